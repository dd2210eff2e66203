/*
 * Abstract data-binding base for the change-password layout. It holds final references to three
 * icons, a close icon, a container and a message view, plus a public view model field that
 * concrete subclasses assign in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout container;
    public final TextView message;
    public final ImageView closeIcon;

    public ChangePasswordViewModel viewModel;

    public ChangePasswordBinding(
            Object localFieldId,
            View view,
            ImageView leftIcon,
            ImageView centerIcon,
            ImageView rightIcon,
            ConstraintLayout container,
            TextView message,
            ImageView closeIcon
    ) {
        // Hands localFieldId to ViewDataBinding as its binding component and 0 as the number of
        // observed local fields, so this level watches no observables.
        super(localFieldId, view, 0);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.message = message;
        this.closeIcon = closeIcon;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
