package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.settings.SettingsViewModel;

/**
 * Settings screen binding with five switch rows under a toolbar; the base tracks twelve observable
 * fields.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public final ToolbarBinding headerBinding;


    public final SwitchItemBinding notificationsRow;


    public final SwitchItemBinding languageRow;


    public final SwitchItemBinding securityRow;


    public final SwitchItemBinding privacyRow;


    public final SwitchItemBinding extraRow;


    public final CoordinatorLayout coordinatorRoot;

    public SettingsViewModel mSettingsViewModel;

    /**
     * The row arguments are stored in the order passed, so swapping two arguments silently swaps
     * which row is which.
     */
    public SettingsBinding(Object _bindingComponent, View _root, ToolbarBinding headerBinding, SwitchItemBinding notificationsRow, SwitchItemBinding languageRow, SwitchItemBinding securityRow, SwitchItemBinding privacyRow, SwitchItemBinding extraRow, CoordinatorLayout coordinatorRoot) {
        super(_bindingComponent, _root, 12);
        this.headerBinding = headerBinding;
        this.notificationsRow = notificationsRow;
        this.languageRow = languageRow;
        this.securityRow = securityRow;
        this.privacyRow = privacyRow;
        this.extraRow = extraRow;
        this.coordinatorRoot = coordinatorRoot;
    }

    public abstract void setSettingsViewModel(SettingsViewModel settingsViewModel);

}
