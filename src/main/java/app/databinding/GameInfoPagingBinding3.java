/*
 * Enables one of four page-indicator dots based on the view model's current-page LiveData.
 * setViewModel sets bit 0x2 and schedules a rebind. executeBindings reads getCurrentPage(),
 * registers it as observed local field 0, unboxes its value and enables only the dot matching
 * pages 0 to 3. Once registered, a change to the LiveData arrives through onFieldChange, which
 * sets bit 0x1 so the next pass recomputes the dots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.gameinfo.GameInfoPagingViewModel;

public final class GameInfoPagingBinding3 extends GameInfoPagingBaseBinding {
  public long mDirtyFlags = -1L;

  public GameInfoPagingBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private GameInfoPagingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are assigned in reverse order: firstDot is slot 4, fourthDot slot 1, secondDot slot 3
    // and thirdDot slot 2.
    super(bindingComponent, root
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.firstDot.setTag(null);
    this.fourthDot.setTag(null);
    this.secondDot.setTag(null);
    this.thirdDot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means a full refresh, 0x2 the view model and 0x1 the current-page value;
      // executeBindings handles all three alike through mask 0x7.
      mDirtyFlags = 0x4L;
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
  public final void setViewModel(GameInfoPagingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the current-page LiveData, is observed, so any other id reports no
    // change.
    if (localFieldId != 0) {
      return false;
    }
    MutableLiveData viewModelCurrentPage = (MutableLiveData) object;
    // field id 0 means that all properties changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    // A nonzero fieldId leaves changed false, so no rebind is scheduled for it.
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    setViewModel((GameInfoPagingViewModel) (Object) viewModel);
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameInfoPagingViewModel viewModel = mViewModel;
    boolean viewModelCurrentPageEqualsIntegerValueOf0 = false;
    boolean viewModelCurrentPageEqualsIntegerValueOf1 = false;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPage = null;
    boolean viewModelCurrentPageEqualsIntegerValueOf2 = false;
    boolean viewModelCurrentPageEqualsIntegerValueOf3 = false;
    java.lang.Integer viewModelCurrentPageGetValue = null;
    int viewModelCurrentPageInt0 = 0;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.currentPage
        viewModelCurrentPage = viewModel.getCurrentPage();
      }
      // Runs even with a null LiveData, which drops the observer of any earlier one. In the
      // data-binding library, a LiveData is only observed once a lifecycle owner is set on the
      // binding.
      updateLiveDataRegistration(0, viewModelCurrentPage);



      if (viewModelCurrentPage != null) {
        // read viewModel.currentPage.getValue()
        viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue())
      viewModelCurrentPageInt0 = ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue);


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue()) == 0
      viewModelCurrentPageEqualsIntegerValueOf0 = (viewModelCurrentPageInt0) == (0);


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue()) == 2
      viewModelCurrentPageEqualsIntegerValueOf2 = (viewModelCurrentPageInt0) == (2);


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue()) == 1
      viewModelCurrentPageEqualsIntegerValueOf1 = (viewModelCurrentPageInt0) == (1);


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue()) == 3
      viewModelCurrentPageEqualsIntegerValueOf3 = (viewModelCurrentPageInt0) == (3);
    }
    // Example: currentPage 2 enables only secondDot. A null view model, LiveData or value unboxes
    // to 0 and enables fourthDot, and a value such as 5 enables none.
    if ((dirtyFlags & 0x7L) != 0) {
      // All four dots are written on every pass, so the previously enabled dot is turned off in
      // the same pass.
      ViewBindings.setViewEnabled(this.firstDot, viewModelCurrentPageEqualsIntegerValueOf3);
      ViewBindings.setViewEnabled(this.fourthDot, viewModelCurrentPageEqualsIntegerValueOf0);
      ViewBindings.setViewEnabled(this.secondDot, viewModelCurrentPageEqualsIntegerValueOf2);
      ViewBindings.setViewEnabled(this.thirdDot, viewModelCurrentPageEqualsIntegerValueOf1);
    }
  }
}
