/*
 * Binds a layout whose root holds an included toolbar and a container for menu items, with no
 * expressions of its own, so each binding pass only clears its dirty flags and forwards to the
 * toolbar binding. The public constructor maps the view tree once into a three-slot array (root,
 * toolbar, container), and the private constructor hands those views to the superclass.
 * Invalidation, pending-binding checks and lifecycle owner changes are all passed on to the
 * toolbar binding, which keeps it in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel;

public final class AccountMenuItemSubMenuBindingImpl extends ContentBinding {
    /**
     * Declares one include, the toolbar layout, placed under the root (slot 0) and stored at array
     * index 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        final String[] includesLayouts = {"include_toolbar"};
        final int[] includesIds = {1};
        final int[] layoutIds = {R.layout.include_toolbar};
        includedLayouts2.setIncludes(0, includesLayouts, includesIds, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The container has an id but no expressions, so it only gets index 2, which the
        // superclass receives as a LinearLayout.
        sparseIntArray.put(R.id.section_menu_items_container, 2);
    }

    public AccountMenuItemSubMenuBindingImpl(DataBindingComponent component, View root) {
        // Walks the inflated tree once; 3 is the array size and covers the root plus indices 1 and
        // 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    private AccountMenuItemSubMenuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ToolbarBinding) bindings[1], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.mInnerBinding;
        if (binding != null) {
            // Links the toolbar as a contained binding of this one.
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        setViewModel((AccountMenuItemSubMenuViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(AccountMenuItemSubMenuViewModel viewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.viewModel = viewModel;
    }

    @Override
    public final void executeBindingsAbstract() {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.mInnerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, any pending work can only come from the toolbar.
        return this.mInnerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 has no expression behind it; any nonzero value is enough for
            // hasPendingBindings to report work.
            this.dirtyFlags = 4L;
        }
        this.mInnerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding innerBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Local id 0 is the toolbar, and fieldId 0 marks a whole-object change, which is
                // recorded as bit 1.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mInnerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
