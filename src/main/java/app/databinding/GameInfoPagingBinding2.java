/*
 * Binds a GameInfoPagingViewModel to a paging screen, showing the action button only when the view
 * model's feature flag is true. It passes the same view model on to the included page indicator
 * binding, headerBinding. setViewModel adds 0x2 and invalidateAll sets 0x4; executeBindings
 * snapshots and clears the bits under the lock and, when either is set, updates the button and the
 * header. Every pass then runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.gameinfo.GameInfoPagingViewModel;

public final class GameInfoPagingBinding2 extends GameInfoPagingBinding {

  /**
   * Six binding slots; the include_4pages_page_indicator include sits inside the view at slot 1
   * and its binding goes to slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts SPARSE_VIEWS = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * 0x1 marks a change in the included binding, 0x2 a new view model and 0x4 a full invalidation;
   * 0x8 and 0x10 are only set on the local copy.
   */
  public long mDirtyFlags;

  static {
    final String[] layoutNames = {"include_4pages_page_indicator"};
    final int[] layoutIds = {nl.delotto.luckyday.R.layout.include_4pages_page_indicator};
    SPARSE_VIEWS.setIncludes(1, layoutNames, new int[]{4}, layoutIds);

    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.btn_close, 3);
    VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.pager, 5);
  }

  public GameInfoPagingBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, SPARSE_VIEWS, VIEWS_WITH_IDS));
  }

  private GameInfoPagingBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (android.view.View) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[2], (GameInfoPagingBaseBinding) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[5]);
    mDirtyFlags = -1;
    this.actionButton.setTag(null);
    final ViewDataBinding containingBinding = headerBinding;
    if (containingBinding != null) {
      // Makes this binding headerBinding's container, so its rebind requests come through here.
      setContainedBinding(containingBinding);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.pagingLayout.setTag(null);
    root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    switch (localFieldId) {
      // Bit 0x1 is not part of mask 0x6, so an included-binding change leads only to
      // executeBindingsOn(headerBinding).
      case 0: {
        final GameInfoPagingBaseBinding includedBinding = (GameInfoPagingBaseBinding) object;
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            result = true;
          }
        }
        break;
      }
    }
    return result;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameInfoPagingViewModel viewModel = this.viewModel;
    final long viewModelDirtyFlags = dirtyFlags & 0x6L;
    int actionButtonVisibility = 0;

    if (viewModelDirtyFlags != 0) {
        // A null view model and a null flag both give false, so the button then gets 8, View.GONE.
        final boolean viewModelFeatureEnabled = ViewDataBinding.safeUnbox(
            viewModel != null ? viewModel.getFeatureEnabled() : false);
        if (viewModelDirtyFlags != 0) {
            dirtyFlags |= viewModelFeatureEnabled ? 0x10L : 0x8L;
        }
        if (!viewModelFeatureEnabled) {
            actionButtonVisibility = 8;
        }
    }
    if ((dirtyFlags & 0x6) != 0) {

        this.actionButton.setVisibility(actionButtonVisibility);
        // The header receives the view model even when it is null.
        this.headerBinding.setViewModel(viewModel);
    }
    executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object model) {
    // variableId is not checked; model must be a GameInfoPagingViewModel or null.
    setViewModel((GameInfoPagingViewModel) (Object) model);
    return true;
  }
    @Override
    public void setViewModel(GameInfoPagingViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x2;
      }
      notifyPropertyChanged(50);
      requestRebind();
    }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the header's LiveData observers share this lifecycle.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
