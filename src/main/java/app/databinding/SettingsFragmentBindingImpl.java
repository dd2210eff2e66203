/*
 * Binds a settings screen made of a toolbar include and five settings-section includes inside a
 * ConstraintLayout, plus a CoordinatorLayout found by id. A SettingsViewModel supplies LiveData
 * for sign-in, Auth0, push, Auth0-login availability, notifications and multi-factor enrollment,
 * and each change sets a bit in dirtyFlags through onFieldChange. Setting the view model or
 * calling invalidateAll also sets bits and requests a rebind. executeBindings then reads and
 * clears the flags, recomputes only the dirty values, pushes them into the section bindings and
 * runs those bindings. Dark mode is read from shared preferences at rebind time rather than
 * observed, and LiveData is observed only once a lifecycle owner is set.
 */
package app.databinding;

import android.content.Context;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.widget.WidgetKind;
import nl.jalsatra.android.user.account.settings.SettingsViewModel;

public final class SettingsFragmentBindingImpl extends SettingsBinding {

    /**
     * Eight view slots: slot 0, the root, holds the six includes that the static block lists at
     * slots 1 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Maps views found by id rather than by include; here only toast_holder, placed in slot 7.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, starting at all ones and overwritten by invalidateAll in the
     * constructor. Bits 0x1 to 0x800 follow local field ids 0 to 11 as 1 << id. 0x1000 marks a new
     * view model and 0x2000 a full refresh. Higher paired bits record which branch a condition
     * took in the current pass.
     */
    public long dirtyFlags = -1L;

