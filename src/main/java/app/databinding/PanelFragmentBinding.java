/*
 * Typed base for a binding with a FrameLayout, two plain Views and a TextView, plus a
 * MyDrawResultsViewModel that a subclass stores through setPanelViewModel. Passing 0 to
 * ViewDataBinding means that no observed fields are tracked here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.drawresults.MyDrawResultsViewModel;

public abstract class PanelFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final FrameLayout dayCell;
    public final View divider;
    public final View drawIndicator;
    public final TextView dayText;
    public MyDrawResultsViewModel viewModel;

    /**
     * Arguments are assigned by position: the second View becomes divider and the last becomes
     * drawIndicator.
     */
    public PanelFragmentBinding(Object bindingComponent, View view, FrameLayout frameLayout, View dividerView, TextView textView, View bottomDividerView) {
        super(bindingComponent, view, 0);
        this.dayCell = frameLayout;
        this.divider = dividerView;
        this.dayText = textView;
        this.drawIndicator = bottomDividerView;
    }

    public abstract void setPanelViewModel(MyDrawResultsViewModel myDrawResultsViewModel);
}
