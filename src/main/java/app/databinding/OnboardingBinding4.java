/*
 * Binding for an onboarding layout with one mapped view, the ConstraintLayout root, and no
 * expressions. setViewModel discards its argument and executeBindings only clears the dirty flags,
 * so a pass never changes a view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public final class OnboardingBinding4 extends OnboardingBinding3 {
  public long mDirtyFlags = -1L;

  public OnboardingBinding4(DataBindingComponent bindingComponent, View root) {
    // One slot for the root, with no ids mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private OnboardingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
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
  public final void setViewModel(OnboardingViewModel ViewModel) {
    // nothing in this layout is bound to the view model
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Passing something that is not an OnboardingViewModel throws.
    setViewModel((OnboardingViewModel) (Object) viewModel);
    // The id is never compared, so every variable id takes this path and reports success.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