    static {
        // Names, slot indexes and layout ids are parallel arrays: slot 1 is the toolbar include,
        // and slots 2 to 6 are the section includes.
        String[] layouts = {"include_toolbar", "include_settings_section", "include_settings_section",
                "include_settings_section", "include_settings_section", "include_settings_section"};
        sIncludes.setIncludes(0, layouts, new int[]{1, 2, 3, 4, 5, 6}, new int[]{nl.delotto.luckyday.R.layout.include_toolbar,
                        nl.delotto.luckyday.R.layout.include_settings_section,
                        nl.delotto.luckyday.R.layout.include_settings_section,
                        nl.delotto.luckyday.R.layout.include_settings_section,
                        nl.delotto.luckyday.R.layout.include_settings_section,
                        nl.delotto.luckyday.R.layout.include_settings_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.luckyday.R.id.toast_holder, 7);
    }

    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an eight-entry array, one entry per slot, with the
        // child bindings already created for the include slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor's parameter order, not the slot order, decides which field
        // each slot fills; the section slots are passed as 3, 5, 6, 4, 2.
        super(bindingComponent, root
                , (ToolbarBinding) bindings[1]
                , (SwitchItemBinding) bindings[3]
                , (SwitchItemBinding) bindings[5]
                , (SwitchItemBinding) bindings[6]
                , (SwitchItemBinding) bindings[4]
                , (SwitchItemBinding) bindings[2]
                , (CoordinatorLayout) bindings[7]
        );
        // Each include is registered as a contained binding, so a rebind it requests is passed up
        // to this binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (sectionFenvoRaSwitch != null) {
            setContainedBinding(sectionFenvoRaSwitch);
        }
        if (sectionChangePincode != null) {
            setContainedBinding(sectionChangePincode);
        }
        if (sectionChangeThemeColors != null) {
            setContainedBinding(sectionChangeThemeColors);
        }
        if (sectionFingerprintLogin != null) {
            setContainedBinding(sectionFingerprintLogin);
        }
        if (sectionNotifications != null) {
            setContainedBinding(sectionNotifications);
        }
        // Stores this binding on its root view so it can be looked up from that view later.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Sets the full-refresh bit and schedules the first pass, which computes and applies every
        // value.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Both setters store into the same field, so the variable is cast to SettingsViewModel
        // and must actually be one at run time.
        setSettingsViewModel((SettingsViewModel) (Object) variable);
        // Every variableId is routed to the view model setter and reported as handled.
        return true;
    }

    @Override
    public final void setSettingsViewModel(final SettingsViewModel variable) {
        this.settingsViewModel = variable;
        synchronized (this) {
            // Bit 0x1000 lies in every view-model mask in executeBindings, so a new view model
            // recomputes every derived value and re-registers each LiveData.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(50);
        // Schedules executeBindings instead of running it now, so several setter calls made
        // together are applied in one pass.
        super.requestRebind();
    }

    /**
     * Like every handler below, only fieldId 0 marks the bit and returns true; any other fieldId
     * returns false, so no rebind follows.
     */
    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSwitches2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSwitches3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSwitches8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSwitches7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 lies inside mask 0x3082, so an Auth0 change recomputes sign-in state and pincode
     * visibility together.
     */
    public final boolean onChangeSettingsViewModelAuth0Enabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 re-reads enrollment into the checked state of sectionFenvoRaSwitch.
     */
    public final boolean onChangeSettingsViewModelIsMultiFactorAuthenticationEnrolled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the fingerprint row's checked state, which executeBindings reads from
     * getPushEnabled.
     */
    public final boolean onChangeSettingsViewModelBiometricLoginEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 drives the fingerprint row's visibility, which executeBindings reads from
     * getCanUseAuth0Login.
     */
    public final boolean onChangeSettingsViewModelBiometricLoginAvailable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 recomputes sign-in state and, through it, pincode visibility and the Auth0 lookup.
     */
    public final boolean onChangeSettingsViewModelIsSignedIn(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads notificationsEnabled for the notifications switch.
     */
    public final boolean onChangeSettingsViewModelNotificationsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is applied by a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        String darkModeLabel;
        int darkModeVisibility;
        boolean isSignedIn;
        Boolean biometricLoginEnabled;
        int biometricLoginVisibility;
        Boolean notificationsEnabled;
        Boolean multiFactorAuthenticationEnrolled;
        // 0x39b2 is the union of every view-model-driven mask below. If none of those bits is set,
        // nothing in this block runs and all computed values keep their defaults.
        if ((dirtyFlags & 0x39b2L) != 0L) {
            // Dark mode depends only on 0x1000 or 0x2000. theme_mode is read on each such pass but
            // never observed, so a change to it appears only after the view model is reset or
            // everything is invalidated.
            long darkModeDirty = dirtyFlags & 0x3000L;
            if (darkModeDirty != 0L) {
                boolean darkModeSupported;
                if (settingsViewModel != null) {
                    Context context = getRoot().getContext();
                    // theme_mode 1 shows "off", 2 shows "on", anything else "auto"
                    int themeMode = settingsViewModel.getPreferenceService().getSharedPreferences().getInt("theme_mode", 0);
                    darkModeLabel = context.getString(themeMode != 1
                            ? themeMode != 2 ? nl.delotto.luckyday.R.string.settings_dark_mode_auto
                            : nl.delotto.luckyday.R.string.settings_dark_mode_on
                            : nl.delotto.luckyday.R.string.settings_dark_mode_off);
                    // the dark mode row is only shown from API 29 on
                    darkModeSupported = Build.VERSION.SDK_INT >= 29;
                } else {
                    darkModeSupported = false;
                    darkModeLabel = null;
                }
                boolean showDarkMode = ViewDataBinding.safeUnbox(darkModeSupported);
                if (darkModeDirty != 0L) {
                    // Records the branch taken: with a view model on API 29 or above this sets
                    // 0x20000, otherwise 0x10000.
                    dirtyFlags |= showDarkMode ? 131072L : 65536L;
                }
                darkModeVisibility = showDarkMode ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only, because the visibility is applied only under 0x3000, which is
                // exactly when it was computed above.
                darkModeVisibility = 0;
                darkModeLabel = null;
            }
            // Mask 0x3082 includes the Auth0 bit 0x80, so an Auth0 change also recomputes
            // isSignedIn, which pincode visibility needs.
            long signedInDirty = dirtyFlags & 0x3082L;
            if (signedInDirty != 0L) {
                LiveData settingsViewModelIsSignedIn;
                if (settingsViewModel != null) {
                    settingsViewModelIsSignedIn = settingsViewModel.getLoggedIn();
                } else {
                    settingsViewModelIsSignedIn = null;
                }
                // Registers the LiveData under local id 1, so its changes reach onFieldChange and
                // set 0x2; a null LiveData drops the earlier registration.
                updateLiveDataRegistration(1, settingsViewModelIsSignedIn);
                // A null LiveData and a null value both unbox to false, so the user counts as
                // signed out.
                isSignedIn = ViewDataBinding.safeUnbox(settingsViewModelIsSignedIn != null
                        ? (Boolean) settingsViewModelIsSignedIn.getValue() : null);
                if (signedInDirty != 0L) {
                    if (isSignedIn) {
                        // Of the branch bits, 0x8000 is the only one read later: it gates the
                        // Auth0 lookup, so Auth0 state is fetched only after a signed-in result.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                isSignedIn = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData settingsViewModelBiometricLoginEnabled;
                if (settingsViewModel != null) {
                    // The fingerprint row's checked state comes from getPushEnabled. It stays a
                    // boxed Boolean and may be null when handed to setChecked.
                    settingsViewModelBiometricLoginEnabled = settingsViewModel.getPushEnabled();
                } else {
                    settingsViewModelBiometricLoginEnabled = null;
                }
                updateLiveDataRegistration(4, settingsViewModelBiometricLoginEnabled);
                if (settingsViewModelBiometricLoginEnabled != null) {
                    biometricLoginEnabled = (Boolean) settingsViewModelBiometricLoginEnabled.getValue();
                } else {
                    biometricLoginEnabled = null;
                }
            } else {
                biometricLoginEnabled = null;
            }
            long biometricAvailableDirty = dirtyFlags & 0x3020L;
            if (biometricAvailableDirty != 0L) {
                LiveData settingsViewModelBiometricLoginAvailable;
                if (settingsViewModel != null) {
                    // The fingerprint row's visibility comes from getCanUseAuth0Login.
                    settingsViewModelBiometricLoginAvailable = settingsViewModel.getCanUseAuth0Login();
                } else {
                    settingsViewModelBiometricLoginAvailable = null;
                }
                updateLiveDataRegistration(5, settingsViewModelBiometricLoginAvailable);
                // Example: a LiveData holding true sets branch bit 0x80000 and makes the row
                // VISIBLE; a null value unboxes to false, sets 0x40000 and makes it GONE.
                boolean biometricLoginAvailable = ViewDataBinding.safeUnbox(settingsViewModelBiometricLoginAvailable != null
                        ? (Boolean) settingsViewModelBiometricLoginAvailable.getValue() : null);
                if (biometricAvailableDirty != 0L) {
                    dirtyFlags |= biometricLoginAvailable ? 524288L : 262144L;
                }
                if (!biometricLoginAvailable) {
                    biometricLoginVisibility = View.GONE;
                } else {
                    biometricLoginVisibility = View.VISIBLE;
                }
            } else {
                biometricLoginVisibility = 0;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData settingsViewModelNotificationsEnabled;
                if (settingsViewModel != null) {
                    settingsViewModelNotificationsEnabled = settingsViewModel.getNotificationsEnabled();
                } else {
                    settingsViewModelNotificationsEnabled = null;
                }
                // Local id 8 ties this LiveData to bit 0x100.
                updateLiveDataRegistration(8, settingsViewModelNotificationsEnabled);
                if (settingsViewModelNotificationsEnabled != null) {
                    notificationsEnabled = (Boolean) settingsViewModelNotificationsEnabled.getValue();
                } else {
                    notificationsEnabled = null;
                }
            } else {
                notificationsEnabled = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData settingsViewModelIsMultiFactorAuthenticationEnrolled;
                if (settingsViewModel != null) {
                    settingsViewModelIsMultiFactorAuthenticationEnrolled = settingsViewModel.getMultiFactorEnrolled();
                } else {
                    settingsViewModelIsMultiFactorAuthenticationEnrolled = null;
                }
                // Local id 11 ties this LiveData to bit 0x800.
                updateLiveDataRegistration(11, settingsViewModelIsMultiFactorAuthenticationEnrolled);
                if (settingsViewModelIsMultiFactorAuthenticationEnrolled != null) {
                    multiFactorAuthenticationEnrolled = (Boolean) settingsViewModelIsMultiFactorAuthenticationEnrolled.getValue();
                } else {
                    multiFactorAuthenticationEnrolled = null;
                }
            } else {
                multiFactorAuthenticationEnrolled = null;
            }
        } else {
            // None of these defaults is applied, because every mask used below to apply them lies
            // inside 0x39b2.
            multiFactorAuthenticationEnrolled = null;
            biometricLoginEnabled = null;
            darkModeLabel = null;
            notificationsEnabled = null;
            darkModeVisibility = 0;
            biometricLoginVisibility = 0;
            isSignedIn = false;
        }
        // the pincode row is only shown to signed-in users without Auth0
        boolean showPincode;
        // Runs only when this pass set 0x8000, so the Auth0 LiveData is registered under local id
        // 7 only after a signed-in result. A null Auth0 value unboxes to false and leaves
        // showPincode true.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData settingsViewModelAuth0Enabled;
            if (settingsViewModel != null) {
                settingsViewModelAuth0Enabled = settingsViewModel.getAuth0Enabled();
            } else {
                settingsViewModelAuth0Enabled = null;
            }
            updateLiveDataRegistration(7, settingsViewModelAuth0Enabled);
            showPincode = !ViewDataBinding.safeUnbox(settingsViewModelAuth0Enabled != null
                    ? (Boolean) settingsViewModelAuth0Enabled.getValue() : null);
        } else {
            showPincode = false;
        }
        // Same mask as the sign-in block, so isSignedIn is fresh here. For example, signed in with
        // Auth0 false gives VISIBLE, while signed out forces GONE whatever Auth0 holds.
        long pincodeDirty = dirtyFlags & 0x3082L;
        int pincodeVisibility;
        if (pincodeDirty != 0L) {
            if (!isSignedIn) {
                showPincode = false;
            }
            if (pincodeDirty != 0L) {
                dirtyFlags |= showPincode ? 2097152L : 1048576L;
            }
            if (!showPincode) {
                pincodeVisibility = View.GONE;
            } else {
                pincodeVisibility = View.VISIBLE;
            }
        } else {
            pincodeVisibility = 0;
        }
        // 0x2000 is set only by invalidateAll, so the fixed titles and widget styles are written
        // once per full refresh.
        if ((dirtyFlags & 0x2000L) != 0L) {
            headerBinding.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.settings_title));
            sectionFenvoRaSwitch.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.settings_section_enable_auth0_mfa_switch));
            sectionFenvoRaSwitch.setStyle(WidgetKind.Switch);
            sectionChangePincode.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.settings_section_change_pincode));
            sectionChangePincode.setStyle(WidgetKind.Link);
            sectionChangeThemeColors.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.settings_section_change_dark_mode));
            sectionChangeThemeColors.setStyle(WidgetKind.Label);
            sectionFingerprintLogin.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.settings_section_biometric_login));
            sectionFingerprintLogin.setStyle(WidgetKind.Switch);
            sectionNotifications.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.settings_section_notifications));
            sectionNotifications.setStyle(WidgetKind.Switch);
        }
        // Each apply step uses the same mask that computed its value, so a value is pushed only in
        // the pass that recomputed it.
        if ((dirtyFlags & 0x3800L) != 0L) {
            sectionFenvoRaSwitch.setChecked(multiFactorAuthenticationEnrolled);
        }
        if ((dirtyFlags & 0x3082L) != 0L) {
            sectionChangePincode.getRoot().setVisibility(pincodeVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            sectionChangeThemeColors.getRoot().setVisibility(darkModeVisibility);
            sectionChangeThemeColors.setLabel(darkModeLabel);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            sectionFingerprintLogin.getRoot().setVisibility(biometricLoginVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            sectionFingerprintLogin.setChecked(biometricLoginEnabled);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            sectionNotifications.setChecked(notificationsEnabled);
        }
        // Included bindings run after this binding has pushed its values into them, so their views
        // reflect this pass at once.
        executeBindingsOn(headerBinding);
        executeBindingsOn(sectionNotifications);
        executeBindingsOn(sectionFenvoRaSwitch);
        executeBindingsOn(sectionFingerprintLogin);
        executeBindingsOn(sectionChangePincode);
        executeBindingsOn(sectionChangeThemeColors);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bits set or any include has pending work; the include
        // checks run outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (sectionNotifications.hasPendingBindings()) {
            return true;
        }
        if (sectionFenvoRaSwitch.hasPendingBindings()) {
            return true;
        }
        if (sectionFingerprintLogin.hasPendingBindings()) {
            return true;
        }
        if (sectionChangePincode.hasPendingBindings()) {
            return true;
        }
        if (sectionChangeThemeColors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2000 lies in every mask in executeBindings, so every
            // value is recomputed and the other bits add nothing.
            dirtyFlags = 0x2000L;
        }
        // Each include is invalidated as well, and because they are contained bindings their
        // rebind requests go through this binding.
        headerBinding.invalidateAll();
        sectionNotifications.invalidateAll();
        sectionFenvoRaSwitch.invalidateAll();
        sectionFingerprintLogin.invalidateAll();
        sectionChangePincode.invalidateAll();
        sectionChangeThemeColors.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Maps each local field id n to dirty bit 1 << n; ids above 11 return false.
        switch (localFieldId) {
            case 0:
                // Local id 0 is handled inline and sets bit 0x1.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeSettingsViewModelIsSignedIn(fieldId);
            case 2:
                return onChangeSwitches2(fieldId);
            case 3:
                return onChangeSwitches3(fieldId);
            case 4:
                return onChangeSettingsViewModelBiometricLoginEnabled(fieldId);
            case 5:
                return onChangeSettingsViewModelBiometricLoginAvailable(fieldId);
            case 6:
                return onChangeToolbar(fieldId);
            case 7:
                return onChangeSettingsViewModelAuth0Enabled(fieldId);
            case 8:
                return onChangeSettingsViewModelNotificationsEnabled(fieldId);
            case 9:
                return onChangeSwitches7(fieldId);
            case 10:
                return onChangeSwitches8(fieldId);
            case 11:
                return onChangeSettingsViewModelIsMultiFactorAuthenticationEnrolled(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include, because LiveData bound inside them is observed
        // only when they have an owner too.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        sectionNotifications.setLifecycleOwner(lifecycleOwner);
        sectionFenvoRaSwitch.setLifecycleOwner(lifecycleOwner);
        sectionFingerprintLogin.setLifecycleOwner(lifecycleOwner);
        sectionChangePincode.setLifecycleOwner(lifecycleOwner);
        sectionChangeThemeColors.setLifecycleOwner(lifecycleOwner);
    }
}
