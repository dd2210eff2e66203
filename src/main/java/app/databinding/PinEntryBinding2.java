/*
 * Binds a PinEntryViewModel's LiveData to the pin entry screen's views and to two included
 * layouts, a toolbar and a maintenance view. Each observed LiveData, the view model and a full
 * invalidation own one bit of dirtyFlags. onFieldChange and setViewModel set bits and request a
 * rebind. executeBindings snapshots and clears the flags under the lock, re-reads only the values
 * whose masks meet the snapshot, and writes only the affected views. Text typed into the pin entry
 * flows back through a text watcher and pinTextAttrChanged into the view model's masked pin, while
 * the child bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.DataBindingTextWatcher;
import app.binding.animation.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.PinEntryView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.pin.PinEntryViewModel;

/**
 * Binding for the pin entry screen.
 */
public final class PinEntryBinding2 extends PinEntryBinding {
    /**
     * Describes the two included layouts: the toolbar included under the root at slot 0 lands in
     * binding slot 9, and the maintenance layout included under the view at slot 8 lands in slot
     * 10; 12 is the size of the slot array.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views located by id rather than by tag; fragmentRoot goes to slot 11, which the constructor
     * passes on as the ConstraintLayout argument.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * One bit per source of change, read and cleared only while holding this instance's lock. Bit
     * 0x800 means a full pass, 0x400 a new view model, and bits 1 to 512 each follow one observed
     * LiveData. For example, mask 0xc01 is full pass 0x800, view model 0x400 and pinCodeInput 0x1.
     */
    public long dirtyFlags = -1L;
    /**
     * Binding of the included maintenance layout from slot 10; executeBindings hands it the login
     * feature and runs it after this binding's own writes.
     */
    public final MaintenanceBinding4 maintenanceBinding;

    // Pushes the text typed into the pin entry back into the view model.
    public final InverseBindingListener pinTextAttrChanged;

    // The watcher currently attached to the pin edit text, replaced on each full pass.
    private DataBindingTextWatcher pinTextWatcher;

