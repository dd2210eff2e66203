/*
 * Abstract binding for a forgot-password screen. It keeps final references to its buttons, text
 * views, e-mail input, included toolbar binding and maintenance view. It also holds the
 * ForgotPasswordViewModel that getViewModel returns, while storing that model is left to a
 * subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

public abstract class  ForgotPasswordBinding extends ViewDataBinding{
  public final AppCompatButton btnLogIn;

  public final AppCompatButton btnSend;

  public final AppCompatButton btnSendAgain;

  public final TextView messageView;

  public final TextInputLayout emailInput;

  public final ToolbarBinding7 toolbarLayout;

  public final ConstraintLayout container;

  public final MaintenanceView maintenanceView;

  /**
   * Protected so a subclass's setViewModel can assign it; it is null until that happens.
   */
  protected ForgotPasswordViewModel viewModel;

  public ForgotPasswordBinding(Object _bindingComponent, View _root,
      AppCompatButton btnLogIn, AppCompatButton btnSend, AppCompatButton btnSendAgain,
      TextView messageView, TextInputLayout emailInput, ToolbarBinding7 toolbarLayout,
      ConstraintLayout container, MaintenanceView maintenanceView) {
    // Reserves 6 local field ids for observables a subclass may register.
    super(_bindingComponent, _root, 6);
    this.btnLogIn = btnLogIn;
    this.btnSend = btnSend;
    this.btnSendAgain = btnSendAgain;
    this.messageView = messageView;
    this.emailInput = emailInput;
    this.toolbarLayout = toolbarLayout;
    this.container = container;
    this.maintenanceView = maintenanceView;
  }

  public abstract void setViewModel(ForgotPasswordViewModel viewModel);

  /**
   * Returns the stored model without any rebinding.
   */
  public ForgotPasswordViewModel getViewModel() {
    return viewModel;
  }

}
