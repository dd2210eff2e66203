/*
 * Holds typed references to the views and included bindings of a password-change screen, one final
 * field each, plus a view model that can be replaced. A concrete subclass passes every reference
 * in through the constructor and implements setViewModel, which is the only way the model is meant
 * to be supplied.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final app.databinding.ToolbarBinding7 headerBinding;
    public final com.google.android.material.textfield.TextInputLayout passwordInput;
    public final com.google.android.material.textfield.TextInputLayout confirmInput;
    public final android.widget.TextView errorText;
    public final nl.jalsatra.android.core.widget.MaintenanceView maintenanceView;
    public final android.widget.ImageView closeIcon;
    public final app.databinding.ChangePasswordBinding footerBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.TextView footerText;
    /**
     * This is the only field that is not final, and the constructor never sets it, so it stays
     * null until setViewModel stores a model.
     */
    public nl.jalsatra.android.user.changepassword.ChangePasswordViewModel viewModel;

    /**
     * Each argument is stored unchanged in the field of the same name. Nothing here checks for
     * null or that a view matches the layout, so the caller must pass them in the right order.
     */
    public ChangePasswordBinding2(Object _bindingComponent, View _root,
        androidx.appcompat.widget.AppCompatButton submitButton,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        android.widget.ImageView iconLeft,
        android.widget.ImageView iconRight,
        androidx.constraintlayout.widget.ConstraintLayout formLayout,
        android.widget.TextView titleText,
        androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        app.databinding.ToolbarBinding7 headerBinding,
        com.google.android.material.textfield.TextInputLayout passwordInput,
        com.google.android.material.textfield.TextInputLayout confirmInput,
        android.widget.TextView errorText,
        nl.jalsatra.android.core.widget.MaintenanceView maintenanceView,
        android.widget.ImageView closeIcon,
        app.databinding.ChangePasswordBinding footerBinding,
        androidx.constraintlayout.widget.ConstraintLayout footerLayout,
        android.widget.TextView footerText
    ) {
        // The third argument reserves 8 local field slots in the ViewDataBinding base for observed
        // values. The subclass's field ids must stay below this count.
        super(_bindingComponent, _root, 8);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.errorText = errorText;
        this.maintenanceView = maintenanceView;
        this.closeIcon = closeIcon;
        this.footerBinding = footerBinding;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
    /**
     * This is abstract, so how the model reaches the views is left entirely to the concrete
     * binding.
     */
    public abstract void setViewModel(nl.jalsatra.android.user.changepassword.ChangePasswordViewModel viewModel);
}
