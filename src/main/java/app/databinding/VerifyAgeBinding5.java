/*
 * Declares the binding for an age-verification layout with a title, a description and a confirm
 * button, plus a VerifyAgeViewModel that subclasses set through setViewModel and getViewModel
 * returns; the model is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public abstract class VerifyAgeBinding5 extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final TextView descriptionText;

  public final TextView titleText;

  protected VerifyAgeViewModel viewModel;

  public VerifyAgeBinding5(Object _bindingComponent, View _root,
      TextView titleText, AppCompatButton confirmButton, TextView descriptionText) {
    // One observable local field is reserved for a subclass; the three views are stored under
    // their matching names.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(VerifyAgeViewModel viewModel);

  public VerifyAgeViewModel getViewModel() {
    return viewModel;
  }
}
