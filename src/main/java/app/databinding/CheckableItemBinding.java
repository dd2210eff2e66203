/*
 * Abstract binding for a list row with a check box, an icon and three text views, driven by a
 * RetailCodeItemState item. inflate creates it from the item_retail_codes_code layout. Subclasses
 * implement setItem, which stores into the protected item field that getItem reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fenredor.RetailCodeItemState;
import nl.delotto.luckyday.R;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView infoText;
    protected RetailCodeItemState item;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckableItemBinding(Object _bindingComponent, View _root, TextView titleText, CheckBox checkBox, LinearLayout container, ImageView iconView, TextView subtitleText, TextView infoText) {
        // The 2 tells the base class to reserve two observed-field slots for the subclass's change
        // tracking.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.container = container;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the component makes inflation fall back to the default binding
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_retail_codes_code, root, attachToRoot, null);
    }

    public abstract void setItem(RetailCodeItemState retailCodeItemState);

    public RetailCodeItemState getItem() {
        return item;
    }
}
