/*
 * Binds the expanded retail code screen: an included toolbar binding, a QR image, and a text
 * showing the title from a RetailCodeExpandedQrViewModel. The title is observed as LiveData, so a
 * change to it re-runs only the text update. A full invalidation also pushes a close icon, a close
 * description and a fixed title into the toolbar. The toolbar is a child binding, so invalidation,
 * the lifecycle owner, pending-binding checks and execution are all forwarded to it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrViewModel;

public final class RetailCodeExpandedQrBinding extends RetailCodeQrBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 1 is a change in the observed title LiveData, bit 2 comes from onSelectedChanged, bit 4
     * is a new view model and bit 8 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public RetailCodeExpandedQrBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewIdIndexes));
    }

    private RetailCodeExpandedQrBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The included toolbar sits in slot 2, the QR image in slot 4 and the code text in slot 1
        // of the six-entry bindings array.
        super(component, root, (ToolbarBinding7) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
        ToolbarBinding7 headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.codeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The header is invalidated as well, so its bindings are redone when executeBindingsOn
        // runs it on the next pass.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so LiveData observed by the header follows the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean onSelectedChanged(int index) {
        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        // Slot 0 with a third argument of 0 marks the title as changed, slot 1 is forwarded to
        // onSelectedChanged, and any other case returns false so no rebind is requested.
        switch (fieldId) {
            case 0:
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onSelectedChanged(localFieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        setRetailCodeViewModel((RetailCodeExpandedQrViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public void setRetailCodeViewModel(RetailCodeExpandedQrViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RetailCodeExpandedQrViewModel viewModel = this.viewModel;
        String title = null;
        // Mask 13 is bits 1, 4 and 8, so the code text is refreshed when the title value changes,
        // when a view model is set or when everything is invalidated; a null model or null
        // LiveData clears it.
        if ((dirtyFlags & 13L) != 0) {
            LiveData localDataTitle = null;
            if (viewModel != null) {
                localDataTitle = viewModel.getTitle();
            }
            // Registering in slot 0 moves the observer to the current LiveData, so a new view
            // model stops updates from the old one; the observation needs a lifecycle owner set on
            // this binding.
            updateLiveDataRegistration(0, localDataTitle);
            if (localDataTitle != null) {
                title = (String) localDataTitle.getValue();
            }
        }
        Drawable androidxDatabindingViewDataBindingSafeUnboxHeaderTitle = null;
        // These toolbar values come from constant resources, so they are loaded and pushed only on
        // a full invalidation (bit 8).
        if ((dirtyFlags & 8L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxHeaderTitle = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_black_24dp);
        }
        String androidxDatabindingViewDataBindingSafeUnboxHeaderSubtitle = null;
        if ((dirtyFlags & 8L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxHeaderSubtitle = getRoot().getResources().getString(R.string.content_description_close);
        }
        String androidxDatabindingViewDataBindingSafeUnboxHeaderTitle1 = null;
        if ((dirtyFlags & 8L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxHeaderTitle1 = getRoot().getResources().getString(R.string.retail_code_title);
        }
        if ((dirtyFlags & 8L) != 0) {
            this.header.setNavigationIcon(androidxDatabindingViewDataBindingSafeUnboxHeaderTitle);
            this.header.setSubtitle(androidxDatabindingViewDataBindingSafeUnboxHeaderSubtitle);
            this.header.setTitle(androidxDatabindingViewDataBindingSafeUnboxHeaderTitle1);
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, title);
        }
        // Runs the header's own pending bindings after the setters above, so the new values reach
        // its views in the same pass.
        executeBindingsOn(this.header);
    }

    static {
        // include_toolbar_wrapped is included inside slot 0 and bound into slot 2; the remaining
        // ids without expressions fill slots 3 to 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{2}, new int[]{R.layout.include_toolbar_wrapped});
        viewIdIndexes = new SparseIntArray();
    
        viewIdIndexes.put(R.id.qr_container, 3);
        viewIdIndexes.put(R.id.qr_retail_code, 4);
        viewIdIndexes.put(R.id.qr_retail_expanded_subtitle, 5);
    }
}
