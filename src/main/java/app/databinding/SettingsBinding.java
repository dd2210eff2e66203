/*
 * Abstract binding for the settings screen. It holds the toolbar include, five switch-item
 * includes and the CoordinatorLayout root, plus a SettingsViewModel variable. A subclass
 * implements setSettingsViewModel, and getSettingsViewModel returns the protected field it can
 * assign.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    public final ToolbarBinding headerBinding;


    public final SwitchItemBinding sectionFenvoRaSwitch;


    public final SwitchItemBinding sectionChangePincode;


    public final SwitchItemBinding sectionChangeThemeColors;


    public final SwitchItemBinding sectionFingerprintLogin;


    public final SwitchItemBinding sectionNotifications;


    public final CoordinatorLayout coordinatorRoot;

    /**
     * Protected, so only the subclass setter or code in this package can change what the getter
     * returns.
     */
    protected SettingsViewModel settingsViewModel;

    public SettingsBinding(Object _bindingComponent, View _root, ToolbarBinding headerBinding, SwitchItemBinding sectionFenvoRaSwitch, SwitchItemBinding sectionChangePincode, SwitchItemBinding sectionChangeThemeColors, SwitchItemBinding sectionFingerprintLogin, SwitchItemBinding sectionNotifications, CoordinatorLayout coordinatorRoot) {
        // 12 is the number of observable slots the subclass may register, covering sources it
        // observes in itself and its includes.
        super(_bindingComponent, _root, 12);
        this.headerBinding = headerBinding;
        this.sectionFenvoRaSwitch = sectionFenvoRaSwitch;
        this.sectionChangePincode = sectionChangePincode;
        this.sectionChangeThemeColors = sectionChangeThemeColors;
        this.sectionFingerprintLogin = sectionFingerprintLogin;
        this.sectionNotifications = sectionNotifications;
        this.coordinatorRoot = coordinatorRoot;
    }

    public abstract void setSettingsViewModel(SettingsViewModel settingsViewModel);

    public SettingsViewModel getSettingsViewModel() {
        return settingsViewModel;
    }

}
