/*
 * Declares the views of the PIN entry screen and a PinEntryViewModel slot for a data binding
 * subclass. The constructor stores the views and passes 10 observable field slots to
 * ViewDataBinding, and the model is written by the abstract setViewModel and read back through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.PinEntryView;
import nl.jalsatra.android.user.pin.PinEntryViewModel;

public abstract class PinEntryBinding extends ViewDataBinding {
    /**
     * Protected, so outside code reads it through getViewModel while the subclass assigns it in
     * setViewModel.
     */
    protected PinEntryViewModel viewModel;
    public final ImageView statusIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout contentLayout;
    /**
     * An included toolbar layout's binding, so updating its title or icon goes through that
     * binding rather than a view.
     */
    public final ToolbarBinding toolbarLayout;
    public final TextView messageView;
    public final MaintenanceView maintenanceView;
    public final PinEntryView pinEntry;
    public final TextView descriptionView;
    public final TextView usernameLogin;

    public PinEntryBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, TextView textView3, MaintenanceView maintenanceView, PinEntryView pinEntryView, TextView textView4, TextView textView5) {
        // The 10 is the number of local observable field slots the subclass may register.
        super(obj, view, 10);
        this.statusIcon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.contentLayout = constraintLayout;
        this.toolbarLayout = toolbarBinding;
        this.messageView = textView3;
        this.maintenanceView = maintenanceView;
        this.pinEntry = pinEntryView;
        this.descriptionView = textView4;
        this.usernameLogin = textView5;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(PinEntryViewModel pinEntryViewModel);

    public PinEntryViewModel getViewModel() {
        return viewModel;
    }
}
