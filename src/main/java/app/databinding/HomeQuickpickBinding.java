/*
 * Declares the view fields and the BlockViewModel slot of a quick-pick layout binding. The
 * constructor stores the views it is given, and subclasses provide setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.diff.BlockViewModel;

public abstract class HomeQuickpickBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatButton popularButton;

  public final AppCompatButton quickpickButton;

  public final View subtitleDivider;

  public final LinearLayout quickbuyContainer;

  public final View leftDivider;

  public final View rightDivider;

  public final TextView leftTicketText;

  public final TextView rightTicketText;

  public BlockViewModel viewModel;

  static {
    // DEFAULT_VALUE is fixed at 0 once, when the class loads.
    DEFAULT_VALUE = 0;
  }

  public HomeQuickpickBinding(Object _bindingComponent, View _root,
      AppCompatButton popularButton, AppCompatButton quickpickButton, View subtitleDivider,
      LinearLayout quickbuyContainer, View leftDivider, View rightDivider, TextView leftTicketText,
      TextView rightTicketText) {
    // The 0 passed to the superclass declares no observed local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.popularButton = popularButton;
    this.quickpickButton = quickpickButton;
    this.subtitleDivider = subtitleDivider;
    this.quickbuyContainer = quickbuyContainer;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.leftTicketText = leftTicketText;
    this.rightTicketText = rightTicketText;
  }

  /**
   * This is the only method this type declares for setting viewModel; subclasses supply its body.
   */
  public abstract void setViewModel(BlockViewModel viewModel);
}