    static {
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{R.layout.include_toolbar});
        INCLUDES.setIncludes(8, new String[]{"view_maintenance"}, new int[]{10}, new int[]{R.layout.view_maintenance});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.fragmentRoot, 11);
    }

    /**
     * Resolves all 12 view slots from the inflated root using the include and id tables above,
     * then hands the array to the private constructor.
     */
    public PinEntryBinding2(final DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private PinEntryBinding2(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, so these indices must
        // agree with the layout's tagging or a ClassCastException is thrown.
        super(bindingComponent, v, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3],
                (ConstraintLayout) bindings[11], (ToolbarBinding) bindings[9], (TextView) bindings[1],
                (MaintenanceView) bindings[8], (PinEntryView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[7]);
        // Inverse binding for the pin text: reads the entry's text and stores it into maskedPin,
        // and does nothing when no view model is set or maskedPin is null. Storing it marks bit
        // 512 through registration slot 9, and the next executeBindings then finds the text
        // already equal and skips setText.
        pinTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                PinEntryView view = pinEntry;
                Intrinsics.checkNotNullParameter(view, "<this>");
                String inv = view.getText();
                PinEntryViewModel vm = viewModel;
                if ((vm != null ? 1 : 0) != 0) {
                    MutableLiveData<String> pin = vm.getMaskedPin();
                    if ((pin != null ? 1 : 0) != 0) {
                        pin.setValue(inv);
                    }
                }
            }
        };
        (this.statusIcon).setTag(null);
        (this.titleView).setTag(null);
        (this.subtitleView).setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarLayout);
        (this.messageView).setTag(null);
        (this.maintenanceView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.maintenanceBinding = (MaintenanceBinding4) bindings[10];
        setContainedBinding(this.maintenanceBinding);
        (this.pinEntry).setTag(null);
        (this.descriptionView).setTag(null);
        (this.usernameLogin).setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        v.setTag(R.id.dataBinding, this);
        // Marks a full pass so the first executeBindings writes every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock, but the two children are queried after it is
        // released.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if ((this.toolbarLayout).hasPendingBindings())
            return true;
        if ((this.maintenanceBinding).hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Overwriting the other bits loses nothing, because every mask tested in executeBindings
        // includes 0x800.
        synchronized (this) {
            this.dirtyFlags = 0x800;
        }
        (this.toolbarLayout).invalidateAll();
        (this.maintenanceBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int n2) {
        boolean changed = false;
        MutableLiveData<?> mutableLiveData;
        ToolbarBinding toolbarBinding;
        LiveData<?> liveData;
        switch (n) {
            case 0:
                mutableLiveData = (MutableLiveData<?>) obj;
                // Only a whole-object change counts; any other field id leaves the flags untouched
                // and returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                liveData = (LiveData<?>) obj;
                return onChangeShowBackButton(n2);
            case 2:
                liveData = (LiveData<?>) obj;
                return onChangeIsEnabledFlag(n2);
            case 3:
                liveData = (LiveData<?>) obj;
                return onChangeTitleLiveData(n2);
            case 4:
                mutableLiveData = (MutableLiveData<?>) obj;
                return onChangeMode(n2);
            case 5:
                liveData = (LiveData<?>) obj;
                return onChangeDescription(n2);
            case 6:
                mutableLiveData = (MutableLiveData<?>) obj;
                return onChangeSubtitle(n2);
            case 7:
                toolbarBinding = (ToolbarBinding) obj;
                return onChangeToolbarModel(n2);
            case 8:
                mutableLiveData = (MutableLiveData<?>) obj;
                return onChangeFeature(n2);
            case 9:
                mutableLiveData = (MutableLiveData<?>) obj;
                return onChangePinTextLiveData(n2);
            default:
                return changed;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Both children get the same owner so their LiveData observation follows this screen's
        // lifecycle.
        super.setLifecycleOwner(owner);
        (this.toolbarLayout).setLifecycleOwner(owner);
        (this.maintenanceBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only the viewModel variable (generated id 50) is handled here; any other id is reported
        // as unused.
        if (50 == variableId) {
            setViewModel((PinEntryViewModel) (Object) object);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PinEntryViewModel object) {
        // Bit 1024 is part of every 0xc.. mask, so the next pass fetches each LiveData from the
        // new model and re-registers every slot against it.
        viewModel = object;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        // Uses the same property id, 50, that setVariable accepts.
        notifyPropertyChanged(50);
        requestRebind();
    }

    public final boolean onChangeToolbarModel(int index) {
        // Slot 7: a whole-object change sets bit 128.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePinTextLiveData(int index) {
        // Slot 9 (maskedPin): bit 512 makes mask 0xe00 re-read the masked pin and update the pin
        // entry.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShowBackButton(int index) {
        // Slot 1 (isPinValid): bit 2 recomputes the message view's visibility through mask 0xc02.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(int index) {
        // Slot 6 (statusText): bit 64 rewrites the subtitle view's text through mask 0xc40.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIsEnabledFlag(int index) {
        // Slot 2 (isDelayedEvent): bit 4 switches the status and pin view groups through mask
        // 0xc04 and also feeds the username hint through 0xc14.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFeature(int index) {
        // Slot 8 (loginFeature): bit 256 updates maintenance visibility and the feature through
        // mask 0xd00.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMode(int index) {
        // Slot 4 (pinState): bit 16 re-evaluates the username login hint through mask 0xc14; the
        // toolbar title, which also reads pinState, is not in that mask.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleLiveData(int index) {
        // Slot 3 (title): bit 8 rewrites the title view's text through mask 0xc08.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDescription(int index) {
        // Slot 5 (description): bit 32 rewrites the description view's text through mask 0xc20.
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PinEntryViewModel model = viewModel;
        long statusFlag = 8388608L;
        int notLoginWithPin;
        int maintenanceVisibility;
        String titleValue;
        Drawable toolbarNavigationDrawable;
        int statusVisibility;
        Boolean showStatusValue;
        int pinVisibility;
        String descriptionValue;
        int messageVisibility;
        String subtitleValue;
        String toolbarTitle;
        String navigationContentDescription;
        String messageValue;
        Feature feature;
        LiveData<Boolean> showStatusLiveData;
        boolean showStatus;
        String pinValue;
        // 0xf7f covers every bit that leads to a read. A pass triggered only by bit 128 fails this
        // test, matches none of the write masks below, and just executes the children.
        if ((0xf7fL & flags) != 0L) {
            // A null model registers null in slot 0, so no LiveData is observed there until a
            // model is set.
            if ((flags & 0xc01L) != 0L) {
                LiveData<String> messageLiveData;
                if (model != null) {
                    messageLiveData = model.getPinCodeInput();
                } else {
                    messageLiveData = null;
                }
                updateLiveDataRegistration(0, messageLiveData);
                if (messageLiveData != null) {
                    messageValue = messageLiveData.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            long messageDirty = flags & 0xc02L;
            if (messageDirty != 0L) {
                LiveData<Boolean> showMessageLiveData;
                if (model != null) {
                    showMessageLiveData = model.isPinValid();
                } else {
                    showMessageLiveData = null;
                }
                updateLiveDataRegistration(1, showMessageLiveData);
                // safeUnbox turns a null value into false, so an unset isPinValid hides the
                // message (8 is GONE, 0 is VISIBLE).
                boolean showMessage = safeUnbox(showMessageLiveData != null ? showMessageLiveData.getValue() : null);
                if (messageDirty != 0L) {
                    flags |= showMessage ? 524288L : 262144L;
                }
                if (!showMessage) {
                    messageVisibility = 8;
                } else {
                    messageVisibility = 0;
                }
            } else {
                messageVisibility = 0;
            }
            long statusDirty = flags & 0xc04L;
            // isDelayedEvent switches two groups: true shows the status icon and description and
            // hides the title, subtitle and pin entry; false does the reverse.
            if (statusDirty != 0L) {
                if (model != null) {
                    showStatusLiveData = model.isDelayedEvent();
                } else {
                    showStatusLiveData = null;
                }
                updateLiveDataRegistration(2, showStatusLiveData);
                if (showStatusLiveData != null) {
                    showStatusValue = showStatusLiveData.getValue();
                } else {
                    showStatusValue = null;
                }
                showStatus = safeUnbox(showStatusValue);
                if (statusDirty != 0L) {
                    if (showStatus) {
                        flags = flags | 0x2000L | 0x800000L;
                    } else {
                        flags = flags | 0x1000L | 0x400000L;
                    }
                }
                statusVisibility = showStatus ? 0 : 8;
                if (showStatus) {
                    pinVisibility = 8;
                } else {
                    pinVisibility = 0;
                }
            } else {
                // When bit 4 is not in this pass, showStatus starts as false here; the 0xc04 write
                // block is skipped as well, so these defaults never reach the views.
                showStatusLiveData = null;
                showStatusValue = null;
                statusVisibility = 0;
                showStatus = false;
                pinVisibility = 0;
            }
            if ((flags & 0xc08L) != 0L) {
                LiveData<String> titleLiveData;
                if (model != null) {
                    titleLiveData = model.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(3, titleLiveData);
                if (titleLiveData != null) {
                    titleValue = titleLiveData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // Toolbar values depend only on the view model (0xc00), not on any LiveData bit.
            // showBackButton is read without observing it, so a later change to it alone does not
            // update the toolbar.
            if ((flags & 0xc00L) != 0L && model != null) {
                // showBackButton is read three times, once each for the content description, the
                // title and the icon, and each read is checked for null.
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                Boolean showBack = model.getShowBackButton().getValue();
                // A null showBackButton throws here; it must hold a value before the first bind.
                Intrinsics.checkNotNull(showBack);
                if (!showBack) {
                    // Without a back button the toolbar gets the close description, the login
                    // title and a close icon; with one, it gets the back description, a
                    // mode-dependent title and a left chevron.
                    navigationContentDescription = context.getString(R.string.content_description_close);
                    Intrinsics.checkNotNullExpressionValue(navigationContentDescription, "{\n            context.ge\u2026cription_close)\n        }");
                } else {
                    navigationContentDescription = context.getString(R.string.content_description_back);
                    Intrinsics.checkNotNullExpressionValue(navigationContentDescription, "{\n            context.ge\u2026scription_back)\n        }");
                }
                Context titleContext = getRoot().getContext();
                Intrinsics.checkNotNullParameter(titleContext, "context");
                Boolean showBackForTitle = model.getShowBackButton().getValue();
                Intrinsics.checkNotNull(showBackForTitle);
                if (!showBackForTitle) {
                    toolbarTitle = titleContext.getString(R.string.login_title);
                    Intrinsics.checkNotNullExpressionValue(toolbarTitle, "{\n            context.ge\u2026ng.login_title)\n        }");
                } else {
                    // pinState is read here only for its current value; a later change to it alone
                    // sets bit 16, which the 0xc00 toolbar mask lacks, so the toolbar title is
                    // refreshed only by a model change or a full pass.
                    PinEntryViewModel.PinState state = model.getPinState().getValue();
                    int modeIndex;
                    if (state == null) {
                        modeIndex = -1;
                    } else {
                        // Index 1 selects biometric login, index 2 selects change password, and
                        // any other value, including -1 for a null mode, selects change pincode.
                        modeIndex = state == PinEntryViewModel.PinState.LoginToEnableFingerprint ? 1
                                : state == PinEntryViewModel.PinState.LoginToChangePassword ? 2 : 0;
                    }
                    if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            toolbarTitle = titleContext.getString(R.string.settings_section_change_pincode);
                        } else {
                            toolbarTitle = titleContext.getString(R.string.change_password_title);
                        }
                    } else {
                        toolbarTitle = titleContext.getString(R.string.settings_section_biometric_login);
                    }
                    Intrinsics.checkNotNullExpressionValue(toolbarTitle, "{\n            when (mode\u2026)\n            }\n        }");
                }
                Context iconContext = getRoot().getContext();
                Intrinsics.checkNotNullParameter(iconContext, "context");
                Boolean showBackForIcon = model.getShowBackButton().getValue();
                Intrinsics.checkNotNull(showBackForIcon);
                if (!showBackForIcon) {
                    toolbarNavigationDrawable = AppCompatResources.getDrawable(iconContext, R.drawable.ic_close_black_24dp);
                    // A drawable that cannot be loaded fails this check and throws.
                    Intrinsics.checkNotNull(toolbarNavigationDrawable);
                } else {
                    toolbarNavigationDrawable = AppCompatResources.getDrawable(iconContext, R.drawable.ic_chevron_left_24dp);
                    Intrinsics.checkNotNull(toolbarNavigationDrawable);
                }
            } else {
                navigationContentDescription = null;
                toolbarTitle = null;
                toolbarNavigationDrawable = null;
            }
            // Mask 0xc14 combines pinState (16) and isDelayedEvent (4) because the username hint
            // depends on both. notLoginWithPin is 1 for any state other than LoginWithPin,
            // including a null state or a null model.
            long modeDirty = flags & 0xc14L;
            if (modeDirty != 0L) {
                LiveData<PinEntryViewModel.PinState> modeLiveData;
                if (model != null) {
                    modeLiveData = model.getPinState();
                } else {
                    modeLiveData = null;
                }
                updateLiveDataRegistration(4, modeLiveData);
                if ((modeLiveData != null ? modeLiveData.getValue() : null) != PinEntryViewModel.PinState.LoginWithPin) {
                    notLoginWithPin = 1;
                } else {
                    notLoginWithPin = 0;
                }
                if (modeDirty != 0L) {
                    if (notLoginWithPin != 0) {
                        flags |= 0x200000L;
                    } else {
                        flags |= 0x100000L;
                    }
                }
            } else {
                notLoginWithPin = 0;
            }
            if ((flags & 0xc20L) != 0L) {
                LiveData<String> descriptionLiveData;
                if (model != null) {
                    descriptionLiveData = model.getDescription();
                } else {
                    descriptionLiveData = null;
                }
                updateLiveDataRegistration(5, descriptionLiveData);
                if (descriptionLiveData != null) {
                    descriptionValue = descriptionLiveData.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            if ((flags & 0xc40L) != 0L) {
                LiveData<String> subtitleLiveData;
                if (model != null) {
                    subtitleLiveData = model.getStatusText();
                } else {
                    subtitleLiveData = null;
                }
                updateLiveDataRegistration(6, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleValue = subtitleLiveData.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            long featureDirty = flags & 0xd00L;
            if (featureDirty != 0L) {
                LiveData<Feature> featureLiveData;
                if (model != null) {
                    featureLiveData = model.getLoginFeature();
                } else {
                    featureLiveData = null;
                }
                updateLiveDataRegistration(8, featureLiveData);
                if (featureLiveData != null) {
                    feature = featureLiveData.getValue();
                } else {
                    feature = null;
                }
                int disabled;
                // A null feature counts as not disabled, so the maintenance view is gone (8)
                // unless the feature reports disabled, when it becomes visible (0).
                if (safeUnbox(feature != null ? feature.getDisabled() : false)) {
                    disabled = 1;
                } else {
                    disabled = 0;
                }
                if (featureDirty != 0L) {
                    flags |= disabled != 0 ? 131072L : 65536L;
                }
                if (disabled == 0) {
                    maintenanceVisibility = 8;
                } else {
                    maintenanceVisibility = 0;
                }
            } else {
                feature = null;
                maintenanceVisibility = 0;
            }
            if ((flags & 0xe00L) != 0L) {
                LiveData<String> pinLiveData;
                if (model != null) {
                    pinLiveData = model.getMaskedPin();
                } else {
                    pinLiveData = null;
                }
                updateLiveDataRegistration(9, pinLiveData);
                if (pinLiveData != null) {
                    pinValue = pinLiveData.getValue();
                } else {
                    pinValue = null;
                }
            } else {
                pinValue = null;
            }
        } else {
            pinValue = null;
            feature = null;
            messageValue = null;
            navigationContentDescription = null;
            toolbarTitle = null;
            subtitleValue = null;
            toolbarNavigationDrawable = null;
            titleValue = null;
            showStatusLiveData = null;
            showStatusValue = null;
            descriptionValue = null;
            maintenanceVisibility = 0;
            messageVisibility = 0;
            pinVisibility = 0;
            statusVisibility = 0;
            showStatus = false;
            notLoginWithPin = 0;
        }
        // Reached only when this pass found the state to be LoginWithPin. showStatus is re-read
        // from isDelayedEvent so it is current even if bit 4 was clean. For example, if pinState
        // alone changes to LoginWithPin while a delayed event is true, flags is 0x10, the earlier
        // block left showStatus false, and this read makes it true.
        if ((flags & 0x100000L) != 0L) {
            if (model != null) {
                showStatusLiveData = model.isDelayedEvent();
            }
            updateLiveDataRegistration(2, showStatusLiveData);
            showStatus = safeUnbox(showStatusLiveData != null ? showStatusLiveData.getValue() : showStatusValue);
            if ((flags & 0xc04L) != 0L) {
                long statusFlags;
                if (showStatus) {
                    statusFlags = flags | 0x2000L;
                } else {
                    statusFlags = flags | 0x1000L;
                    statusFlag = 4194304L;
                }
                flags = statusFlags | statusFlag;
            }
        }
        // The username hint is hidden (8) when the state is not LoginWithPin or a delayed event is
        // shown, and it is visible only for LoginWithPin without one. For example,
        // LoginToChangePassword gives notLoginWithPin 1, which forces showStatus to true and the
        // visibility to 8.
        long hintDirty = flags & 0xc14L;
        int hintVisibility;
        if (hintDirty != 0L) {
            if (notLoginWithPin != 0) {
                showStatus = true;
            }
            if (hintDirty != 0L) {
                flags |= showStatus ? 32768L : 16384L;
            }
            if (showStatus) {
                hintVisibility = 8;
            } else {
                hintVisibility = 0;
            }
        } else {
            hintVisibility = 0;
        }
        if ((flags & 0xc04L) != 0L) {
            ViewBindings.setVisibility(this.statusIcon, statusVisibility, 0);
            this.titleView.setVisibility(pinVisibility);
            this.subtitleView.setVisibility(pinVisibility);
            this.pinEntry.setVisibility(pinVisibility);
            ViewBindings.setVisibility(this.descriptionView, statusVisibility, 0);
        }
        if ((flags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((flags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        if ((flags & 0xc00L) != 0L) {
            this.toolbarLayout.setTitle(toolbarTitle);
            this.toolbarLayout.setNavigationIcon(toolbarNavigationDrawable);
            this.toolbarLayout.setSubtitle(navigationContentDescription);
        }
        // Message text and message visibility have separate masks, so a pinCodeInput change alone
        // rewrites the text without touching visibility, and an isPinValid change does the
        // reverse.
        if ((flags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, messageValue);
        }
        if ((flags & 0xc02L) != 0L) {
            this.messageView.setVisibility(messageVisibility);
        }
        if ((flags & 0xd00L) != 0L) {
            ViewBindings.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
            // The feature is passed on even when null; the maintenance binding applies it when
            // executed at the end of this pass.
            this.maintenanceBinding.setFeature(feature);
        }
        if ((flags & 0xe00L) != 0L) {
            PinEntryView pinEntryView = this.pinEntry;
            Intrinsics.checkNotNullParameter(pinEntryView, "<this>");
            // Comparing first avoids writing back the text the inverse listener has just stored
            // into maskedPin.
            if (!Intrinsics.areEqual(String.valueOf(pinEntryView.getText()), pinValue)) {
                pinEntryView.setText(pinValue);
            }
        }
        // This runs only on the full pass. Each invalidateAll replaces the watcher on the same
        // edit text.
        if ((flags & 0x800L) != 0L) {
            PinEntryView pinEntryView = this.pinEntry;
            InverseBindingListener attrChange = this.pinTextAttrChanged;
            Intrinsics.checkNotNullParameter(pinEntryView, "<this>");
            Intrinsics.checkNotNullParameter(attrChange, "attrChange");
            DataBindingTextWatcher watcher = new DataBindingTextWatcher(attrChange);
            TextView editText = pinEntryView.getEditText();
            // A PinEntryView whose editText was never initialised throws here instead of binding.
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
                throw null;
            }
            // Removing the previous watcher first keeps one watcher on the edit text, so each edit
            // is pushed into maskedPin once.
            if (pinTextWatcher != null) {
                editText.removeTextChangedListener(pinTextWatcher);
            }
            pinTextWatcher = watcher;
            editText.addTextChangedListener(watcher);
            ViewBindings.initTextView(this.usernameLogin);
        }
        if ((flags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionValue);
        }
        if ((flags & 0xc14L) != 0L) {
            // Written only under 0xc14; in other passes the computed default is discarded and the
            // hint keeps its current visibility.
            this.usernameLogin.setVisibility(hintVisibility);
        }

        // Children run after this binding's own writes, so the feature set on the maintenance
        // binding above takes effect in this same pass.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.maintenanceBinding);
    }
}
