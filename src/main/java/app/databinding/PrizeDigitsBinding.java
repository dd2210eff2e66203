/*
 * Abstract binding for a layout of ten prize digit views, two labels and the enclosing
 * LinearLayout. Subclasses set its nullable view model through setViewModel. The constructor only
 * stores the views it is given and reserves three observable slots in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.PrizeDigitView;
import mitatro.ExtendedMitaTroViewModel;

public abstract class PrizeDigitsBinding extends ViewDataBinding {
   public final PrizeDigitView digit1;
   public final PrizeDigitView digit10;
   public final PrizeDigitView digit2;
   public final PrizeDigitView digit3;
   public final PrizeDigitView digit4;
   public final PrizeDigitView digit5;
   public final PrizeDigitView digit6;
   public final PrizeDigitView digit7;
   public final PrizeDigitView digit8;
   public final PrizeDigitView digit9;
   public final TextView firstLabel;
   public final TextView secondLabel;
   public final LinearLayout rootLayout;
   @Nullable
   public ExtendedMitaTroViewModel viewModel;

   public PrizeDigitsBinding(Object bindingComponent, View root, PrizeDigitView digit1, PrizeDigitView digit2, PrizeDigitView digit3, PrizeDigitView digit4, PrizeDigitView digit5, PrizeDigitView digit6, PrizeDigitView digit7, PrizeDigitView digit8, PrizeDigitView digit9, PrizeDigitView digit10, TextView titleText, TextView subtitleText, LinearLayout digitsLayout) {
      // 3 is the number of local observable slots that subclasses can register LiveData or
      // observables into.
      super(bindingComponent, root, 3);
      this.digit1 = digit1;
      this.digit2 = digit2;
      this.digit3 = digit3;
      this.digit4 = digit4;
      this.digit5 = digit5;
      this.digit6 = digit6;
      this.digit7 = digit7;
      this.digit8 = digit8;
      this.digit9 = digit9;
      this.digit10 = digit10;
      // The parameters are renamed as they are stored: titleText becomes firstLabel, subtitleText
      // becomes secondLabel and digitsLayout becomes rootLayout.
      this.firstLabel = titleText;
      this.secondLabel = subtitleText;
      this.rootLayout = digitsLayout;
   }

   public abstract void setViewModel(@Nullable ExtendedMitaTroViewModel viewModel);
}
