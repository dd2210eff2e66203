/*
 * Holds the views of a game info overview layout for data binding. A button, a vertical slider and
 * 29 text views arrive through the constructor and are each stored once in a final field. The view
 * model comes in through the abstract setVm and is read back by getVm.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.bosphere.verticalslider.VerticalSlider;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class GameInfoOverviewBinding2 extends ViewDataBinding {
    public final AppCompatButton btnPlayWithValue;
    public final TextView dateText;
    public final TextView drawText;
    public final TextView tenCorrectText;
    public final TextView footerText;
    public final TextView infoText;
    public final TextView priceText;
    public final TextView prizeText;
    public final TextView closeLink;
    public final TextView bonusText;
    public final TextView detailText;
    public final TextView stakeNumberPicker;
    public final TextView headerText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView resultText;
    /**
     * Held for the generated subclass; it is null until setVm is called, and bound
     * expressions must tolerate that.
     */
    public GameInfoOverviewViewModel mViewModel;
    public final TextView timeText;
    public final TextView numbersText;
    public final TextView rowElevenText;
    public final TextView rowEightText;
    public final TextView rowFiveText;
    public final TextView rowFourText;
    public final TextView factorNumberPicker;
    public final TextView rowOneText;
    public final TextView rowSevenText;
    public final TextView rowSixText;
    public final TextView rowTenText;
    public final TextView rowThreeText;
    public final TextView rowTwoText;
    public final VerticalSlider slider;
    public final TextView statusText;

    /**
     * The parameter order differs from the field declaration order, and 29 of the parameters are
     * TextViews. A subclass that passes two of them in swapped positions still compiles and binds
     * values to the wrong views.
     */
    public GameInfoOverviewBinding2(Object _bindingComponent, View _root,
            AppCompatButton btnPlayWithValue, TextView dateText, TextView drawText,
            TextView tenCorrectText, TextView footerText, TextView infoText, TextView priceText,
            TextView prizeText, TextView closeLink,
            TextView bonusText, TextView detailText,
            TextView stakeNumberPicker, TextView headerText,
            TextView labelText, TextView noteText,
            TextView resultText, TextView timeText, TextView numbersText,
            TextView rowElevenText,
            TextView rowEightText,
            TextView rowFiveText,
            TextView rowFourText,
            TextView factorNumberPicker,
            TextView rowOneText,
            TextView rowSevenText,
            TextView rowSixText,
            TextView rowTenText,
            TextView rowThreeText,
            TextView rowTwoText, VerticalSlider slider,
            TextView statusText) {
        // 31 is the number of local observable slots ViewDataBinding reserves here, so a subclass
        // may register observables with local field ids 0 to 30.
        super(_bindingComponent, _root, 31);
        this.btnPlayWithValue = btnPlayWithValue;
        this.dateText = dateText;
        this.drawText = drawText;
        this.tenCorrectText = tenCorrectText;
        this.footerText = footerText;
        this.infoText = infoText;
        this.priceText = priceText;
        this.prizeText = prizeText;
        this.closeLink = closeLink;
        this.bonusText = bonusText;
        this.detailText = detailText;
        this.stakeNumberPicker = stakeNumberPicker;
        this.headerText = headerText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.resultText = resultText;
        this.timeText = timeText;
        this.numbersText = numbersText;
        this.rowElevenText = rowElevenText;
        this.rowEightText = rowEightText;
        this.rowFiveText = rowFiveText;
        this.rowFourText = rowFourText;
        this.factorNumberPicker = factorNumberPicker;
        this.rowOneText = rowOneText;
        this.rowSevenText = rowSevenText;
        this.rowSixText = rowSixText;
        this.rowTenText = rowTenText;
        this.rowThreeText = rowThreeText;
        this.rowTwoText = rowTwoText;
        this.slider = slider;
        this.statusText = statusText;
    }

    /**
     * Implementations receive the model to bind. Nothing in this class assigns mViewModel, so
     * getVm returns only what a subclass has stored.
     */
    public abstract void setVm(GameInfoOverviewViewModel viewModel);

    /**
     * Returns the stored reference itself, so callers get the same instance the bindings hold.
     */
    public GameInfoOverviewViewModel getVm() {
        return mViewModel;
    }
}
