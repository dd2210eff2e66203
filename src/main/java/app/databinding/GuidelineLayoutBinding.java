/*
 * Gives typed access to the views of the toggle-button layout and inflates that layout into a
 * binding of this type; with zero local observable slots it tracks no LiveData itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class GuidelineLayoutBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final Guideline guideline;

    public final ConstraintLayout layout;

    /**
     * The root layout again, under the name ToggleButtonView reads it by.
     */
    public final ConstraintLayout toggleBackground;

    public final View divider;

    public final TextView titleView;

    public final TextView messageView;

    public GuidelineLayoutBinding(Object obj, View view, Guideline guideline2, ConstraintLayout layout2, TextView textView, TextView textView2, View view2) {
        super(obj, view, 0);
        this.guideline = guideline2;
        this.layout = layout2;
        this.toggleBackground = layout2;
        this.titleView = textView;
        this.messageView = textView2;
        this.divider = view2;
    }

    public static GuidelineLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component uses the default one, and attachToRoot follows the
        // LayoutInflater rule, adding the view to root only when true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_toggle_button, root, attachToRoot, null);
    }
}
