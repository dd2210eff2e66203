/*
 * Abstract data-binding class for a layout with one status text, holding three nullable values:
 * active, selected and a count. The setters are abstract for a concrete subclass, the getters
 * return the stored fields, and inflate builds the fixed layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class FlagStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FlagStatusBinding(Object dataBindingComponent,
            View view, TextView textView) {

        super(dataBindingComponent, view, 0);

        this.statusText = textView;
    }

    public Boolean mActive;

    public Boolean mSelected;

    public abstract void setActive(Boolean bool);

    public Boolean getActive() {
        return mActive;
    }

    public abstract void setSelected(Boolean bool);

    public Boolean getSelected() {
        return mSelected;
    }

    public final TextView statusText;

    public abstract void setCount(Integer num);

    /**
     * The count is read from badgeCount; no default is applied, so it stays null until a subclass
     * stores a value.
     */
    public Integer getCount() {
        return badgeCount;
    }

    public Integer badgeCount;

    public static FlagStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.selected_number_ball_view, root, attachToRoot, null);
    }
}
