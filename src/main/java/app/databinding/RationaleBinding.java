/*
 * Binds a RationaleViewModel's six LiveData values onto the ask-permission, skip and close
 * buttons, the message text and the icon of a rationale layout. Each LiveData owns a local field
 * id from 0 to 5 and a dirty bit from 1 to 0x20; a new view model sets 0x40 and invalidateAll sets
 * 0x80. executeBindings swaps out the flags, then re-registers and reads only the LiveData whose
 * group mask matches before writing only the matching views. When a registered LiveData changes,
 * onFieldChange sets its bit and the binding is rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import nl.jalsatra.android.home.RationaleViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RationaleBinding extends RationaleDialogBinding {
  /**
   * Slots 5 to 7 are listed here; slots 1 to 4 come from the views' binding tags, and slot 0 is
   * the root ConstraintLayout.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(nl.delotto.luckyday.R.id.btn_close, 5);
    viewIds.put(nl.delotto.luckyday.R.id.background_view, 6);
    viewIds.put(nl.delotto.luckyday.R.id.btn_alt_option, 7);
  }

  /**
   * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x80 before any pass
   * runs.
   */
  public long dirtyFlags = -1L;

  public RationaleBinding(DataBindingComponent bindingComponent, View root) {
    // The layout's views are mapped once and handed to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  private RationaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 5, 4, 2 and 1 go to the superclass constructor, which supplies the inherited view
    // fields used below.
    super(bindingComponent, root, ((AppCompatButton) bindings[3]), ((View) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[2]), ((ImageView) bindings[1]));
    final ConstraintLayout backgroundView = (ConstraintLayout) bindings[6];
    final View altOptionButton = (View) bindings[7];
    this.btnAskPermission.setTag(null);
    this.btnSkip.setTag(null);
    this.messageView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x80 belongs to every group mask, so a full invalidation re-reads every LiveData and
      // rewrites every view, including the strike-through.
      this.dirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is routed to the rationale view model and reported as handled.
    setRationaleViewModel((RationaleViewModel) (Object) variable);
    return true;
  }

  @Override
  public final void setRationaleViewModel(RationaleViewModel viewModel) {
    this.rationaleViewModel = viewModel;
    synchronized (this) {
      // 0x40 also sits in every group mask, so a new view model re-registers all six LiveData
      // sources on the next pass.
      this.dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  public final boolean onChangeViewModelPermissionDenied(int fieldId) {
    // Field id 0 is the whole-value change notice: it sets bit 0x10, which refreshes btnClose's
    // visibility. Any other id returns false, and no rebind follows.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  /**
   * Sets bit 0x20, which only the description group and the btnAskPermission text check.
   */
  public final boolean onChangeViewModelDescriptionText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 8 makes the next pass re-read the step count and refresh both iconView's image and its
   * visibility.
   */
  public final boolean onChangeViewModelStepCount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 2 limits the next pass to re-reading the title text and rewriting messageView.
   */
  public final boolean onChangeViewModelTitleText(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 4 limits the next pass to the permission-granted value and btnSkip's visibility.
   */
  public final boolean onChangeViewModelPermissionGranted(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are taken and cleared in one locked step, so changes that arrive during the pass set
      // new bits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RationaleViewModel viewModel = this.rationaleViewModel;
    // Starts null because the branch below assigns it only when its LiveData is non-null.
    String descriptionText = null;
    String buttonText;
    String titleText;
    int titleVisibility;
    Integer stepCount;
    int iconVisibility;
    int dividerVisibility;
    // 0xff covers all six LiveData bits plus 0x40 and 0x80. When none of them is set, every view
    // update below is skipped as well.
    if ((0xffL & dirtyFlags) != 0L) {
      // Each group mask is its own bit plus 0xc0. For example, a title-text change leaves the
      // flags at 2, so only the 0xc2 group re-reads and only messageView is rewritten.
      if ((dirtyFlags & 0xc1L) != 0L) {
        LiveData buttonTextData;
        if (viewModel != null) {
          buttonTextData = viewModel.getButtonText();
        } else {
          buttonTextData = null;
        }
        // Binds local id 0 to this LiveData in place of any earlier registration under that id; a
        // null source only unregisters.
        updateLiveDataRegistration(0, buttonTextData);
        if (buttonTextData != null) {
          buttonText = (String) buttonTextData.getValue();
        } else {
          buttonText = null;
        }
      } else {
        buttonText = null;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        LiveData titleTextData;
        if (viewModel != null) {
          titleTextData = viewModel.getTitleText();
        } else {
          titleTextData = null;
        }
        updateLiveDataRegistration(1, titleTextData);
        if (titleTextData != null) {
          titleText = (String) titleTextData.getValue();
        } else {
          titleText = null;
        }
      } else {
        titleText = null;
      }
      long permissionGrantedDirty = dirtyFlags & 0xc4L;
      if (permissionGrantedDirty != 0L) {
        LiveData permissionGrantedData;
        if (viewModel != null) {
          permissionGrantedData = viewModel.getPermissionGranted();
        } else {
          permissionGrantedData = null;
        }
        updateLiveDataRegistration(2, permissionGrantedData);
        // A null view model, LiveData or value unboxes to false, which hides btnSkip (GONE).
        boolean permissionGranted = ViewDataBinding.safeUnbox(permissionGrantedData != null ? (Boolean) permissionGrantedData.getValue() : null);
        if (permissionGrantedDirty != 0L) {
          // Bits 256 and above only record which branch ran; every later check uses the low eight
          // bits.
          dirtyFlags |= permissionGranted ? 8192L : 4096L;
        }
        if (!permissionGranted) {
          titleVisibility = 8;
        } else {
          titleVisibility = 0;
        }
      } else {
        titleVisibility = 0;
      }
      long stepCountDirty = dirtyFlags & 0xc8L;
      if (stepCountDirty != 0L) {
        LiveData stepCountData;
        if (viewModel != null) {
          stepCountData = viewModel.getStepCount();
        } else {
          stepCountData = null;
        }
        updateLiveDataRegistration(3, stepCountData);
        if (stepCountData != null) {
          stepCount = (Integer) stepCountData.getValue();
        } else {
          stepCount = null;
        }
        // A missing step count hides iconView and passes null to setImageResourceOrClear.
        boolean hasStepCount = stepCount != null;
        if (stepCountDirty != 0L) {
          dirtyFlags |= hasStepCount ? 2048L : 1024L;
        }
        if (!hasStepCount) {
          iconVisibility = 8;
        } else {
          iconVisibility = 0;
        }
      } else {
        stepCount = null;
        iconVisibility = 0;
      }
      long permissionDeniedDirty = dirtyFlags & 0xd0L;
      if (permissionDeniedDirty != 0L) {
        LiveData permissionDeniedData;
        if (viewModel != null) {
          permissionDeniedData = viewModel.getPermissionDenied();
        } else {
          permissionDeniedData = null;
        }
        updateLiveDataRegistration(4, permissionDeniedData);
        // Only a true permission-denied value shows btnClose, so false or missing hides it.
        boolean permissionDenied = ViewDataBinding.safeUnbox(permissionDeniedData != null ? (Boolean) permissionDeniedData.getValue() : null);
        if (permissionDeniedDirty != 0L) {
          dirtyFlags |= permissionDenied ? 512L : 256L;
        }
        if (!permissionDenied) {
          dividerVisibility = 8;
        } else {
          dividerVisibility = 0;
        }
      } else {
        dividerVisibility = 0;
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
        LiveData descriptionTextData;
        if (viewModel != null) {
          descriptionTextData = viewModel.getDescriptionText();
        } else {
          descriptionTextData = null;
        }
        updateLiveDataRegistration(5, descriptionTextData);
        if (descriptionTextData != null) {
          descriptionText = (String) descriptionTextData.getValue();
        }
      }
    } else {
      // With no bit set, none of the view writes below run, so these values are never applied.
      descriptionText = null;
      buttonText = null;
      titleText = null;
      stepCount = null;
      titleVisibility = 0;
      iconVisibility = 0;
      dividerVisibility = 0;
    }
    if ((dirtyFlags & 0xe0L) != 0L) {
      // btnAskPermission displays the description text.
      TextViewBindingAdapter.setText(this.btnAskPermission, descriptionText);
    }
    if ((0xd0L & dirtyFlags) != 0L) {
      this.btnClose.setVisibility(dividerVisibility);
    }
    // The message view shows the title text; the view and value names do not line up.
    if ((dirtyFlags & 0xc1L) != 0L) {
      TextViewBindingAdapter.setText(this.btnSkip, buttonText);
    }
    if ((0xc4L & dirtyFlags) != 0L) {
      this.btnSkip.setVisibility(titleVisibility);
    }
    if ((0x80L & dirtyFlags) != 0L) {
      // Only a full invalidation (bit 0x80) applies the strike-through to btnSkip.
      ViewBindings.setStrikeThrough(this.btnSkip);
    }
    if ((0xc2L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.messageView, titleText);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      // The step count is passed as-is, so null reaches setImageResourceOrClear when the value is
      // missing.
      ViewBindings.setImageResourceOrClear(this.iconView, stepCount);
      this.iconView.setVisibility(iconVisibility);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 5 match the updateLiveDataRegistration calls above. Id 0 is handled inline
    // with the same rule as the named handlers, and a true result makes the base class schedule a
    // rebind.
    switch (localFieldId) {
      case 0: {
        MutableLiveData liveData = (MutableLiveData) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelTitleText(fieldId);
      }
      case 2: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelPermissionGranted(fieldId);
      }
      case 3: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelStepCount(fieldId);
      }
      case 4: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelPermissionDenied(fieldId);
      }
      case 5: {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelDescriptionText(fieldId);
      }
    }
    // An unknown local id requests no rebind.
    return false;
  }
}
