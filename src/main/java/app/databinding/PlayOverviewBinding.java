/*
 * Abstract binding for the play overview dialog layout. It stores references to the layout's
 * buttons, labels, input field, stepper, list and error views, plus a nested toolbar binding. It
 * also keeps a PlayOverviewViewModel whose setter subclasses supply. inflate creates it from
 * dialog_fragment_play_overview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewViewModel;

public abstract class PlayOverviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final LinearLayout listLayout;

  public final RecyclerView recyclerView;

  public final TextView errorText;

  public final TextView ticketsLabel;

  public final TextView errorText1;

  public final TextView label1;

  public final TextView drawsCountLabel;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView errorTextView;

  public final TextView ticketsCountText;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout topLayout;

  public final ToolbarBinding includedBinding;

  public final AppCompatButton primaryButton;

  public final AppCompatButton btnCheckOut;

  public final ErrorView errorView;

  public final TextInputEditText amountInput;

  public final ImageView iconView;

  public final RelativeLayout stepperLayout;

  public final StepperView stepper;

  public final LinearLayout stepperContainer;

  /**
   * Protected rather than public, so outside code reads it only through getViewModel.
   */
  protected PlayOverviewViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Several parameters are stored under different field names, so the field that receives a view
   * depends on the parameter's position, not its name. For example, the label2 argument ends up in
   * drawsCountLabel.
   */
  public PlayOverviewBinding(Object _bindingComponent, View _root,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, ImageView imageView,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, TextView headerText,
      TextInputEditText amountInput, RelativeLayout stepperLayout,
      ConstraintLayout contentLayout, LinearLayout listLayout, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5,
      ToolbarBinding includedBinding, TextView label6, TextView label7, ImageView iconView,
      StepperView stepper, LinearLayout stepperContainer, TextView stepperLabel,
      RecyclerView recyclerView, TextView footerText, ConstraintLayout footerLayout,
      TextView errorText, ErrorView errorView) {
    // 19 observable slots are reserved for the concrete subclass.
    super(_bindingComponent, _root, 19);
    this.primaryButton = primaryButton;
    // The secondaryButton argument becomes btnCheckOut; there is no secondaryButton field.
    this.btnCheckOut = secondaryButton;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    // headerText is stored as errorText1, which is separate from errorText and errorTextView.
    this.errorText1 = headerText;
    this.amountInput = amountInput;
    this.stepperLayout = stepperLayout;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.label1 = label1;
    this.drawsCountLabel = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.includedBinding = includedBinding;
    this.label6 = label6;
    // The label7 argument is stored as errorTextView.
    this.errorTextView = label7;
    this.iconView = iconView;
    this.stepper = stepper;
    this.stepperContainer = stepperContainer;
    // stepperLabel becomes ticketsCountText, and footerText below becomes ticketsLabel.
    this.ticketsCountText = stepperLabel;
    this.recyclerView = recyclerView;
    this.ticketsLabel = footerText;
    this.footerLayout = footerLayout;
    this.errorText = errorText;
    this.errorView = errorView;
  }

  public abstract void setViewModel(PlayOverviewViewModel viewModel);

  public PlayOverviewViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The library's binding for dialog_fragment_play_overview must be a PlayOverviewBinding, since
   * the generic result is cast to it.
   */
  public static PlayOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_play_overview, root, attachToRoot, null);
  }
}
