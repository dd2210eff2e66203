/*
 * Declares the binding for a login screen. It holds its form, footer, inputs, buttons, texts,
 * maintenance view and an included toolbar binding, plus a LoginViewModel that subclasses set
 * through setViewModel and getViewModel reads back. The constructor only stores views; any binding
 * logic belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public final TextInputLayout inputLayoutUsername;

  public final ConstraintLayout formLayout;

  public final TextView forgotPassword;

  public final ConstraintLayout footerLayout;

  public final ImageView passwordClearIcon;

  public final ImageView finishIcon;

  public final MaintenanceView maintenanceView;

  public final AppCompatButton btnLogin;

  public final TextInputLayout inputLayoutPassword;

  public final TextView errorText;

  public final TextView finishText;

  public final TextView registerLink;

  public final ToolbarBinding7 toolbar;

  public final ConstraintLayout contentLayout;

  protected LoginViewModel viewModel;

  /**
   * Parameters are stored by position, not by name: loginButton becomes btnLogin, logoImage
   * finishIcon, emailLabel finishText, passwordLabel registerLink, emailInput and passwordInput
   * the two input layouts, helpIcon passwordClearIcon and forgotPasswordText forgotPassword.
   */
  public LoginBinding(Object _bindingComponent, View _root,
      AppCompatButton loginButton, ConstraintLayout formLayout, ImageView logoImage,
      ConstraintLayout footerLayout, TextView emailLabel, TextView passwordLabel,
      ConstraintLayout contentLayout, ToolbarBinding7 toolbar, TextInputLayout emailInput,
      TextInputLayout passwordInput, TextView errorText, MaintenanceView maintenanceView,
      ImageView helpIcon, TextView forgotPasswordText) {
    // Nine observable local fields are reserved for a subclass to register.
    super(_bindingComponent, _root, 9);
    this.btnLogin = loginButton;
    this.formLayout = formLayout;
    this.finishIcon = logoImage;
    this.footerLayout = footerLayout;
    this.finishText = emailLabel;
    this.registerLink = passwordLabel;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.inputLayoutUsername = emailInput;
    this.inputLayoutPassword = passwordInput;
    this.errorText = errorText;
    this.maintenanceView = maintenanceView;
    this.passwordClearIcon = helpIcon;
    this.forgotPassword = forgotPasswordText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public LoginViewModel getViewModel() {
    // Returns the protected field, which stays null until a subclass assigns it.
    return viewModel;
  }
}
