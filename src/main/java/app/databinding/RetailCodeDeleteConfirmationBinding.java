/*
 * Declares the views of the retail code delete confirmation layout and a slot for its view model,
 * leaving setViewModel to a data binding subclass. It passes 0 observable field slots, so a
 * subclass can register no LiveData or observable fields for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationViewModel;

public abstract class RetailCodeDeleteConfirmationBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set by the subclass's setViewModel and read when its bindings execute.
     */
    public RetailCodeDeleteConfirmationViewModel viewModel;
    public final AppCompatButton confirmButton;
    public final TextView cancelButton;
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final TextView messageText;

    public RetailCodeDeleteConfirmationBinding(Object obj, View view, AppCompatButton appCompatButton, TextView textView, LinearLayout linearLayout, ImageView imageView, TextView textView2) {
        super(obj, view, 0);
        this.confirmButton = appCompatButton;
        this.cancelButton = textView;
        this.contentLayout = linearLayout;
        this.iconImage = imageView;
        this.messageText = textView2;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setViewModel(RetailCodeDeleteConfirmationViewModel retailCodeDeleteConfirmationViewModel);
}
