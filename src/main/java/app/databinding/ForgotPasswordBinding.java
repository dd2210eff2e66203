package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

/**
 * Base binding for the forgot password screen; it exposes the buttons, email input, message,
 * included toolbar and maintenance view.
 */
public abstract class  ForgotPasswordBinding extends ViewDataBinding{
  public final AppCompatButton submitButton;

  public final AppCompatButton cancelButton;

  public final AppCompatButton resendButton;

  public final TextView messageView;

  public final TextInputLayout emailLayout;

  public final ToolbarBinding7 toolbar;

  public final ConstraintLayout rootLayout;

  public final MaintenanceView maintenanceView;

  public ForgotPasswordViewModel viewModel;

  public ForgotPasswordBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, AppCompatButton cancelButton, AppCompatButton resendButton,
      TextView messageView, TextInputLayout emailLayout, ToolbarBinding7 toolbar,
      ConstraintLayout rootLayout, MaintenanceView maintenanceView) {
    // Six observed local field slots are reserved for the subclass's live data registrations.
    super(_bindingComponent, _root, 6);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.resendButton = resendButton;
    this.messageView = messageView;
    this.emailLayout = emailLayout;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.maintenanceView = maintenanceView;
  }

  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

}
