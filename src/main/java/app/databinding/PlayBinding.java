/*
 * Abstract binding for the play screen layout. It holds final references to the layout's text
 * views, check boxes, radio buttons, layouts, buttons and lists, plus two nested bindings for
 * included layouts and three view model fields. The constructor stores each view passed to it.
 * Concrete subclasses implement the three setters, and the getters return whatever the matching
 * field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.DrawSelectionViewModel;
import app.play.TicketOrderViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

public abstract class PlayBinding extends ViewDataBinding {
  /**
   * The seven CheckBox fields below each have a label TextView with the same number word, for
   * example checkboxFive with checkboxLabelFive.
   */
  public final TextView checkboxLabelFive;

  public final TextView checkboxLabelFour;

  public final TextView checkboxLabelOne;

  public final TextView checkboxLabelSeven;

  public final TextView checkboxLabelSix;

  public final TextView checkboxLabelThree;

  public final TextView checkboxLabelTwo;

  public final TextView emptyText;

  public final TextView footerText;

  public final TextView infoText;

  public final CheckBox checkboxFive;

  public final CheckBox checkboxFour;

  public final CheckBox checkboxOne;

  public final CheckBox checkboxSeven;

  public final CheckBox checkboxSix;

  public final CheckBox checkboxThree;

  public final CheckBox checkboxTwo;

  public final CheckedTextView checkOne;

  public final CheckedTextView checkThree;

  public final CheckedTextView checkTwo;

  public final CheckedTextView checkedStatus;

  public final TextView subtitleText;

  /**
   * Holds the binding of an included layout rather than a view; the included layout's own views
   * are reached through it.
   */
  public final ToolbarBinding headerBinding;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout footerContainer;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout optionLayout;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView statusText;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView titleText;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final FrameLayout frameContainer;

  public final LinearLayout optionsContainer;

  /**
   * Also a nested binding, here of type ResultCardBinding2.
   */
  public final ResultCardBinding2 includedBinding;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  /**
   * Has no constructor parameter of its own. It refers to the same RecyclerView as recyclerView,
   * so any adapter or scroll state set through one field is seen through the other.
   */
  public final RecyclerView ticketList;

  public final View overlay;

  public final View separatorOne;

  public final View separatorThree;

  public final View separatorTwo;

  public final MaintenanceView maintenanceView;

  public final RadioButton optionRadio;

  public final RadioButton radioOne;

  public final RadioButton radioThree;

  public final RadioButton radioTwo;

  public final ConstraintLayout btnAddTicketContainer;

  public final AppCompatButton btnCheckOutRetailCode;

  public final LinearLayout buttonContainer;

  public final CoordinatorLayout playContainer;

  public final TextView drawDateRange;

  public final TextView multipleTimesDrawSpnr;

  /**
   * These three fields start as null, and the getters below return them unchanged.
   */
  public PlayViewModel mPlayViewModel;

  public TicketOrderViewModel mStateViewModel;

  public DrawSelectionViewModel mSummaryModel;

  /**
   * The parameter order differs from the field declaration order. Each parameter is stored in the
   * field of the same name, so callers must pass views by their position in this list.
   */
  public PlayBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, View overlay, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, ConstraintLayout contentLayout, TextView emptyText,
      TextView footerText, ConstraintLayout emptyLayout, ConstraintLayout footerContainer,
      TextView infoText, TextView label1, TextView label2, RadioButton optionRadio,
      ConstraintLayout optionLayout, TextView label3, CheckedTextView checkedStatus,
      ToolbarBinding headerBinding, TextView statusText, MaintenanceView maintenanceView,
      RadioButton radioOne, ConstraintLayout layoutOne, TextView textOne, TextView textTwo,
      CheckedTextView checkOne, RadioButton radioThree, ConstraintLayout layoutThree,
      CheckedTextView checkThree, View separatorOne, View separatorThree, View separatorTwo,
      NestedScrollView scrollView, ResultCardBinding2 includedBinding, FrameLayout frameContainer,
      RadioButton radioTwo, ConstraintLayout layoutTwo, CheckedTextView checkTwo,
      CheckBox checkboxFive, TextView checkboxLabelFive, CheckBox checkboxFour,
      TextView checkboxLabelFour, CheckBox checkboxOne, TextView checkboxLabelOne,
      CheckBox checkboxSeven, TextView checkboxLabelSeven, CheckBox checkboxSix,
      TextView checkboxLabelSix, CheckBox checkboxThree, TextView checkboxLabelThree,
      CheckBox checkboxTwo, TextView checkboxLabelTwo, LinearLayout optionsContainer,
      ConstraintLayout footerLayout, TextView subtitleText, RecyclerView recyclerView,
      ConstraintLayout headerLayout, TextView titleText, ConstraintLayout btnAddTicketContainer,
      AppCompatButton btnCheckOutRetailCode, LinearLayout buttonContainer,
      CoordinatorLayout playContainer, TextView drawDateRange, TextView multipleTimesDrawSpnr) {
    // 33 is the number of observable field or LiveData slots this binding reserves for its
    // subclass to register.
    super(_bindingComponent, _root, 33);
    this.rootLayout = rootLayout;
    this.overlay = overlay;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.emptyLayout = emptyLayout;
    this.footerContainer = footerContainer;
    this.infoText = infoText;
    this.label1 = label1;
    this.label2 = label2;
    this.optionRadio = optionRadio;
    this.optionLayout = optionLayout;
    this.label3 = label3;
    this.checkedStatus = checkedStatus;
    this.headerBinding = headerBinding;
    this.statusText = statusText;
    this.maintenanceView = maintenanceView;
    this.radioOne = radioOne;
    this.layoutOne = layoutOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.checkOne = checkOne;
    this.radioThree = radioThree;
    this.layoutThree = layoutThree;
    this.checkThree = checkThree;
    this.separatorOne = separatorOne;
    this.separatorThree = separatorThree;
    this.separatorTwo = separatorTwo;
    this.scrollView = scrollView;
    this.includedBinding = includedBinding;
    this.frameContainer = frameContainer;
    this.radioTwo = radioTwo;
    this.layoutTwo = layoutTwo;
    this.checkTwo = checkTwo;
    this.checkboxFive = checkboxFive;
    this.checkboxLabelFive = checkboxLabelFive;
    this.checkboxFour = checkboxFour;
    this.checkboxLabelFour = checkboxLabelFour;
    this.checkboxOne = checkboxOne;
    this.checkboxLabelOne = checkboxLabelOne;
    this.checkboxSeven = checkboxSeven;
    this.checkboxLabelSeven = checkboxLabelSeven;
    this.checkboxSix = checkboxSix;
    this.checkboxLabelSix = checkboxLabelSix;
    this.checkboxThree = checkboxThree;
    this.checkboxLabelThree = checkboxLabelThree;
    this.checkboxTwo = checkboxTwo;
    this.checkboxLabelTwo = checkboxLabelTwo;
    this.optionsContainer = optionsContainer;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    // The activity names the same ticket list ticketList.
    this.ticketList = recyclerView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.btnAddTicketContainer = btnAddTicketContainer;
    this.btnCheckOutRetailCode = btnCheckOutRetailCode;
    this.buttonContainer = buttonContainer;
    this.playContainer = playContainer;
    this.drawDateRange = drawDateRange;
    this.multipleTimesDrawSpnr = multipleTimesDrawSpnr;
  }

  /**
   * Each abstract setter is supplied by the concrete binding. The matching getter only returns the
   * field and does no binding work.
   */
  public abstract void setPlayViewModel(PlayViewModel playViewModel);

  /**
   * Returns null until mPlayViewModel is assigned.
   */
  public PlayViewModel getPlayViewModel() {
    return mPlayViewModel;
  }

  public abstract void setStateViewModel(TicketOrderViewModel stateViewModel);

  public TicketOrderViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public abstract void setSummaryModel(DrawSelectionViewModel summaryModel);

  public DrawSelectionViewModel getSummaryModel() {
    return mSummaryModel;
  }
}
