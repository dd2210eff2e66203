/*
 * Serves as the abstract base binding for a wallet screen. It holds the content and footer
 * layouts, several text views, an info image, a top-up button, a divider, and included Toolbar,
 * VerifyAgeButton and two Value bindings. It also holds a WalletViewModel and a
 * SettingsVerifyAgeViewModel. The constructor assigns the views in parameter order and does no
 * binding itself. The two abstract setters leave it to the concrete binding to store each model
 * and push it into the views and includes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.wallet.WalletViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class WalletVerifyAgeBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ImageView bonusInfo;

    public final TextView titleText;

    public final TextView bodyText;

    public final TextView captionText;

    public final AppCompatButton btnTopUpBalance;

    public final ToolbarBinding verifyAgeMessage;

    public final VerifyAgeButtonBinding includedMessage;

    public final TextView detailText;

    public final ValueBinding sectionPayout;

    public final ValueBinding sectionTransactions;

    public final TextView footerText;

    public final View dividerView;

    public final TextView hintText;

    public final ConstraintLayout footerLayout;

    /**
     * Protected so the concrete binding can assign it. It is null until then, and
     * getWalletViewModel returns it unchanged.
     */
    protected  WalletViewModel walletViewModel;

    /**
     * Protected so the concrete binding can assign it. It is null until then, and
     * getVerifyAgeViewModel returns it unchanged.
     */
    protected  SettingsVerifyAgeViewModel verifyAgeViewModel;

    public WalletVerifyAgeBinding(final Object bindingComponent,
                           final View root,
                           final ConstraintLayout contentLayout,
                           final ImageView bonusInfo,
                           final TextView titleText,
                           final TextView bodyText,
                           final TextView captionText,
                           final AppCompatButton btnTopUpBalance,
                           final ToolbarBinding verifyAgeMessage,
                           final VerifyAgeButtonBinding includedMessage,
                           final TextView detailText,
                           final ValueBinding sectionPayout,
                           final ValueBinding sectionTransactions,
                           final TextView footerText,
                           final View dividerView,
                           final TextView hintText,
                           final ConstraintLayout footerLayout
    ) {
		// Reserves 12 observable slots for the concrete binding, so its registration slot numbers
		// must stay below 12.
		super(bindingComponent, root, 12);

        this.contentLayout = contentLayout;
        this.bonusInfo = bonusInfo;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.btnTopUpBalance = btnTopUpBalance;
        this.verifyAgeMessage = verifyAgeMessage;
        this.includedMessage = includedMessage;
        this.detailText = detailText;
        this.sectionPayout = sectionPayout;
        this.sectionTransactions = sectionTransactions;
        this.footerText = footerText;
        this.dividerView = dividerView;
        this.hintText = hintText;
        this.footerLayout = footerLayout;
    }

    public abstract void setWalletViewModel(WalletViewModel viewModel);

    public WalletViewModel getWalletViewModel() {
        return walletViewModel;
    }

    public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel viewModel);

    public SettingsVerifyAgeViewModel getVerifyAgeViewModel() {
        return verifyAgeViewModel;
    }
}
