/*
 * Declares the binding base for a layout with a verify button inside a card, keeping both views
 * and a verify-age view model field. The 0 passed to the base means no observable fields are
 * tracked, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class VerifyAgeButtonBinding extends ViewDataBinding {

    public final AppCompatButton verifyButton;
    public final CardView cardView;
    public SettingsVerifyAgeViewModel viewModel;

    public VerifyAgeButtonBinding(Object component, View root, AppCompatButton verifyButton, CardView cardView) {
        super(component, root, 0);
        this.verifyButton = verifyButton;
        this.cardView = cardView;
    }

    public abstract void setViewModel(@Nullable SettingsVerifyAgeViewModel viewModel);

}
