/*
 * Binds a FrameLayout overlay whose visibility is computed without any bound variable, because
 * setVariable rejects every id. Each pass therefore resolves the overlay to GONE and hands that
 * value to ViewBindings.setVisibilityDelayed with a delay value of 500.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;

public final class LoadingBinding extends ViewBindingBase {
  public long mDirtyFlags = -1L;

  public final FrameLayout mboundView0;

  public LoadingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks the pending first pass, and executeBindings tests it with mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Starts as 0, which equals View.VISIBLE, and is replaced by GONE whenever the flag unboxes to
    // false.
    int viewModelLoadingViewVISIBLEViewGONE = 0;

    if((dirtyFlags & 0x3L) != 0) {
      // no loading value is bound here, so this always unboxes null
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = ViewDataBinding.safeUnbox((Boolean) null);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if (!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
        viewModelLoadingViewVISIBLEViewGONE = View.GONE;
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs only on a pass with a dirty bit set, so each invalidateAll call issues the delayed
      // change again.
      ViewBindings.setVisibilityDelayed(this.mboundView0, viewModelLoadingViewVISIBLEViewGONE, 500);
    }
  }
}
