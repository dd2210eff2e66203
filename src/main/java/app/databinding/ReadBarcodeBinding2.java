/*
 * Binds the barcode reading screen to a ReadBarcodeViewModel and drives two included layouts, a
 * toolbar and an error view. Three LiveData from the view model are registered as local fields 0,
 * 2 and 3. Their changes arrive in onFieldChange and set bits 1, 4 and 8, while setViewModel sets
 * bit 16 and invalidateAll sets bit 32. executeBindings snapshots those bits, recomputes only the
 * groups whose masks they hit, then runs any pending bindings of both includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the includes as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public final class ReadBarcodeBinding2 extends ReadBarcodeBinding {
    /**
     * Twelve slots in the mapping array; the two included layouts take slots 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout mboundView1;
    public final ProgressBar progressBar;
    public final ErrorBinding error;

    static {
        String[] strArr = new String[1];
        strArr[0] = "include_toolbar_wrapped";
        // The toolbar layout is included under the view in slot 0, and its binding lands in slot
        // 5.
        INCLUDES.setIncludes(0, strArr, new int[]{5}, new int[]{R.layout.include_toolbar_wrapped});
        String[] strArr2 = new String[1];
        strArr2[0] = "view_error";
        // The error layout is included under the view in slot 4, and its binding lands in slot 6.
        INCLUDES.setIncludes(4, strArr2, new int[]{6}, new int[]{R.layout.view_error});
        VIEW_IDS = new SparseIntArray();
        // Views with no field in this class map to slots 7 to 11.
        VIEW_IDS.put(R.id.login_container_text, 7);
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(R.id.login_button_container, 9);
        VIEW_IDS.put(R.id.login_btn, 10);
        VIEW_IDS.put(R.id.done_check, 11);
    }

    public ReadBarcodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    // Takes the views mapped once from the layout.
    private ReadBarcodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 11, 5, 10 and 0 go to the base class fields in its constructor's order.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[11], (ToolbarBinding7) bindings[5], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[0]);
        // Every bit stays set until invalidateAll below replaces the value with 32.
        this.dirtyFlags = -1;
        this.headerText.setTag((Object) null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Registering the toolbar as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(toolbarBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) bindings[3];
        this.progressBar = progressBar;
        progressBar.setTag((Object) null);
        ((ConstraintLayout) bindings[4]).setTag((Object) null);
        ErrorBinding errorBinding = (ErrorBinding) bindings[6];
        this.error = errorBinding;
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        this.layout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ReadBarcodeViewModel viewModel) {
        this.readBarcodeModel = viewModel;
        synchronized (this) {
            // Bit 16 makes all three LiveData groups recompute in the next executeBindings.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        nl.jalsatra.android.core.error.Error errorValue;
        int progressVisibility;
        int containerVisibility;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking and clearing the bits under the lock keeps any change made during binding for
            // the next pass.
            this.dirtyFlags = 0;
        }
        ReadBarcodeViewModel viewModel = this.readBarcodeModel;
        // 61 is the union of bits 1, 4, 8, 16 and 32, so any LiveData change, a new view model or
        // a full invalidation enters this block; a toolbar change alone (bit 2) does not.
        if ((61 & j) != 0) {
            // 49 is bits 1, 16 and 32: the submitting state, a new view model or a full
            // invalidation.
            long containerFlags = j & 49;
            if (containerFlags != 0) {
                LiveData liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.isSubmitting();
                } else {
                    liveData3 = null;
                }
                // Registers the observer for local field 0, or drops it when given null, so later
                // value changes call onFieldChange with id 0.
                updateLiveDataRegistration(0, liveData3);
                // A null LiveData or a null value unboxes to false, which leaves the content
                // visible.
                boolean contentHidden = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
                if (containerFlags != 0) {
                    if (contentHidden) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                // Example: isSubmitting true gives 8, View.GONE, which hides mboundView1; false
                // gives 0 and shows it.
                if (contentHidden) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            // 52 is bits 4, 16 and 32: the loading state, a new view model or a full invalidation.
            long progressFlags = j & 52;
            if (progressFlags != 0) {
                LiveData liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.isLoading();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(2, liveData2);
                boolean loading = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if (progressFlags != 0) {
                    if (loading) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // This is the opposite of the container rule: the progress bar shows (0) only when
                // loading is true and is gone (8) otherwise, including a null value.
                if (!loading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            // 56 is bits 8, 16 and 32, which cover the error message.
            if ((56 & j) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getErrorMessage();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // A null LiveData or an unset value passes null to the error view.
                if (liveData != null) {
                    errorValue = (nl.jalsatra.android.core.error.Error) liveData.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }
        } else {
            progressVisibility = 0;
            containerVisibility = 0;
            errorValue = null;
        }
        // Bit 32 comes only from invalidateAll, so the fixed toolbar icon, texts and header
        // styling are set once per full invalidation.
        if ((j & 32) != 0) {
            ViewBindings.setStrikeThrough(this.headerText);
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp));
            this.toolbar.setSubtitle(getRoot().getResources().getString(R.string.content_description_close));
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.read_ticket_title));
        }
        if ((49 & j) != 0) {
            this.mboundView1.setVisibility(containerVisibility);
        }
        if ((j & 52) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((56 & j) != 0) {
            this.error.setError(errorValue);
        }
        // Runs any pending bindings of the included layouts after this binding's own updates.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.error);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flags are clear, pending work in either include still counts.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32, whose masks cover every group, so no bit pending from earlier is needed.
            this.dirtyFlags = 32;
        }
        // The included layouts are invalidated too, so their views also rebind on the next pass.
        this.toolbar.invalidateAll();
        this.error.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every variable id is treated as the view model; a value of another type fails the cast
        // with ClassCastException.
        setViewModel((ReadBarcodeViewModel) (Object) viewModel);
        return true;
    }

    /**
     * Called for local field 2, the isLoading LiveData; an argument of 0 sets bit 4 so the
     * progress group recomputes.
     */
    public final boolean onVisibleChanged(int localFieldID) {
        if (localFieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Called for local field 1; an argument of 0 sets bit 2.
     */
    public final boolean onToolbarChanged(int localFieldID) {
        if (localFieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called for local field 3, the error LiveData; an argument of 0 sets bit 8 so the error view
     * is updated.
     */
    public final boolean onErrorChanged(int localFieldID) {
        if (localFieldID != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * The first argument selects the source by the ids given to updateLiveDataRegistration; the
     * third must be 0 for the change to be recorded, otherwise false is returned.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int localFieldID) {
        if (fieldId == 0) {
            MutableLiveData contentHiddenData = (MutableLiveData) obj;
            boolean changed = false;
            // Field 0 is the isSubmitting LiveData; bit 1 reruns the container visibility.
            if (localFieldID == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 1) {
            ToolbarBinding7 toolbarBinding = (ToolbarBinding7) obj;
            return onToolbarChanged(localFieldID);
        }
        if (fieldId == 2) {
            MutableLiveData loadingData = (MutableLiveData) obj;
            return onVisibleChanged(localFieldID);
        }
        // Sources other than ids 0 to 3 are not handled.
        if (fieldId != 3) {
            return false;
        }
        MutableLiveData errorData = (MutableLiveData) obj;
        return onErrorChanged(localFieldID);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        // The lifecycle owner is passed to both includes so LiveData bound inside them is observed
        // under the same lifecycle.
        super.setLifecycleOwner(viewLifecycleOwner);
        this.toolbar.setLifecycleOwner(viewLifecycleOwner);
        this.error.setLifecycleOwner(viewLifecycleOwner);
    }
}
