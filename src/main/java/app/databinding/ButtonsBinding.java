/*
 * Abstract data-binding holder for a layout with a title, a subtitle, two buttons, a button
 * container and three spacer views; a concrete subclass passes the views in through the
 * constructor and implements setViewModel to bind a BlockViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.diff.BlockViewModel;

public abstract class ButtonsBinding extends ViewDataBinding {
    public static final int VIEW_STATE_DEFAULT = 0;
    public final LinearLayout buttonContainer;
    public final View dividerOne;
    public final View contentSpacer;
    public final View messageSpacer;
    public final TextView subtitleText;
    public final TextView titleText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public BlockViewModel viewModel;

    public abstract void setViewModel(BlockViewModel blockViewModel);
    public ButtonsBinding(Object obj, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, View dividerOne, LinearLayout buttonContainer, View dividerTwo, View dividerThree, TextView titleText, TextView subtitleText) {
        // Zero is the count of observable fields, so this layout registers no change listeners of
        // its own.
        super(obj, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dividerOne = dividerOne;
        this.buttonContainer = buttonContainer;
        // The dividerTwo and dividerThree arguments are stored as messageSpacer and contentSpacer,
        // so callers must pass them in that order.
        this.messageSpacer = dividerTwo;
        this.contentSpacer = dividerThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
