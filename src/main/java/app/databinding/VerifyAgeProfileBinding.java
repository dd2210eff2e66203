/*
 * Base binding for an age-verification profile screen. It exposes a title, a verify button, an
 * included toolbar header, an email section, a change-password section and fourteen included
 * WalletActionsBinding rows. It also holds two view models, a ProfileViewModel and a
 * SettingsVerifyAgeViewModel, each with an abstract setter for the subclass and a getter that
 * returns the protected field. The superclass is told to track 34 observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class VerifyAgeProfileBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AppCompatButton verifyButton;
    public final ToolbarBinding headerSection;
    public final ProfileVerifyAgeBinding emailSection;
    public final WalletActionsBinding nameField;
    public final WalletActionsBinding bankAccountField;
    public final WalletActionsBinding addressField;
    public final SectionBinding sectionChangePassword;
    public final WalletActionsBinding postalCodeField;
    public final WalletActionsBinding cityField;
    public final WalletActionsBinding countryField;
    public final WalletActionsBinding streetField;
    public final WalletActionsBinding houseNumberField;
    public final WalletActionsBinding secondaryField;
    public final WalletActionsBinding genderField;
    public final WalletActionsBinding initialsField;
    public final WalletActionsBinding ageField;
    public final WalletActionsBinding consentField;
    public final WalletActionsBinding marketingField;
    protected ProfileViewModel profileViewModel;
    protected SettingsVerifyAgeViewModel settingsVerifyAgeViewModel;

    /**
     * Arguments are assigned by position. The first three WalletActionsBinding values become name,
     * bank account and address, and the SectionBinding comes next. walletActionsBinding4 through
     * 14 then become postal code, city, country, street, house number, secondary, gender,
     * initials, age, consent and marketing, in that order.
     */
    public VerifyAgeProfileBinding(Object obj, View view, TextView textView, AppCompatButton appCompatButton, ToolbarBinding toolbarBinding, ProfileVerifyAgeBinding profileVerifyAgeBinding, WalletActionsBinding walletActionsBinding, WalletActionsBinding walletActionsBinding2, WalletActionsBinding walletActionsBinding3, SectionBinding sectionBinding, WalletActionsBinding walletActionsBinding4, WalletActionsBinding walletActionsBinding5, WalletActionsBinding walletActionsBinding6, WalletActionsBinding walletActionsBinding7, WalletActionsBinding walletActionsBinding8, WalletActionsBinding walletActionsBinding9, WalletActionsBinding walletActionsBinding10, WalletActionsBinding walletActionsBinding11, WalletActionsBinding walletActionsBinding12, WalletActionsBinding walletActionsBinding13, WalletActionsBinding walletActionsBinding14) {
        super(obj, view, 34);
        this.titleView = textView;
        this.verifyButton = appCompatButton;
        // The header and the email section are bindings of included layouts, not plain views.
        this.headerSection = toolbarBinding;
        this.emailSection = profileVerifyAgeBinding;
        this.nameField = walletActionsBinding;
        this.bankAccountField = walletActionsBinding2;
        this.addressField = walletActionsBinding3;
        // The change-password section is the only entry of type SectionBinding; all other fields share
        // WalletActionsBinding.
        this.sectionChangePassword = sectionBinding;
        this.postalCodeField = walletActionsBinding4;
        this.cityField = walletActionsBinding5;
        this.countryField = walletActionsBinding6;
        this.streetField = walletActionsBinding7;
        this.houseNumberField = walletActionsBinding8;
        this.secondaryField = walletActionsBinding9;
        this.genderField = walletActionsBinding10;
        this.initialsField = walletActionsBinding11;
        this.ageField = walletActionsBinding12;
        this.consentField = walletActionsBinding13;
        this.marketingField = walletActionsBinding14;
    }

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

    public ProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    public abstract void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel);

    public SettingsVerifyAgeViewModel getSettingsVerifyAgeViewModel() {
        return settingsVerifyAgeViewModel;
    }
}
