package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.PrizeDigitView;
import mitatro.ExtendedMitaTroViewModel;

/**
 * Base binding for a row of ten digit views plus title and subtitle. The field order differs from
 * the constructor order.
 */
public abstract class PrizeDigitsBinding extends ViewDataBinding {
   public final PrizeDigitView prizeDigit1;
   public final PrizeDigitView prizeDigit10;
   public final PrizeDigitView prizeDigit2;
   public final PrizeDigitView prizeDigit3;
   public final PrizeDigitView prizeDigit4;
   public final PrizeDigitView prizeDigit5;
   public final PrizeDigitView prizeDigit6;
   public final PrizeDigitView prizeDigit7;
   public final PrizeDigitView prizeDigit8;
   public final PrizeDigitView prizeDigit9;
   public final TextView firstLabel;
   public final TextView secondLabel;
   public final LinearLayout rootLayout;
   @Nullable
   public ExtendedMitaTroViewModel viewModel;

   /**
    * Parameter order is digit1 to digit10, then title, subtitle and layout. Subclasses must pass
    * the views in that order.
    */
   public PrizeDigitsBinding(Object bindingComponent, View root, PrizeDigitView digit1, PrizeDigitView digit2, PrizeDigitView digit3, PrizeDigitView digit4, PrizeDigitView digit5, PrizeDigitView digit6, PrizeDigitView digit7, PrizeDigitView digit8, PrizeDigitView digit9, PrizeDigitView digit10, TextView titleText, TextView subtitleText, LinearLayout digitsLayout) {
      // 3 is the count of observable slots handed to ViewDataBinding.
      super(bindingComponent, root, 3);
      this.prizeDigit1 = digit1;
      this.prizeDigit2 = digit2;
      this.prizeDigit3 = digit3;
      this.prizeDigit4 = digit4;
      this.prizeDigit5 = digit5;
      this.prizeDigit6 = digit6;
      this.prizeDigit7 = digit7;
      this.prizeDigit8 = digit8;
      this.prizeDigit9 = digit9;
      this.prizeDigit10 = digit10;
      this.firstLabel = titleText;
      this.secondLabel = subtitleText;
      this.rootLayout = digitsLayout;
   }

   public abstract void setViewModel(@Nullable ExtendedMitaTroViewModel viewModel);
}
