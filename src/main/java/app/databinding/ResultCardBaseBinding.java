/*
 * Abstract base for a winnings result card binding. It keeps the WinningsViewModel item and final
 * references to twenty views: the header, info texts, number result texts, result state
 * containers, scroll layouts and a logo. The superclass is told of sixteen observed local fields,
 * and setItem is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.winnings.WinningsViewModel;

public abstract class ResultCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Public and non-final; null until assigned.
   */
  public WinningsViewModel mItem;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout header;

  public final TextView headerTitle;

  public final ConstraintLayout headerWinningResult;

  public final TextView headerWinningResultDate;

  public final TextView infoDescription;

  public final TextView infoTitle;

  public final TextView infoTitle2;

  public final TextView infoTitle3;

  public final TextView numbersDescription;

  public final TextView numbersWinningPrize;

  public final TextView numbersWinningResult;

  public final TextView numbersWinningResultLabel;

  public final ConstraintLayout resultsBar;

  public final ConstraintLayout resultsCancelled;

  public final ConstraintLayout resultsWinning;

  public final ConstraintLayout resultsWinningNoPrize;

  public final ConstraintLayout scrollContainer;

  public final ConstraintLayout scrollContent;

  public final ImageView logoView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass the views by position, so this long parameter list must keep its order;
   * swapping two parameters of the same type still compiles but stores the wrong view in each
   * field.
   */
  public ResultCardBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout cardLayout, ConstraintLayout header, TextView headerTitle,
      ConstraintLayout headerWinningResult, TextView headerWinningResultDate, TextView infoDescription, TextView infoTitle,
      TextView infoTitle2, TextView infoTitle3, TextView numbersDescription, TextView numbersWinningPrize,
      TextView numbersWinningResult, TextView numbersWinningResultLabel, ConstraintLayout resultsBar,
      ConstraintLayout resultsCancelled, ConstraintLayout resultsWinning, ConstraintLayout resultsWinningNoPrize,
      ConstraintLayout scrollContainer, ConstraintLayout scrollContent, ImageView logoView) {
    // The third argument sizes the superclass's table of observed local fields, so subclasses may
    // register field ids 0 to 15.
    super(_bindingComponent, _root, 16);
    this.cardLayout = cardLayout;
    this.header = header;
    this.headerTitle = headerTitle;
    this.headerWinningResult = headerWinningResult;
    this.headerWinningResultDate = headerWinningResultDate;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
    this.infoTitle2 = infoTitle2;
    this.infoTitle3 = infoTitle3;
    this.numbersDescription = numbersDescription;
    this.numbersWinningPrize = numbersWinningPrize;
    this.numbersWinningResult = numbersWinningResult;
    this.numbersWinningResultLabel = numbersWinningResultLabel;
    this.resultsBar = resultsBar;
    this.resultsCancelled = resultsCancelled;
    this.resultsWinning = resultsWinning;
    this.resultsWinningNoPrize = resultsWinningNoPrize;
    this.scrollContainer = scrollContainer;
    this.scrollContent = scrollContent;
    this.logoView = logoView;
  }

  public abstract void setItem(WinningsViewModel item);
}
