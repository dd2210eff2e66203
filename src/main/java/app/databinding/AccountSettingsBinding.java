/*
 * Binds the account settings screen to an AccountViewModel and a SettingsVerifyAgeViewModel using
 * dirty bits. The two model setters and onFieldChange only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, reads the LiveData values its masks select,
 * derives the login, balance and age-verification states, and writes only to views whose masks
 * match. LiveData sources are observed through registration slots 0 to 8, and a change in slot n
 * reaches onFieldChange as localFieldId n, which maps it to one change bit. The two included
 * layouts are child bindings that are invalidated, executed and given the lifecycle owner together
 * with this one, and the constructor ends with invalidateAll so the first pass binds every view.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.binding.animation.ViewBindings;
import app.config.BuildStage;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Fields inherited from SettingsVerifyAgeBinding hold the views passed to the super constructor
 * and both model references; this class adds only the verify-age container, the included message
 * binding and the dirty state.
 */
public final class AccountSettingsBinding extends SettingsVerifyAgeBinding {
    /**
     * Both tables are filled only in the static block and are passed to mapBindings by the public
     * constructor.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    // Bit flags marking which bound values changed since the last binding pass.
    public long mDirtyFlags;
    /**
     * View from slot 8, shown or hidden together with frame from the verify-age visibility.
     */
    public final View verifyAgeContainer;
    /**
     * Child binding from slot 15; it receives verifyAgeModel and is executed, invalidated and
     * given the lifecycle owner along with this binding.
     */
    public final VerifyAgeButtonBinding verifyAgeMessageBinding;

    static {
        // 23 is the length of the bindings array that mapBindings fills; the constructor reads
        // slots 0 to 16 and slot 22.
        IncludedLayouts includedLayouts = new IncludedLayouts(23);
        includes = includedLayouts;
        // The view in slot 1 includes the account-section layout, whose binding is placed in slot
        // 16; the next line does the same for the view in slot 9, with the verify-age message
        // binding in slot 15.
        includedLayouts.setIncludes(1, new String[]{"include_account_section"}, new int[]{16}, new int[]{R.layout.include_account_section});
        includedLayouts.setIncludes(9, new String[]{"include_verify_age_message"}, new int[]{15}, new int[]{R.layout.include_verify_age_message});
        // Views that have ids but no binding expressions get fixed slots 17 to 22; of these only
        // slot 22 is used, as the LinearLayout passed to the super constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_card_container, 17);
        sparseIntArray.put(R.id.top_card, 18);
        sparseIntArray.put(R.id.options_container, 19);
        sparseIntArray.put(R.id.guideline_background_header_container, 20);
        sparseIntArray.put(R.id.btn_container, 21);
        sparseIntArray.put(R.id.section_menu_items_container, 22);
    }

