package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel;

/**
 * Wraps an included toolbar plus a static container; its only state is the toolbar's change bit.
 */
public final class AccountMenuItemSubMenuBindingImpl extends ContentBinding {
    public static final ViewDataBinding.d_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.d_2 includedLayouts2 = new ViewDataBinding.d_2(3);
        includedLayouts = includedLayouts2;
        final String[] includesLayouts = {"include_toolbar"};
        // Slot 1 must match the ToolbarBinding cast at bindings[1].
        final int[] includesIds = {1};
        final int[] layoutIds = {R.layout.include_toolbar};
        includedLayouts2.a(0, includesIds, layoutIds, includesLayouts);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.section_menu_items_container, 2);
    }

    public AccountMenuItemSubMenuBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.t1(component, root, 3, includedLayouts, viewIdMap));
    }

    private AccountMenuItemSubMenuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ToolbarBinding) bindings[1], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.mInnerBinding;
        if (binding != null) {
            // Lets the toolbar notify this parent of its changes.
            binding.D = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        r1();
    }

    @Override
    public final boolean A1(HomeViewModel viewModel) {
        // The cast only checks the type; the view model is not stored or used.
        AccountMenuItemSubMenuViewModel accountMenuItemSubMenuViewModel = (AccountMenuItemSubMenuViewModel) (Object) viewModel;
        return true;
    }

    @Override
    public final void executeBindingsAbstract() {
    }

    @Override
    public final void i1() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nothing of its own to bind, so the rebind is handed to the toolbar.
        this.mInnerBinding.j1();
    }

    @Override
    public final boolean p1() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        return this.mInnerBinding.p1();
    }

    @Override
    public final void r1() {
        synchronized (this) {
            // Bit 4 marks the initial rebind; the toolbar gets its own reset next.
            this.dirtyFlags = 4L;
        }
        this.mInnerBinding.r1();
        super.w1();
    }

    @Override
    public final boolean u1(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is the toolbar; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding innerBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void z1(LifecycleOwner lifecycleOwner) {
        super.z1(lifecycleOwner);
        this.mInnerBinding.z1(lifecycleOwner);
    }
}
