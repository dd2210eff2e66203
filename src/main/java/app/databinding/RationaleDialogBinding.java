/*
 * Base binding for a permission rationale dialog. It holds the dialog's ask-permission button,
 * close view, skip text, message and icon, plus a rationale view model. The subclass supplies
 * setRationaleViewModel, while getRationaleViewModel returns the protected field directly. The
 * superclass is told to track six observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.RationaleViewModel;

public abstract class RationaleDialogBinding extends ViewDataBinding {
    public abstract void setRationaleViewModel(RationaleViewModel rationaleViewModel);

    public RationaleViewModel getRationaleViewModel() {
        return rationaleViewModel;
    }

    public final AppCompatButton btnAskPermission;
    /**
     * Typed as a plain View, so any kind of view can serve as the close control.
     */
    public final View btnClose;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView btnSkip;
    protected RationaleViewModel rationaleViewModel;

    /**
     * The views must be passed in this exact order: ask-permission button, close button, skip
     * button, message, icon.
     */
    public RationaleDialogBinding(Object obj, View view, AppCompatButton appCompatButton, View view2, TextView textView, TextView textView2, ImageView imageView) {
        super(obj, view, 6);
        this.btnAskPermission = appCompatButton;
        this.btnClose = view2;
        this.btnSkip = textView;
        this.messageView = textView2;
        this.iconView = imageView;
    }
}
