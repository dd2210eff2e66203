package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eo.BaseViewModel;
import app.tickets.DrawResultViewModel2;

/**
 * Base binding for the result card layout. The 4 passed to super is the number of observable slots
 * the concrete subclass may register.
 */
public abstract class ResultCardBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView valueView;
   public final CardView cardView;
   public final ConstraintLayout contentContainer;
   public final View divider;
   public final TextView labelView;
   public final CardView badgeCard;
   public final View spacer;
   /**
    * item and header are set through the abstract setters. Subclasses decide which views depend on
    * each.
    */
   public BaseViewModel item;
   public DrawResultViewModel2 header;

   public ResultCardBinding(Object component, View root, ConstraintLayout container, TextView titleView, TextView subtitleView, TextView valueView, CardView cardView, ConstraintLayout contentContainer, View divider, TextView labelView, CardView badgeCard, View spacer) {
      super(component, root, 4);
      this.container = container;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
      this.cardView = cardView;
      this.contentContainer = contentContainer;
      this.divider = divider;
      this.labelView = labelView;
      this.badgeCard = badgeCard;
      this.spacer = spacer;
   }

   public abstract void setItem(BaseViewModel item);

   public abstract void setHeader(DrawResultViewModel2 header);
}
