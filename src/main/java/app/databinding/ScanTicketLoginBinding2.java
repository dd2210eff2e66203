/*
 * Binds the scan-ticket login screen, with an included toolbar layout exposed as
 * progressIndicator. setViewModel raises bit 2, a change reported by the included toolbar raises
 * bit 1, and invalidateAll sets bit 4 and also invalidates the toolbar. executeBindings shows the
 * anonymous button only when the model's alternative text is not blank. On a full pass it also
 * strikes through the message and sets the toolbar's close icon, subtitle and title, then runs the
 * toolbar's own pending bindings. Lifecycle owner and pending-binding checks are passed on to the
 * included binding so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.animation.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.scan.ScanTicketLoginViewModel;

public final class ScanTicketLoginBinding2 extends ScanTicketLoginBinding {

    /**
     * Declares one include: slot 3 holds the include_toolbar_wrapped binding, nested inside root
     * slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 8 are views found by id; slots 1 and 2 are bound views found by their tags, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ScanTicketLoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScanTicketLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[1], (TextView)bindings[2], (ToolbarBinding7)bindings[3], (AppCompatButton)bindings[8], (ConstraintLayout)bindings[0]);
        LinearLayout loginButtonContainer = (LinearLayout)bindings[7];
        LinearLayout loginContainerText = (LinearLayout)bindings[4];
        TextView message = (TextView)bindings[6];
        TextView title = (TextView)bindings[5];

        this.mDirtyFlags = -1;
        this.anonymousBtn.setTag((Object)null);
        this.messageText.setTag((Object)null);
        // setContainedBinding links the toolbar binding to this one so it is rebound with its
        // parent; the null check skips the link when slot 3 held nothing.
        ViewDataBinding includedBinding = this.progressIndicator;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        this.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }

        // The included toolbar is invalidated too, so a full rebind of the screen also redraws it.
        this.progressIndicator.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.progressIndicator.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only variable id 50 is accepted. The value is cast without a check, so any object other
        // than a ScanTicketLoginViewModel throws ClassCastException.
        if (variableId != 50) {
            return false;
        }
        this.setViewModel((ScanTicketLoginViewModel)(Object)viewModel);
        return true;
    }

    @Override
    public final void setViewModel(ScanTicketLoginViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ScanTicketLoginViewModel viewModelValue = this.viewModel;
        // Mask 6 covers bits 2 and 4. A null model leaves alternativeText null, and that null is
        // handed to the visibility helper as-is.
        long maskedFlags = dirtyFlags & 6;
        String alternativeText = null;
        if (maskedFlags != 0 && viewModelValue != null) {
            alternativeText = viewModelValue.getAnonymousScanAlternative();
        }

        if (maskedFlags != 0) {
            ViewBindings.setVisibleIfNotBlank(this.anonymousBtn, alternativeText);
        }

        // Only a full rebind (bit 4) applies this fixed setup; executeBindingsOn below then runs
        // the included binding's pending work after these values are set.
        maskedFlags = dirtyFlags & 4;
        if (maskedFlags != 0) {
            ViewBindings.setStrikeThrough(this.messageText);
            this.progressIndicator.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp));
            this.progressIndicator.setSubtitle(getRoot().getResources().getString(R.string.content_description_close));
            this.progressIndicator.setTitle(getRoot().getResources().getString(R.string.scan_ticket_login_title));
        }

        executeBindingsOn(this.progressIndicator);

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included toolbar binding, and any other id is ignored. Within it,
        // only fieldId 0 raises bit 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding7 toolbarBinding = (ToolbarBinding7)object;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so LiveData in the toolbar layout follows the
        // same lifecycle.
        this.progressIndicator.setLifecycleOwner(lifecycleOwner);

    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);

        String[] layoutNames = new String[]{"include_toolbar_wrapped"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{R.layout.include_toolbar_wrapped};
        sIncludes.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_container_text, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.login_button_container, 7);
        sViewsWithIds.put(R.id.login_btn, 8);
    }

}
