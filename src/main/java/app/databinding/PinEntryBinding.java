package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.PinEntryView;
import nl.jalsatra.android.user.pin.PinEntryViewModel;

/**
 * Base for the PIN entry screen; ten observable slots are reserved for the generated subclass.
 */
public abstract class PinEntryBinding extends ViewDataBinding {
    public PinEntryViewModel viewModel;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final ToolbarBinding toolbarInclude;
    public final TextView messageText;
    public final MaintenanceView maintenanceView;
    public final PinEntryView pinEntryView;
    public final TextView hintText;
    public final TextView actionText;

    public PinEntryBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding, TextView textView3, MaintenanceView maintenanceView, PinEntryView pinEntryView, TextView textView4, TextView textView5) {
        // The ten here must equal the number of observable slots the subclass routes in u1.
        super(obj, view, 10);
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.contentLayout = constraintLayout;
        this.toolbarInclude = toolbarBinding;
        this.messageText = textView3;
        this.maintenanceView = maintenanceView;
        this.pinEntryView = pinEntryView;
        this.hintText = textView4;
        this.actionText = textView5;
    }

    public abstract void setViewModel(PinEntryViewModel pinEntryViewModel);
}
