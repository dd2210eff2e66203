package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.play.NumberSelectionViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a card group with included header, subtitle and footer layouts and a number
 * selection item.
 */
public abstract class  CardGroupBinding extends ViewDataBinding{
  public static final int DEFAULT_VALUE;

  public final LinearContentBinding headerView;

  public final LotteryDetailBinding subtitleView;

  public final CardView firstCard;

  public final CardView secondCard;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final MaterialCardView card;

  public final ContainerBinding footerView;

  public NumberSelectionViewModel mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardGroupBinding(Object _bindingComponent, View _root,
      LinearContentBinding headerView, LotteryDetailBinding subtitleView, CardView firstCard,
      CardView secondCard, ConstraintLayout container, TextView titleView, MaterialCardView card,
      ContainerBinding footerView) {
    // Seven observed local field slots are reserved for the subclass to register against.
    super(_bindingComponent, _root, 7);
    this.headerView = headerView;
    this.subtitleView = subtitleView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.container = container;
    this.titleView = titleView;
    this.card = card;
    this.footerView = footerView;
  }

  public abstract void setItem(NumberSelectionViewModel item);

}
