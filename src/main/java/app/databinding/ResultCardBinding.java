/*
 * Base for the binding of one ticket result card: it stores the cards, ball container, spacer,
 * divider and text views, and leaves setItem and setHeader to a subclass, which supplies the
 * BaseViewModel item and the DrawResultViewModel2 header.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.order.BaseViewModel;
import app.tickets.DrawResultViewModel2;

public abstract class ResultCardBinding extends ViewDataBinding {
   public final ConstraintLayout balls;
   public final TextView drawResultTimeText;
   public final TextView drawResultDelayedText;
   public final TextView priceLabel;
   public final CardView backCard;
   public final ConstraintLayout ticketRoot;
   public final View middleCardSpacer;
   public final TextView ticketTypeText;
   public final CardView middleCard;
   public final View resultDivider;
   public BaseViewModel item;
   public DrawResultViewModel2 resultHeader;

   public ResultCardBinding(Object component, View root, ConstraintLayout balls, TextView drawResultTimeText, TextView drawResultDelayedText, TextView priceLabel, CardView backCard, ConstraintLayout ticketRoot, View middleCardSpacer, TextView ticketTypeText, CardView middleCard, View resultDivider) {
      // 4 is the local field count ViewDataBinding allocates, so a subclass can register up to
      // four observed sources, with ids 0 to 3.
      super(component, root, 4);
      this.balls = balls;
      this.drawResultTimeText = drawResultTimeText;
      this.drawResultDelayedText = drawResultDelayedText;
      this.priceLabel = priceLabel;
      this.backCard = backCard;
      this.ticketRoot = ticketRoot;
      this.middleCardSpacer = middleCardSpacer;
      this.ticketTypeText = ticketTypeText;
      this.middleCard = middleCard;
      this.resultDivider = resultDivider;
   }

   public abstract void setItem(BaseViewModel item);

   public abstract void setHeader(DrawResultViewModel2 header);
}
