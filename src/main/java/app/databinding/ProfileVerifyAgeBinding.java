/*
 * Holds the four view references a subclass constructor passes in, plus the two view-model fields
 * that the abstract setters are declared for.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Base for the age-verification section on the profile screen. It exposes two settable view models
 * and the verify-age message include.
 */
public abstract class ProfileVerifyAgeBinding extends ViewDataBinding {

    public ProfileViewModel profileViewModel;

    public SettingsVerifyAgeViewModel settingsVerifyAgeViewModel;

    public final TextView title;

    public final ImageView actionButton;

    public final ImageView secondaryButton;

    public final VerifyAgeButtonBinding verifyAgeMessage;

    public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

    public abstract void setSettingsVerifyAgeViewModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel);

    public ProfileVerifyAgeBinding(Object object, View view, TextView textView, ImageView icon, ImageView image, VerifyAgeButtonBinding toolbarBinding) {
        // The 5 tells ViewDataBinding how many observed fields a subclass may register. The
        // arguments textView, icon, image and toolbarBinding are stored as title, actionButton,
        // secondaryButton and verifyAgeMessage.
        super(object, view, 5);
        this.title = textView;
        this.actionButton = icon;
        this.secondaryButton = image;
        this.verifyAgeMessage = toolbarBinding;
    }
}
