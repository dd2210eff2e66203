/*
 * Abstract binding that holds a container and an icon view from its layout, plus an ItemModel that
 * subclasses apply through setItemModel. inflate builds the binding from
 * R.layout.dialog_fragment_explanation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import explanation.ItemModel;
import nl.delotto.luckyday.R;

public abstract class SingleImageBinding extends ViewDataBinding {
    /**
     * Passed to the superclass as the local field count, so no observable values are tracked.
     */
    public static final int DEFAULT_INDEX = 0;

    public final LinearLayout container;
    public final ImageView iconView;

    protected ItemModel itemModel;

    public SingleImageBinding(Object binding, View view, LinearLayout container, ImageView iconView) {
        super(binding, view, DEFAULT_INDEX);

        this.container = container;
        this.iconView = iconView;
    }

    public abstract void setItemModel(ItemModel item);

    public ItemModel getItemModel() {
        return itemModel;
    }

    /**
     * Inflates with no binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static SingleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_explanation, root, attachToRoot, null);
    }
}
