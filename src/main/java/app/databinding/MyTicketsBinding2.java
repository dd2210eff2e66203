/*
 * Drives a tickets screen from a MyTicketsViewModel. Six LiveData values are observed, each under
 * a local field index whose dirty bit is 1 shifted by that index, and executeBindings turns their
 * current values into visibilities for two floating buttons, the content, error and maintenance
 * views, and a delayed visibility on a text view. setViewModel marks bit 256 and invalidateAll
 * marks bit 512. Every view-update mask includes 512, and all except the toolbar block include
 * 256, so a new view model refreshes the data-driven views while a full invalidate also sets the
 * toolbar strings. onFieldChange only marks bits, and executeBindings reads the values again.
 * Three included bindings (toolbar, error, maintenance) receive the same lifecycle owner,
 * invalidation, pending checks and execution, and the error layout's retry action reaches onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.animation.DelayedVisibilityRunnable;
import app.binding.animation.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.tickets.MyTicketsViewModel;
import callback.ClickListener;

public final class MyTicketsBinding2 extends MyTicketsBinding implements ClickListener.ClickHandler {

    /**
     * Describes the three includes. The toolbar goes into slot 8 inside container slot 1, the
     * error layout into slot 9 inside slot 3, and the maintenance layout into slot 10 inside slot
     * 7 of the 14-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 13 for views that have an id but no binding expression, so
     * mapBindings still places them in the array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] toolbarLayouts = {"include_toolbar_transparent"};
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, toolbarLayouts, new int[]{8}, new int[]{R.layout.include_toolbar_transparent});
        String[] errorLayouts = {"view_error"};
        sIncludes.setIncludes(3, errorLayouts, new int[]{9}, new int[]{R.layout.view_error});
        String[] maintenanceLayouts = {"view_maintenance"};
        sIncludes.setIncludes(7, maintenanceLayouts, new int[]{10}, new int[]{R.layout.view_maintenance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh, 11);
        sViewsWithIds.put(R.id.nested_scroll, 12);
        sViewsWithIds.put(R.id.items, 13);
    }

    public final ClickListener actionHandler;
    public final MaintenanceBinding4 mIncludeMaintenanceView;
    /**
     * Bits 1 to 64 follow LiveData local fields 0 to 6, 256 marks a new view model and 512 a full
     * invalidate. Higher bits are only set on the local copy inside executeBindings. The field
     * starts at all ones and the constructor replaces it with 512.
     */
    public long mDirtyFlags = -1L;
    public final ErrorBinding mIncludeErrorView;

    public MyTicketsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 14-slot array, creating the included bindings in slots 8 to 10 and
        // finding the id-only views in slots 11 to 13.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private MyTicketsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 the toolbar container. Neither is passed to the
        // superclass, and only their tags are cleared below.
        super(dataBindingComponent, view, (FloatingActionButton) bindings[6], (FloatingActionButton) bindings[5], (LinearLayout) bindings[4], (ErrorView) bindings[3], (RecyclerView) bindings[13], (MaintenanceView) bindings[7], (NestedScrollView) bindings[12], (SwipeRefreshLayout) bindings[11], (ToolbarBinding5) bindings[8], (TextView) bindings[2]);
        this.fabPrimary.setTag((Object) null);
        this.fabSecondary.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.maintenanceView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        // Each included binding is attached as a child only when mapBindings filled its slot.
        this.mIncludeErrorView = (ErrorBinding) bindings[9];
        ErrorBinding errorBinding = this.mIncludeErrorView;
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        this.mIncludeMaintenanceView = (MaintenanceBinding4) bindings[10];
        MaintenanceBinding4 maintenanceBinding4 = this.mIncludeMaintenanceView;
        if (maintenanceBinding4 != null) {
            setContainedBinding(maintenanceBinding4);
        }
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.emptyText.setTag((Object) null);
        // Lets the binding be looked up again from the root view.
        view.setTag(R.id.dataBinding, this);
        // The error view's retry action calls back into onClick. The id passed here is 1.
        this.actionHandler = new ClickListener(this, 1);
        // Sets bit 512 and invalidates the three includes, so the first pass binds everything,
        // including the toolbar texts.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Only the view model variable (id 50) is handled here. Any other variable id returns
        // false.
        if (variableId != 50) {
            return false;
        }
        setViewModel((MyTicketsViewModel) (Object) homeViewModel);
        return true;
    }

    @Override
    public final void refreshTickets() {
    }

    @Override
    public final void setViewModel(MyTicketsViewModel myTicketsViewModel) {
        this.viewModel = myTicketsViewModel;
        synchronized (this) {
            // Bit 256 is part of every data mask in executeBindings, so a new view model makes the
            // next pass read its LiveData values and move the registrations to them.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Each onBoundFieldChangedN accepts only field id 0 and then marks bit 1 shifted by N, here 16
     * for local field 4.
     */
    public final boolean onBoundFieldChanged4(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onBoundFieldChanged1(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onBoundFieldChanged6(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onBoundFieldChanged5(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onBoundFieldChanged2(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onBoundFieldChanged3(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * The source id is not checked. Every click routed here calls refresh with false, and nothing
     * happens while no view model is set.
     */
    @Override
    public final void onClick(int sourceId) {
        MyTicketsViewModel myTicketsViewModel = this.viewModel;
        if (myTicketsViewModel != null) {
            myTicketsViewModel.refresh(false);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings: 0 is
        // the ticket scan feature, 1 the error, 2 action enabled, 3 winning overview, 5 draw
        // navigation and 6 the my-tickets feature. Case 0 is handled inline and sets bit 1.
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
                return onBoundFieldChanged1(fieldId);
            case 2:
                return onBoundFieldChanged2(fieldId);
            case 3:
                return onBoundFieldChanged3(fieldId);
            case 4:
                return onBoundFieldChanged4(fieldId);
            case 5:
                return onBoundFieldChanged5(fieldId);
            case 6:
                return onBoundFieldChanged6(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.mIncludeErrorView.setLifecycleOwner(lifecycleOwner);
        this.mIncludeMaintenanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first, and the included bindings are
        // asked only after the lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeErrorView.hasPendingBindings()) {
            return true;
        }
        if (this.mIncludeMaintenanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.toolbarBinding.invalidateAll();
        this.mIncludeErrorView.invalidateAll();
        this.mIncludeMaintenanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so bits marked while the views update
            // stay set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs in the meantime.
        MyTicketsViewModel myTicketsViewModel = this.viewModel;
        Runnable runnable = null;
        Error error;
        int errorVisibility;
        String disclaimerLink;
        String gamblingDisclaimer;
        int contentVisibility;
        int delayedVisibility;
        Feature myTicketsFeature;
        boolean myTicketsDisabled;
        int maintenanceVisibility;
        if ((dirtyFlags & 879) != 0) {
            // 770 is 512|256|2, meaning a full invalidate, a new view model or a change of the
            // error LiveData.
            if ((dirtyFlags & 770) != 0) {
                LiveData errorLiveData;
                if (myTicketsViewModel != null) {
                    errorLiveData = myTicketsViewModel.getErrorLiveData();
                } else {
                    errorLiveData = null;
                }
                // Registering under index 1 routes later error changes to bit 2 through
                // onFieldChange. Passing null clears any registration held at that index.
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    error = (Error) errorLiveData.getValue();
                } else {
                    error = null;
                }
                boolean hasError = error != null;
                if ((dirtyFlags & 770) != 0) {
                    if (hasError) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // A non-null error makes the error view VISIBLE (0), and no error gives GONE (8).
                errorVisibility = hasError ? 0 : 8;
            } else {
                errorVisibility = 0;
                error = null;
            }
            // The disclaimer strings come from plain getters, not LiveData, so they refresh only
            // on bit 256 or 512.
            if ((dirtyFlags & 768) != 0 && myTicketsViewModel != null) {
                disclaimerLink = myTicketsViewModel.getDisclaimerLink();
                gamblingDisclaimer = myTicketsViewModel.getGamblingDisclaimer();
            } else {
                disclaimerLink = null;
                gamblingDisclaimer = null;
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData actionEnabledLiveData;
                if (myTicketsViewModel != null) {
                    actionEnabledLiveData = myTicketsViewModel.getActionEnabled();
                } else {
                    actionEnabledLiveData = null;
                }
                updateLiveDataRegistration(2, actionEnabledLiveData);
                // safeUnbox turns a missing or null Boolean into false, so a LiveData with no
                // value yet hides the content layout.
                boolean actionEnabled = ViewDataBinding.safeUnbox(actionEnabledLiveData != null ? (Boolean) actionEnabledLiveData.getValue() : null);
                if ((dirtyFlags & 772) != 0) {
                    if (actionEnabled) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
                // An enabled action gives VISIBLE (0), otherwise the layout is GONE (8).
                contentVisibility = actionEnabled ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 776) != 0) {
                LiveData winningOverviewLiveData;
                if (myTicketsViewModel != null) {
                    winningOverviewLiveData = myTicketsViewModel.getHasWinningOverview();
                } else {
                    winningOverviewLiveData = null;
                }
                updateLiveDataRegistration(3, winningOverviewLiveData);
                boolean hasWinningOverview = ViewDataBinding.safeUnbox(winningOverviewLiveData != null ? (Boolean) winningOverviewLiveData.getValue() : null);
                if ((dirtyFlags & 776) != 0) {
                    if (hasWinningOverview) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                // As with the action flag, a null value counts as false and gives GONE (8). The
                // result is applied to the text view only after a delay further down.
                if (!hasWinningOverview) {
                    delayedVisibility = 8;
                } else {
                    delayedVisibility = 0;
                }
            } else {
                delayedVisibility = 0;
            }
            // 865 adds bit 1 (ticket scan) and bit 32 (draw navigation) to the feature bits,
            // because both button visibilities below depend on myTicketsDisabled.
            if ((dirtyFlags & 865) != 0) {
                LiveData myTicketsFeatureLiveData;
                if (myTicketsViewModel != null) {
                    myTicketsFeatureLiveData = myTicketsViewModel.getMyTicketsFeature();
                } else {
                    myTicketsFeatureLiveData = null;
                }
                updateLiveDataRegistration(6, myTicketsFeatureLiveData);
                if (myTicketsFeatureLiveData != null) {
                    myTicketsFeature = (Feature) myTicketsFeatureLiveData.getValue();
                } else {
                    myTicketsFeature = null;
                }
                // A missing Feature counts as enabled: myTicketsDisabled is true only when a
                // Feature is present and reports itself disabled.
                myTicketsDisabled = ViewDataBinding.safeUnbox(myTicketsFeature != null ? myTicketsFeature.getDisabled() : false);
                // Bit 2048 requests the ticket scan feature below only when my tickets is
                // disabled. Bit 65536 in the next step requests draw navigation only when it is
                // enabled.
                if ((dirtyFlags & 833) != 0) {
                    if (myTicketsDisabled) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 864) != 0) {
                    if (myTicketsDisabled) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                if ((dirtyFlags & 832) != 0) {
                    if (myTicketsDisabled) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
                // The maintenance view is VISIBLE (0) only while the my-tickets feature is
                // disabled, otherwise GONE (8).
                maintenanceVisibility = (dirtyFlags & 832) != 0 ? (myTicketsDisabled ? 0 : 8) : 0;
            } else {
                myTicketsDisabled = false;
                maintenanceVisibility = 0;
                myTicketsFeature = null;
            }
        } else {
            errorVisibility = 0;
            contentVisibility = 0;
            delayedVisibility = 0;
            myTicketsDisabled = false;
            maintenanceVisibility = 0;
            error = null;
            disclaimerLink = null;
            gamblingDisclaimer = null;
            myTicketsFeature = null;
        }
        boolean scanDisabled;
        // Reached only when bit 2048 was set above, so the ticket scan LiveData is registered only
        // while my tickets is disabled. Otherwise scanDisabled stays false.
        if ((dirtyFlags & 2048) != 0) {
            LiveData ticketScanLiveData;
            if (myTicketsViewModel != null) {
                ticketScanLiveData = myTicketsViewModel.getTicketScanFeature();
            } else {
                ticketScanLiveData = null;
            }
            updateLiveDataRegistration(0, ticketScanLiveData);
            Feature ticketScanFeature;
            if (ticketScanLiveData != null) {
                ticketScanFeature = (Feature) ticketScanLiveData.getValue();
            } else {
                ticketScanFeature = null;
            }
            scanDisabled = ViewDataBinding.safeUnbox(ticketScanFeature != null ? ticketScanFeature.getDisabled() : false);
        } else {
            scanDisabled = false;
        }
        boolean hideFabPrimary;
        if ((dirtyFlags & 65536) != 0) {
            LiveData drawNavigationLiveData;
            if (myTicketsViewModel != null) {
                drawNavigationLiveData = myTicketsViewModel.getHasDrawNavigation();
            } else {
                drawNavigationLiveData = null;
            }
            updateLiveDataRegistration(5, drawNavigationLiveData);
            // hideFabPrimary is true when there is no draw navigation, and a null value counts as
            // none.
            hideFabPrimary = !ViewDataBinding.safeUnbox(drawNavigationLiveData != null ? (Boolean) drawNavigationLiveData.getValue() : null);
        } else {
            hideFabPrimary = false;
        }
        int fabSecondaryVisibility;
        if ((dirtyFlags & 833) != 0) {
            // The second button hides only when both features are disabled. My tickets disabled
            // plus ticket scan disabled gives GONE (8), while my tickets enabled forces
            // scanDisabled to false and gives VISIBLE (0).
            if (!myTicketsDisabled) {
                scanDisabled = false;
            }
            if ((dirtyFlags & 833) != 0) {
                if (scanDisabled) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            fabSecondaryVisibility = scanDisabled ? 8 : 0;
        } else {
            fabSecondaryVisibility = 0;
        }
        int fabPrimaryVisibility;
        if ((dirtyFlags & 864) != 0) {
            // A disabled my-tickets feature hides the first button without reading draw
            // navigation; otherwise the button hides when draw navigation is false. Example: an
            // enabled feature with hasDrawNavigation false gives GONE (8).
            if (myTicketsDisabled) {
                hideFabPrimary = true;
            }
            if ((dirtyFlags & 864) != 0) {
                if (hideFabPrimary) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
            if (hideFabPrimary) {
                fabPrimaryVisibility = 8;
            } else {
                fabPrimaryVisibility = 0;
            }
        } else {
            fabPrimaryVisibility = 0;
        }
        // Each view is written only when its own mask has a bit set, so unrelated LiveData changes
        // leave it alone.
        if ((dirtyFlags & 864) != 0) {
            this.fabPrimary.setVisibility(fabPrimaryVisibility);
        }
        if ((dirtyFlags & 833) != 0) {
            this.fabSecondary.setVisibility(fabSecondaryVisibility);
        }
        if ((dirtyFlags & 772) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 770) != 0) {
            ViewBindings.bindError(this.errorView, error, true);
            ViewBindings.setVisibility(this.errorView, errorVisibility, 0);
            // The same error object goes to the top-level error view and to the included error
            // layout.
            this.mIncludeErrorView.setError(error);
        }
        if ((dirtyFlags & 832) != 0) {
            ViewBindings.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
            this.mIncludeMaintenanceView.setFeature(myTicketsFeature);
        }
        // Bit 512 only: the retry handler and the toolbar strings are set on a full invalidate,
        // not when a new view model arrives.
        if ((dirtyFlags & 512) != 0) {
            this.mIncludeErrorView.setState(this.actionHandler);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.title_my_tickets));
            this.toolbarBinding.setSubtitle(getRoot().getResources().getString(R.string.content_description_close_hidden));
        }
        if ((dirtyFlags & 768) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, gamblingDisclaimer);
            ViewBindings.setLink(this.emptyText, disclaimerLink);
        }
        if ((dirtyFlags & 776) != 0) {
            TextView textView = this.emptyText;
            // The Kotlin null check throws if the text view is null.
            Intrinsics.checkNotNullParameter(textView, "<this>");
            // The tag holds a visibility change that may still be pending. A newer value of
            // hasWinningOverview replaces it, so the latest value is applied.
            Object tag = textView.getTag(R.id.delayed_visibility_runnable);
            Runnable pending = tag instanceof Runnable ? (Runnable) tag : runnable;
            if (pending != null) {
                textView.removeCallbacks(pending);
            }
            DelayedVisibilityRunnable delayedRunnable = new DelayedVisibilityRunnable(textView, delayedVisibility);
            textView.setTag(R.id.delayed_visibility_runnable, delayedRunnable);
            // The visibility from hasWinningOverview reaches the text view 200 ms later through
            // the posted runnable, not at once.
            textView.postDelayed(delayedRunnable, 200);
        }
        // The included bindings run their own pending updates after this binding has passed them
        // values such as the error, the feature and the retry handler.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.mIncludeErrorView);
        executeBindingsOn(this.mIncludeMaintenanceView);
    }
}
