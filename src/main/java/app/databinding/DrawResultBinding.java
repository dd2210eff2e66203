/*
 * Binds a DrawResultViewModel2 to two alternating rows, a description text and an included
 * ball_row_draw_result binding, ballRow. Five LiveData values from the view model each own a local
 * field id and a dirty bit equal to 1 << id. setViewModel adds 0x40 and invalidateAll sets 0x80,
 * and every mask tested in executeBindings contains both, so either one re-reads all values. A
 * change reported through onFieldChange sets only its own bit, so the next pass refreshes just the
 * views fed by that value. Every pass ends by running ballRow's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.jalsatra.android.play.SelectedNumberRow;
import app.result.DrawResultViewModel2;

public final class DrawResultBinding extends ContentBaseBinding {

  /**
   * Six binding slots; the setIncludes call below puts the ball_row_draw_result include, found
   * inside the view at slot 1, at slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

  /**
   * Maps the description view id to slot 5 of the bindings array.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  public final LinearLayout rowFirst;

  public final LinearLayout rowSecond;

  /**
   * Bits 0x1 to 0x20 match local field ids 0 to 5, 0x40 marks setViewModel and 0x80 invalidateAll;
   * bits from 0x100 up are only set on the local copy inside executeBindings.
   */
  public long mDirtyFlags;

  static {
    final String[] layoutNames = {"ball_row_draw_result"};
    final int[] layoutIds = {nl.delotto.luckyday.R.layout.ball_row_draw_result};
    INCLUDES.setIncludes(1, layoutNames, new int[]{4}, layoutIds);

    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.description, 5);
  }

  public final TextView descriptionView;

  public DrawResultBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private DrawResultBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (NumberSelectionBinding) bindings[4]);
    final TextView descriptionLabel = (TextView) bindings[5];
    // The -1 is replaced by 0x80 when invalidateAll runs at the end of the constructor.
    mDirtyFlags = -1;
    final ViewDataBinding containingBinding = ballRow;
    if (containingBinding != null) {
      // Makes this binding ballRow's container, so rebind requests from ballRow are routed through
      // this binding.
      setContainedBinding(containingBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.rowFirst = (LinearLayout) bindings[1];
    this.rowFirst.setTag(null);
    this.rowSecond = (LinearLayout) bindings[2];
    this.rowSecond.setTag(null);
    this.descriptionView = (TextView) bindings[3];
    this.descriptionView.setTag(null);
    root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object model) {
    // variableId is not checked; any model is cast to DrawResultViewModel2, so it must be that
    // type or null.
    setViewModel((DrawResultViewModel2) model);
    return true;
  }

  @Override
  public void setViewModel(final DrawResultViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean result = false;
    // Each case maps a local field id to its dirty bit; fieldIds other than 0 return false, leave
    // the bits as they are and schedule nothing, while true lets the library request a rebind.
    switch (localFieldId) {
      case 0: {
        final MutableLiveData showNumbers = (MutableLiveData) object;
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            result = true;
          }
        }
        break;
      }
      case 1: {
        final LiveData contentDescription = (LiveData) object;
        result = onChangeDataField2(fieldId);
        break;
      }
      case 2: {
        final MutableLiveData value = (MutableLiveData) object;
        result = onChangeDataField3(fieldId);
        break;
      }
      case 3: {
        final MutableLiveData descriptionText = (MutableLiveData) object;
        result = onChangeDataField4(fieldId);
        break;
      }
      case 4: {
        final NumberSelectionBinding ballRowBinding = (NumberSelectionBinding) object;
        result = onChangeDataField5(fieldId);
        break;
      }
      case 5: {
        final MutableLiveData selectedNumberRow = (MutableLiveData) object;
        result = onChangeDataField6(fieldId);
        break;
      }
    }
    return result;
  }

  /**
   * Like the four methods below, this sets one bit only for fieldId 0: onChangeDataFieldN handles
   * local field N - 1 and sets 1 << (N - 1), so here 0x2 for the accessibility description and in
   * onChangeDataField4 0x8 for the status text.
   */
  public boolean onChangeDataField2(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public boolean onChangeDataField3(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public boolean onChangeDataField4(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  public boolean onChangeDataField5(final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  public boolean onChangeDataField6(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final DrawResultViewModel2 viewModel = this.viewModel;
    int rowFirstVisibility = 0;
    int rowSecondVisibility;
    String contentDescription;
    String descriptionText;
    SelectedNumberRow selectedNumberRow;
    Integer value;
    // 0xef covers every bit except 0x10, so a change reported by ballRow alone skips all reads
    // here and, because no later mask contains 0x10, only reaches executeBindingsOn.
    if ((dirtyFlags & 0xefL) != 0L) {
      final long visibilityDirtyFlags = dirtyFlags & 0xc1L;
      if (visibilityDirtyFlags != 0L) {
        LiveData showNumbers;
        if (viewModel != null) {
          showNumbers = viewModel.isPublishedFlag();
        } else {
          showNumbers = null;
        }
        // Registering local field 0 with the current LiveData moves the observer to a new view
        // model's value, or drops it when that value is null.
        updateLiveDataRegistration(0, showNumbers);
        // safeUnbox turns a missing value into false, so rowFirst is hidden and rowSecond shown
        // until the flag becomes true.
        final boolean numbersShown = ViewDataBinding.safeUnbox(
            showNumbers != null ? (Boolean) showNumbers.getValue() : null);
        if (visibilityDirtyFlags != 0L) {
          if (numbersShown) {
            dirtyFlags = dirtyFlags | 0x200L | 2048L;
          } else {
            dirtyFlags = dirtyFlags | 0x100L | 1024L;
          }
        }
        // 8 is View.GONE and 0 is View.VISIBLE: true hides rowSecond and leaves rowFirst visible,
        // and false does the opposite.
        rowSecondVisibility = numbersShown ? 8 : 0;
        if (!numbersShown) {
          rowFirstVisibility = 8;
        }
      } else {
        rowSecondVisibility = 0;
      }
      // Each LiveData block runs when its own bit or one of 0xc0 is set; for example, a winning
      // count change sets 0x4, so only the 0xc4 block re-reads and only ballRow.setSelectedNumber
      // is called.
      if ((dirtyFlags & 0xc2L) != 0L) {
        LiveData contentDescriptionData;
        if (viewModel != null) {
          contentDescriptionData = viewModel.getAccessibilityDescription();
        } else {
          contentDescriptionData = null;
        }
        updateLiveDataRegistration(1, contentDescriptionData);
        if (contentDescriptionData != null) {
          contentDescription = (String) contentDescriptionData.getValue();
        } else {
          contentDescription = null;
        }
      } else {
        contentDescription = null;
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
        LiveData valueData;
        if (viewModel != null) {
          valueData = viewModel.getWinningCount();
        } else {
          valueData = null;
        }
        updateLiveDataRegistration(2, valueData);
        if (valueData != null) {
          value = (Integer) valueData.getValue();
        } else {
          value = null;
        }
      } else {
        value = null;
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
        LiveData descriptionData;
        if (viewModel != null) {
          descriptionData = viewModel.getStatusText();
        } else {
          descriptionData = null;
        }
        updateLiveDataRegistration(3, descriptionData);
        if (descriptionData != null) {
          descriptionText = (String) descriptionData.getValue();
        } else {
          descriptionText = null;
        }
      } else {
        descriptionText = null;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        LiveData selectedNumberRowData;
        if (viewModel != null) {
          selectedNumberRowData = viewModel.getNumberRow();
        } else {
          selectedNumberRowData = null;
        }
        updateLiveDataRegistration(5, selectedNumberRowData);
        if (selectedNumberRowData != null) {
          selectedNumberRow = (SelectedNumberRow) selectedNumberRowData.getValue();
        } else {
          selectedNumberRow = null;
        }
      } else {
        selectedNumberRow = null;
      }
    } else {
      // Every setter below is guarded by a mask within 0xef, so none of these defaults reaches a
      // view.
      rowFirstVisibility = 0;
      rowSecondVisibility = 0;
      selectedNumberRow = null;
      contentDescription = null;
      value = null;
      descriptionText = null;
    }
    if ((dirtyFlags & 0xc4L) != 0L) {
      ballRow.setSelectedNumber(value);
    }
    if ((0xe0L & dirtyFlags) != 0L) {
      ballRow.setSelectedRow(selectedNumberRow);
    }
    // getBuildSdkInt() holds the SDK level the bindings run on
    if ((0xc2L & dirtyFlags) != 0L && getBuildSdkInt() >= 4) {
      this.rowFirst.setContentDescription(contentDescription);
    }
    // Both rows are written together, so exactly one of them is visible after each pass that
    // reaches this branch.
    if ((0xc1L & dirtyFlags) != 0L) {
      this.rowFirst.setVisibility(rowFirstVisibility);
      this.rowSecond.setVisibility(rowSecondVisibility);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
    }
    // Runs ballRow's pending bindings on every pass, including passes where only ballRow was
    // dirty.
    executeBindingsOn(ballRow);
  }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // ballRow's pending work counts as well, since executeBindings runs it.
        if (ballRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80;
        }
        // Invalidates the included binding too, so a full refresh also redraws the ball row.
        ballRow.invalidateAll();
        requestRebind();
    }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that ballRow's LiveData observers follow the same lifecycle.
    ballRow.setLifecycleOwner(lifecycleOwner);
  }

}
