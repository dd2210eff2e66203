package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.winnings.WinningsViewModel;

/**
 * Binding base for a winnings result card laying out header, body, footer and grid areas around
 * the item's view model.
 */
public abstract class ResultCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public WinningsViewModel mItem;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout headerLayout;

  public final TextView titleView;

  public final ConstraintLayout bodyLayout;

  public final TextView dateView;

  public final TextView subtitleView;

  public final TextView amountView;

  public final TextView labelView;

  public final TextView statusView;

  public final TextView drawView;

  public final TextView prizeView;

  public final TextView resultView;

  public final TextView totalView;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout centerLayout;

  public final ConstraintLayout rightLayout;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final ImageView logoView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ResultCardBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout cardLayout, ConstraintLayout headerLayout, TextView titleView,
      ConstraintLayout bodyLayout, TextView dateView, TextView subtitleView, TextView amountView,
      TextView labelView, TextView statusView, TextView drawView, TextView prizeView,
      TextView resultView, TextView totalView, ConstraintLayout footerLayout,
      ConstraintLayout leftLayout, ConstraintLayout centerLayout, ConstraintLayout rightLayout,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, ImageView logoView) {
    // 16 is the number of observable fields this card may register from its item.
    super(_bindingComponent, _root, 16);
    this.cardLayout = cardLayout;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.bodyLayout = bodyLayout;
    this.dateView = dateView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.labelView = labelView;
    this.statusView = statusView;
    this.drawView = drawView;
    this.prizeView = prizeView;
    this.resultView = resultView;
    this.totalView = totalView;
    this.footerLayout = footerLayout;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.logoView = logoView;
  }

  /**
   * Subclasses store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(WinningsViewModel item);
}
