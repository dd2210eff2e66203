/*
 * Declares the binding for a scan-ticket login layout. It holds two buttons, a message text, a
 * root ConstraintLayout and an included binding stored as progressIndicator, plus a
 * ScanTicketLoginViewModel field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.ScanTicketLoginViewModel;

public abstract class ScanTicketLoginBinding extends ViewDataBinding {
  public final AppCompatButton anonymousBtn;

  public final TextView messageText;

  public final ToolbarBinding7 progressIndicator;

  public final ConstraintLayout rootLayout;

  public final AppCompatButton submitButton;

  public ScanTicketLoginViewModel viewModel;

  public ScanTicketLoginBinding(Object _bindingComponent, View _root,
      AppCompatButton anonymousBtn, TextView messageText, ToolbarBinding7 progressIndicator,
      AppCompatButton submitButton, ConstraintLayout rootLayout) {
    // One observable local field is reserved for a subclass; only the view references are stored
    // here.
    super(_bindingComponent, _root, 1);
    this.anonymousBtn = anonymousBtn;
    this.messageText = messageText;
    this.progressIndicator = progressIndicator;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(ScanTicketLoginViewModel viewModel);
}
