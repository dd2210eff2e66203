/*
 * Abstract binding for a card-group layout. A subclass constructor supplies its views and included
 * child bindings once as final fields. An item view model sits in mItem: getItem reads it, and
 * setItem is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.play.NumberSelectionViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class  CardGroupBinding extends ViewDataBinding{
  /**
   * Assigned 0 in the static block below rather than at declaration.
   */
  public static final int DEFAULT_VALUE;

  public final LinearContentBinding cardCollapsed;

  public final LotteryDetailBinding cardExpanded;

  public final CardView firstCard;

  public final CardView secondCard;

  public final ConstraintLayout container;

  public final TextView titleView;

  public final MaterialCardView card;

  public final ContainerBinding headerTile;

  public NumberSelectionViewModel mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardGroupBinding(Object _bindingComponent, View _root,
      LinearContentBinding cardCollapsed, LotteryDetailBinding cardExpanded, CardView firstCard,
      CardView secondCard, ConstraintLayout container, TextView titleView, MaterialCardView card,
      ContainerBinding headerTile) {
    // The 7 is the number of local observable field ids the base binding reserves for this layout.
    super(_bindingComponent, _root, 7);
    this.cardCollapsed = cardCollapsed;
    this.cardExpanded = cardExpanded;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.container = container;
    this.titleView = titleView;
    this.card = card;
    this.headerTile = headerTile;
  }

  public abstract void setItem(NumberSelectionViewModel item);

  /**
   * Returns mItem as it stands, so this is null until a subclass assigns it.
   */
  public NumberSelectionViewModel getItem() {
    return mItem;
  }

}
