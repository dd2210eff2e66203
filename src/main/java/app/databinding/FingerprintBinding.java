/*
 * Abstract binding for a fingerprint-activation screen that exposes its button, images, texts,
 * root layout, an included toolbar binding and a MaintenanceView as final fields. A subclass
 * implements setViewModel, and getViewModel returns whatever FingerprintViewModel is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel;

public abstract class FingerprintBinding extends ViewDataBinding {
    public final AppCompatButton btnActivate;
    public final FrameLayout contentFrame;
    public final ImageView iconImage;
    public final ImageView closeImage;
    /**
     * This is a binding for an included layout rather than a plain View, so it carries its own
     * variables and dirty state.
     */
    public final ToolbarBinding toolbarInclude;
    public final MaintenanceView maintenanceView;
    public final TextView disclaimerText;
    public final TextView footerText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    /**
     * Stays null until a subclass's setViewModel assigns it, and getViewModel returns null until
     * then.
     */
    protected FingerprintViewModel viewModel;

    public FingerprintBinding(Object component, View view, AppCompatButton btnActivate, TextView titleText, FrameLayout contentFrame, ImageView iconImage, TextView subtitleText, TextView disclaimerText, ImageView closeImage, TextView footerText, ConstraintLayout rootLayout, ToolbarBinding toolbarInclude, MaintenanceView maintenanceView) {
        // Four is the number of observable fields that the subclass may register for change
        // tracking through ViewDataBinding.
        super(component, view, 4);
        this.btnActivate = btnActivate;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.disclaimerText = disclaimerText;
        this.closeImage = closeImage;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.toolbarInclude = toolbarInclude;
        this.maintenanceView = maintenanceView;
    }

    public abstract void setViewModel(FingerprintViewModel viewModel);

    public FingerprintViewModel getViewModel() {
        return viewModel;
    }
}