    /**
     * mapBindings walks the inflated view tree and returns the 23-slot array that the private
     * constructor unpacks.
     */
    public AccountSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the super constructor's parameter list, so a wrong slot
        // index here passes the wrong view or throws ClassCastException on the cast.
        super(bindingComponent, view, (View) bindings[10], (AppCompatButton) bindings[12], (TextView) bindings[13], (AppCompatButton) bindings[11], (Guideline) bindings[7], (TextView) bindings[3], (FrameLayout) bindings[9], (TextView) bindings[14], (TextView) bindings[4], (ImageView) bindings[2], (ImageTextBinding) bindings[16], (LinearLayout) bindings[22], (TextView) bindings[6], (TextView) bindings[5]);
        // This all-ones value is replaced at the end of the constructor, because invalidateAll
        // writes 0x800 in place of it.
        this.mDirtyFlags = -1L;
        // Clears the tag of each bound view now that the view is held in a field.
        this.contentView.setTag(null);
        this.confirmButton.setTag(null);
        this.titleView.setTag(null);
        this.cancelButton.setTag(null);
        this.guideline.setTag(null);
        this.subtitle.setTag(null);
        this.frame.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 8 is not passed to the superclass, so it is kept in this class's own field.
        View containerView = (View) bindings[8];
        this.verifyAgeContainer = containerView;
        containerView.setTag(null);
        VerifyAgeButtonBinding verifyAgeButtonBinding = (VerifyAgeButtonBinding) bindings[15];
        this.verifyAgeMessageBinding = verifyAgeButtonBinding;
        // The included binding is attached as a child only when its slot is filled.
        if (verifyAgeButtonBinding != null) {
            setContainedBinding(verifyAgeButtonBinding);
        }
        this.icon.setTag(null);
        // header is the inherited included binding from slot 16.
        ViewDataBinding viewDataBinding = header;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.footerText.setTag(null);
        this.bottomText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The model arrives as an Object and is cast to the model type of variableId. Passing any
     * other type throws a ClassCastException here.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Variable id 50 selects the account model and 49 the verify-age model; any other id
        // returns false so the caller knows this binding has no such variable.
        if (50 == variableId) {
            setAccountModel((AccountViewModel) (Object) model);
        } else if (49 == variableId) {
            setVerifyAgeModel((SettingsVerifyAgeViewModel) (Object) model);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the model, then sets bit 0x200 (512) under the lock; masks containing it, such as
     * 0xa00, recompute on the next pass. requestRebind schedules executeBindings rather than
     * running the bindings here.
     */
    @Override
    public final void setVerifyAgeModel(SettingsVerifyAgeViewModel settingsVerifyAgeViewModel) {
        this.verifyAgeModel = settingsVerifyAgeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * Same steps as setVerifyAgeModel with bit 0x400 (1024), which is part of 0xc00 and so reaches
     * the debug section, the anonymous text and every LiveData read of the account model.
     */
    @Override
    public final void setAccountModel(AccountViewModel accountViewModel) {
        this.accountModel = accountViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Each onChange helper accepts only fieldId 0; for any other id it leaves the flags untouched
     * and returns false. This one sets bit 0x80 (128) for slot 7.
     */
    public final boolean onChangeAccountSectionFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Sets bit 0x10 (16) for slot 4, the verify-age model's logged-in LiveData; mask 0xe15 picks
     * it up to recompute the verify-age visibility.
     */
    public final boolean onChangeBalanceFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 0x2 for slot 1, the age-verification-mandatory LiveData, which feeds masks 0xe07
     * and 0x4e07.
     */
    public final boolean onChangeVerifyAgeFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 0x20 (32) for slot 5, the balance text LiveData; masks 0xc20 and 0xc24 then refresh
     * the balance text, its description and its visibility.
     */
    public final boolean onChangeDebugFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Sets bit 0x4 for slot 2, the account model's logged-in LiveData, which drives the logged-in
     * and logged-out visibilities under 0xc04.
     */
    public final boolean onChangeNameFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 0x40 (64) for slot 6, a second observation of the logged-in LiveData, used only for
     * the icon's enabled state under mask 0xc40.
     */
    public final boolean onChangeAvatarFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Sets bit 0x100 (256) for slot 8, the display name LiveData written to bottomText under mask
     * 0xd00.
     */
    public final boolean onChangeMessageFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Sets bit 0x8 for slot 3, the profile picture LiveData applied to the icon under mask 0xc0c.
     */
    public final boolean onChangeLabelFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so that changes arriving during the pass
     * set fresh bits for the next one. Each block tests the snapshot against a mask, reads the
     * LiveData it needs and registers it in its slot. Blocks also OR bits above 0x800 into the
     * local copy to pass results to later blocks, which is why their order matters.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsVerifyAgeViewModel verifyAgeModel = this.verifyAgeModel;
        AccountViewModel accountModel = this.accountModel;
        String anonymousText;
        int debugSectionVisibility;
        boolean hasAccountStatus;
        Boolean loggedInValue;
        boolean notLoggedIn;
        Bitmap profilePicture;
        String balanceText;
        boolean hasBalance;
        boolean iconEnabled;
        int loggedInVisibility;
        int loggedOutVisibility;
        String displayName;
        LiveData loggedInData;
        String balanceDescription;
        boolean loggedIn;
        // 0xf7f covers every source bit up to 0x800 except 0x80; when none of them is set, every
        // derived value takes the default in the else branch.
        if ((0xf7fL & dirtyFlags) != 0L) {
            long accountFlags = dirtyFlags & 0xc00L;
            if (accountFlags != 0L) {
                boolean showDebugOptions;
                String appName;
                if (accountModel != null) {
                    // The debug switch is read only when an account model is present; with no
                    // model the debug section is hidden and the text is formatted with a null app
                    // name.
                    showDebugOptions = BuildStage.Companion.get().getShowDebugOptions();
                    appName = accountModel.getAppName();
                } else {
                    showDebugOptions = false;
                    appName = null;
                }
                boolean debugOptionsShown = ViewDataBinding.safeUnbox(Boolean.valueOf(showDebugOptions));
                anonymousText = this.secondText.getResources().getString(R.string.spelerspas_anonymous_text, appName);
                if (accountFlags != 0L) {
                    dirtyFlags |= debugOptionsShown ? 8192L : 4096L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, the values used for the visibilities
                // below; 4, used for the balance, is View.INVISIBLE.
                debugSectionVisibility = debugOptionsShown ? 0 : 8;
            } else {
                debugSectionVisibility = 0;
                anonymousText = null;
            }
            if ((dirtyFlags & 0xe17L) != 0L) {
                LiveData accountStatusData;
                if (accountModel != null) {
                    accountStatusData = accountModel.getAccountStatus();
                } else {
                    accountStatusData = null;
                }
                // Registering in slot 0 makes later AccountStatus changes arrive at onFieldChange
                // as localFieldId 0.
                updateLiveDataRegistration(0, accountStatusData);
                // hasAccountStatus is true only when the LiveData exists and holds a non-null
                // AccountStatus.
                if ((accountStatusData != null ? (AccountStatus) accountStatusData.getValue() : null) != null) {
                    hasAccountStatus = true;
                } else {
                    hasAccountStatus = false;
                }
                if ((dirtyFlags & 0x4e17L) != 0L) {
                    // Bit 0x8000000 (134217728) marks a present status; the block testing
                    // 0x808000000 uses it to re-read the logged-in state when this pass skipped
                    // that read.
                    dirtyFlags |= hasAccountStatus ? 134217728L : 67108864L;
                }
            } else {
                hasAccountStatus = false;
            }
            if ((dirtyFlags & 0xe0fL) != 0L) {
                if (accountModel != null) {
                    loggedInData = accountModel.isLoggedIn();
                } else {
                    loggedInData = null;
                }
                updateLiveDataRegistration(2, loggedInData);
                if (loggedInData != null) {
                    loggedInValue = (Boolean) loggedInData.getValue();
                } else {
                    loggedInValue = null;
                }
                // safeUnbox turns a null value into false, so an unset logged-in LiveData counts
                // as logged out.
                loggedIn = ViewDataBinding.safeUnbox(loggedInValue);
                if ((dirtyFlags & 0xc04L) != 0L) {
                    if (loggedIn) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0L) {
                    // Logged-in views are shown when logged in and logged-out views otherwise, so
                    // only one group is visible at a time.
                    loggedInVisibility = loggedIn ? 0 : 8;
                    loggedOutVisibility = loggedIn ? 8 : 0;
                } else {
                    loggedInVisibility = 0;
                    loggedOutVisibility = 0;
                }
                // notLoggedIn feeds the content visibility and the icon's fallback below.
                notLoggedIn = !loggedIn;
                if ((dirtyFlags & 0xe07L) != 0L) {
                    dirtyFlags |= notLoggedIn ? 32768L : 16384L;
                }
            } else {
                loggedIn = false;
                loggedInVisibility = 0;
                loggedOutVisibility = 0;
                notLoggedIn = false;
                loggedInData = null;
                loggedInValue = null;
            }
            if ((dirtyFlags & 0xc0cL) != 0L) {
                LiveData profilePictureData;
                if (accountModel != null) {
                    profilePictureData = accountModel.getProfilePicture();
                } else {
                    profilePictureData = null;
                }
                updateLiveDataRegistration(3, profilePictureData);
                if (profilePictureData != null) {
                    profilePicture = (Bitmap) profilePictureData.getValue();
                } else {
                    profilePicture = null;
                }
            } else {
                profilePicture = null;
            }
            // The balance blocks run on a change of the account model, a full pass, the logged-in
            // bit 0x4 or the balance bit 0x20.
            long balanceFlags = dirtyFlags & 0xc24L;
            if (balanceFlags != 0L) {
                LiveData balanceData;
                if (accountModel != null) {
                    balanceData = accountModel.getBalanceText();
                } else {
                    balanceData = null;
                }
                updateLiveDataRegistration(5, balanceData);
                if (balanceData != null) {
                    balanceText = (String) balanceData.getValue();
                } else {
                    balanceText = null;
                }
                if ((dirtyFlags & 0xc20L) != 0L) {
                    // The description is formatted only when the balance text or the model
                    // changed; a null balance is passed as the format argument.
                    balanceDescription = this.footerText.getResources().getString(R.string.content_description_balance, balanceText);
                } else {
                    balanceDescription = null;
                }
                if (balanceText != null) {
                    hasBalance = true;
                } else {
                    hasBalance = false;
                }
                if (balanceFlags != 0L) {
                    dirtyFlags |= hasBalance ? 34359738368L : 17179869184L;
                }
            } else {
                balanceDescription = null;
                balanceText = null;
                hasBalance = false;
            }
            // The icon's enabled state comes from its own registration of isLoggedIn in slot 6, so
            // it updates on bit 0x40 apart from slot 2.
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData enabledData;
                if (accountModel != null) {
                    enabledData = accountModel.isLoggedIn();
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(6, enabledData);
                iconEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                iconEnabled = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData displayNameData;
                if (accountModel != null) {
                    displayNameData = accountModel.getDisplayName();
                } else {
                    displayNameData = null;
                }
                updateLiveDataRegistration(8, displayNameData);
                if (displayNameData != null) {
                    displayName = (String) displayNameData.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } else {
            balanceDescription = null;
            anonymousText = null;
            balanceText = null;
            profilePicture = null;
            displayName = null;
            loggedInValue = null;
            loggedInData = null;
            hasBalance = false;
            debugSectionVisibility = 0;
            hasAccountStatus = false;
            loggedInVisibility = 0;
            loggedOutVisibility = 0;
            iconEnabled = false;
            loggedIn = false;
            notLoggedIn = false;
        }
        // Re-reads isLoggedIn on a full pass or when a status was found, because the 0xe0f block
        // may have been skipped. Example: only bit 0x10 set; 0xe17 reads the status and, if
        // present, sets 0x8000000; 0xe0f is skipped, leaving loggedIn false; this block then
        // supplies the real value for loggedInWithStatus.
        if ((dirtyFlags & 0x808000000L) != 0L) {
            if (accountModel != null) {
                loggedInData = accountModel.isLoggedIn();
            }
            updateLiveDataRegistration(2, loggedInData);
            // Without the LiveData it falls back to loggedInValue from the earlier read, which is
            // null when that read was skipped.
            loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? (Boolean) loggedInData.getValue() : loggedInValue);
            if ((dirtyFlags & 0xc04L) != 0L) {
                if (loggedIn) {
                    dirtyFlags = dirtyFlags | 0x200000L | 8388608L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 4194304L;
                }
            }
        }
        long accountStatusFlags = dirtyFlags & 0x4e17L;
        boolean loggedInWithStatus;
        // loggedInWithStatus needs both a present account status and a logged-in user; its true
        // case sets bit 0x200000000, which gates the isFeatureEnabled read.
        if (accountStatusFlags != 0L) {
            if (hasAccountStatus) {
                loggedInWithStatus = loggedIn;
            } else {
                loggedInWithStatus = false;
            }
            if (accountStatusFlags != 0L) {
                if (loggedInWithStatus) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            loggedInWithStatus = false;
        }
        long balanceVisibilityFlags = dirtyFlags & 0xc24L;
        int balanceVisibility;
        if (balanceVisibilityFlags != 0L) {
            // loggedIn is reused here to mean logged in and holding a balance; unless both hold,
            // the balance is INVISIBLE (4), so it keeps its layout space while hidden.
            if (!hasBalance) {
                loggedIn = false;
            }
            if (balanceVisibilityFlags != 0L) {
                dirtyFlags |= loggedIn ? 33554432L : 16777216L;
            }
            if (!loggedIn) {
                balanceVisibility = 4;
            } else {
                balanceVisibility = 0;
            }
        } else {
            balanceVisibility = 0;
        }
        boolean featureEnabled;
        // isFeatureEnabled is read only when loggedInWithStatus was true in this pass; otherwise
        // the feature counts as off.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            featureEnabled = ViewDataBinding.safeUnbox(accountModel != null ? accountModel.isFeatureEnabled() : false);
        } else {
            featureEnabled = false;
        }
        // The feature is forced off without a logged-in user and a status. Its on case sets
        // 0x2000000000 and 0x8000000000, and only those bits let the verify-age model's LiveData
        // be read below.
        if ((dirtyFlags & 0x4e17L) != 0L) {
            if (!loggedInWithStatus) {
                featureEnabled = false;
            }
            if ((dirtyFlags & 0x4e07L) != 0L) {
                if (featureEnabled) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xe15L) != 0L) {
                dirtyFlags |= featureEnabled ? 549755813888L : 274877906944L;
            }
        } else {
            featureEnabled = false;
        }
        boolean ageVerificationOptional;
        boolean showVerifyAge;
        // With the feature off, slots 1 and 4 are not registered in this pass and both values stay
        // false.
        if ((0xa000000000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                LiveData mandatoryData;
                if (verifyAgeModel != null) {
                    mandatoryData = verifyAgeModel.getAgeVerificationMandatory();
                } else {
                    mandatoryData = null;
                }
                updateLiveDataRegistration(1, mandatoryData);
                // Optional is the negation of mandatory, so a null mandatory value gives optional
                // true.
                ageVerificationOptional = !ViewDataBinding.safeUnbox(mandatoryData != null ? (Boolean) mandatoryData.getValue() : null);
            } else {
                ageVerificationOptional = false;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                LiveData verifyAgeLoggedInData;
                if (verifyAgeModel != null) {
                    verifyAgeLoggedInData = verifyAgeModel.getLoggedIn();
                } else {
                    verifyAgeLoggedInData = null;
                }
                updateLiveDataRegistration(4, verifyAgeLoggedInData);
                showVerifyAge = ViewDataBinding.safeUnbox(verifyAgeLoggedInData != null ? (Boolean) verifyAgeLoggedInData.getValue() : null);
            } else {
                showVerifyAge = false;
            }
        } else {
            ageVerificationOptional = false;
            showVerifyAge = false;
        }
        int cancelButtonVisibility;
        int contentVisibility;
        float guidelinePercent;
        // showContent is true when logged out, or when the feature is on and verification is
        // optional. Example: logged in, status present, feature on and mandatory false give
        // guideline 1.0 with content and cancel visible; mandatory true gives guideline 0.5 with
        // both gone. Logged out gives content visible and cancel gone.
        if ((dirtyFlags & 0x4e07L) != 0L) {
            if (!featureEnabled) {
                ageVerificationOptional = false;
            }
            if ((dirtyFlags & 0xe07L) != 0L) {
                dirtyFlags |= ageVerificationOptional ? 131072L : 65536L;
            }
            long contentFlags = dirtyFlags & 0xe07L;
            if (contentFlags != 0L) {
                boolean showContent;
                if (notLoggedIn) {
                    showContent = true;
                } else {
                    showContent = ageVerificationOptional;
                }
                cancelButtonVisibility = ageVerificationOptional ? 0 : 8;
                if (contentFlags != 0L) {
                    if (showContent) {
                        dirtyFlags = dirtyFlags | 0x80000L | 536870912L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 268435456L;
                    }
                }
                guidelinePercent = showContent ? 1.0F : 0.5F;
                contentVisibility = showContent ? 0 : 8;
            } else {
                guidelinePercent = 0.0F;
                contentVisibility = 0;
                cancelButtonVisibility = 0;
            }
        } else {
            guidelinePercent = 0.0F;
            contentVisibility = 0;
            cancelButtonVisibility = 0;
        }
        // The verify-age frame and container are visible only when the feature is on and the
        // verify-age model reports logged in; a missing value hides them.
        long verifyAgeFlags = dirtyFlags & 0xe15L;
        int verifyAgeVisibility;
        if (verifyAgeFlags != 0L) {
            if (!featureEnabled) {
                showVerifyAge = false;
            }
            if (verifyAgeFlags != 0L) {
                dirtyFlags |= showVerifyAge ? 2147483648L : 1073741824L;
            }
            verifyAgeVisibility = showVerifyAge ? 0 : 8;
        } else {
            verifyAgeVisibility = 0;
        }
        // From here each computed value is written to its views under the same mask that computed
        // it, so views whose sources did not change are not touched.
        if ((dirtyFlags & 0xe07L) != 0L) {
            this.contentView.setVisibility(contentVisibility);
            this.cancelButton.setVisibility(cancelButtonVisibility);
            this.guideline.setGuidelinePercent(guidelinePercent);
        }
        // confirmButton, titleView, subtitle and secondText form the logged-out group; firstText
        // and bottomText form the logged-in group.
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.confirmButton.setVisibility(loggedOutVisibility);
            this.titleView.setVisibility(loggedOutVisibility);
            this.subtitle.setVisibility(loggedOutVisibility);
            this.firstText.setVisibility(loggedInVisibility);
            this.secondText.setVisibility(loggedOutVisibility);
            this.bottomText.setVisibility(loggedInVisibility);
        }
        // Runs only on a full pass (0x800): the strike-through and the header's fixed icon and
        // label are applied then and are not recomputed from model changes.
        if ((0x800L & dirtyFlags) != 0L) {
            ViewBindings.setStrikeThrough(this.titleView);
            ViewBindings.setStrikeThrough(this.firstText);
            this.header.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_account_debug_settings));
            this.header.setLabel(getRoot().getResources().getString(R.string.debug_account_section_settings));
        }
        if ((dirtyFlags & 0xe15L) != 0L) {
            this.frame.setVisibility(verifyAgeVisibility);
            this.verifyAgeContainer.setVisibility(verifyAgeVisibility);
        }
        // The header root's visibility follows the debug switch, hiding the whole included section
        // when debug options are off.
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, anonymousText);
            this.header.getRoot().setVisibility(debugSectionVisibility);
        }
        // The included message binding gets the model on a full pass or after setVerifyAgeModel; a
        // null model is passed on as is.
        if ((0xa00L & dirtyFlags) != 0L) {
            this.verifyAgeMessageBinding.setViewModel(verifyAgeModel);
        }
        if ((0xc40L & dirtyFlags) != 0L) {
            ViewBindings.setViewEnabled(this.icon, iconEnabled);
        }
        if ((dirtyFlags & 0xc0cL) != 0L) {
            // Runs on a logged-in or picture change, so the icon reflects both the bitmap and the
            // logged-out state, with ic_profile given as the fallback drawable.
            ViewBindings.setImageBitmapOrDrawable(this.icon, profilePicture, notLoggedIn, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_profile));
        }
        if ((0xc20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, balanceText);
            // getBuildSdkInt() is always at least 4 on any supported device, so the content description is
            // effectively always set.
            if (getBuildSdkInt() >= 4) {
                this.footerText.setContentDescription(balanceDescription);
            }
        }
        if ((dirtyFlags & 0xc24L) != 0L) {
            // Applies balanceVisibility through the delayed helper with a delay argument of 0.
            ViewBindings.setVisibilityDelayed(this.footerText, balanceVisibility, 0);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            TextViewBindingAdapter.setText(this.bottomText, displayName);
        }
        // Child bindings run after this binding's own views, each applying its own pending bits.
        executeBindingsOn(this.verifyAgeMessageBinding);
        executeBindingsOn(this.header);
    }

    /**
     * True when this binding or either included binding has unapplied bits; the own flags are
     * checked under the lock and the children outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.verifyAgeMessageBinding.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x800 instead of OR-ing; every mask over the source bits contains
     * 0x800, so the next pass recomputes everything. The children are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        this.verifyAgeMessageBinding.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Maps each registration slot to its change bit: slot 0 to 0x1 here and slots 1 to 8 through
     * the onChange helpers. Returning true tells the framework a rebind is needed, while unknown
     * slots and fieldIds other than 0 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeVerifyAgeFlag(fieldId);
            case 2:
                return onChangeNameFlag(fieldId);
            case 3:
                return onChangeLabelFlag(fieldId);
            case 4:
                return onChangeBalanceFlag(fieldId);
            case 5:
                return onChangeDebugFlag(fieldId);
            case 6:
                return onChangeAvatarFlag(fieldId);
            case 7:
                return onChangeAccountSectionFlag(fieldId);
            case 8:
                return onChangeMessageFlag(fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to both included bindings so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.verifyAgeMessageBinding.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
}
