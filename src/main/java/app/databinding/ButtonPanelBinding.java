package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.diff.BlockViewModel;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    /**
     * Zero observable slots, matching the 0 passed to the superclass.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final View backgroundView;
    public final LinearLayout buttonRow;
    public final View divider;
    public final ImageView icon;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final View spacer;
    public final TextView subtitleText;
    public final TextView titleText;
    public BlockViewModel mViewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views are passed positionally by the generated subclass; parameter order must match its slot
     * order.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root,
            View divider, AppCompatButton primaryButton, AppCompatButton secondaryButton,
            View spacer, ImageView icon, LinearLayout buttonRow, View backgroundView,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.spacer = spacer;
        this.icon = icon;
        this.buttonRow = buttonRow;
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations record the model and schedule a rebind; views update only when pending
     * bindings run.
     */
    public abstract void setViewModel(BlockViewModel viewModel);
}
