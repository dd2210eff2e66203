package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.RationaleViewModel;

/**
 * Base for the rationale dialog layout; 6 is the count of observed fields passed to the base
 * class.
 */
public abstract class RationaleDialogBinding extends ViewDataBinding {
    public abstract void setRationaleViewModel(RationaleViewModel rationaleViewModel);

    public final AppCompatButton actionButton;
    public final View divider;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;
    public RationaleViewModel rationaleViewModel;

    /**
     * The views must be passed in this exact order: button, divider, title, message, icon.
     */
    public RationaleDialogBinding(Object obj, View view, AppCompatButton appCompatButton, View view2, TextView textView, TextView textView2, ImageView imageView) {
        super(obj, view, 6);
        this.actionButton = appCompatButton;
        this.divider = view2;
        this.titleView = textView;
        this.messageView = textView2;
        this.iconView = imageView;
    }
}
