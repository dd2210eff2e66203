/*
 * Binds an ItemModel to an explanation panel made of a title, a description, a primary button, a
 * secondary text link and a divider. Each text comes from a model getter, and each visibility
 * comes from a boolean getter mapped to VISIBLE or GONE. setItemModel or setVariable stores the
 * model, raises dirty bit 0x1 and schedules a rebind. executeBindings then copies the flags under
 * the lock, clears them and writes the values into the views. The two ClickListener callbacks
 * route back into onClick with id 1 or 2, which runs the matching explanation button action and
 * then posts the model's close event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.EventLiveData;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import explanation.ItemModel;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.explanation.data.Button;

/**
 * Acts as its own ClickHandler, so both callbacks read the itemModel that is current at click time
 * rather than the one present when the listeners were attached.
 */
public final class ExplanationButtonsBinding extends SingleImageBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any pass runs.
   */
  public long mDirtyFlags = -1L;

  public final androidx.appcompat.widget.AppCompatButton mboundView4;

  public final android.view.View mboundView6;

  public final android.widget.TextView mboundView1;

  public final android.widget.TextView mboundView2;

  public final android.widget.TextView mboundView5;

  /**
   * mCallback1 is attached to the primary button and mCallback2 to the secondary text; the number
   * given to each is the id that onClick switches on.
   */
  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the pull handle is mapped by id; mapBindings fills the other slots from the layout
    // itself.
    sViewsWithIds.put(R.id.pull_handle, 6);
  }

  public ExplanationButtonsBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the LinearLayout root and 6 is the pull handle image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ExplanationButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        );
    this.container.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
    this.mboundView4.setTag(null);
    // mboundView6 is filled from slot 3; slot 6, the pull handle, is already held by the
    // superclass as an ImageView.
    this.mboundView6 = (android.view.View) bindings[3];
    this.mboundView6.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    // Schedules the first pass, which attaches the click listeners and the strike-through under
    // bit 0x2.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the only bit that re-attaches the listeners and the strike-through. Because
      // mask 0x3 includes it, the texts and visibilities are rebound too, from whatever model is
      // set or from null.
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
  public final void setItemModel(ItemModel ItemModel) {
    this.itemModel = ItemModel;
    synchronized(this) {
      // Bit 0x1 rebinds only the texts and visibilities; the listeners stay as attached, since
      // they read this.itemModel when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // variableId is ignored, so any id stores the value as the model. A value that is not an
    // ItemModel throws ClassCastException, and null clears the model and hides the four views on
    // the next pass.
    setItemModel((ItemModel) (Object) viewModel);
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemModel itemModel = this.itemModel;
    java.lang.String itemModelDescription = null;
    java.lang.String itemModelTitle = null;
    java.lang.String itemModelPrimaryLabel = null;
    java.lang.String itemModelSecondaryLabel = null;
    // With a null model these stay false and null, so the next pass blanks the texts and sets all
    // four views to GONE.
    boolean itemModelDescriptionVisible = false;
    boolean itemModelDividerVisible = false;
    boolean itemModelPrimaryVisible = false;
    boolean itemModelSecondaryVisible = false;
    int itemModelDividerVisibleViewVISIBLEViewGONE = 0;
    int itemModelPrimaryVisibleViewVISIBLEViewGONE = 0;
    int itemModelSecondaryVisibleViewVISIBLEViewGONE = 0;
    int itemModelDescriptionVisibleViewVISIBLEViewGONE = 0;

    // Example: after setItemModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so all eight
    // getters are read.
    if ((dirtyFlags & 0x3L) != 0) {
      if(itemModel != null) {
        // read itemModel.description
        itemModelDescription = itemModel.getSubtitle();
        // read itemModel.dividerVisible
        itemModelDividerVisible = itemModel.getHasButtons();
        // read itemModel.primaryLabel
        itemModelPrimaryLabel = itemModel.getPositiveLabel();
        // read itemModel.primaryVisible
        itemModelPrimaryVisible = itemModel.getHasPositiveButton();
        // read itemModel.secondaryLabel
        itemModelSecondaryLabel = itemModel.getNegativeLabel();
        // read itemModel.title
        itemModelTitle = itemModel.getTitle();
        // read itemModel.secondaryVisible
        itemModelSecondaryVisible = itemModel.getHasNegativeButton();
        // read itemModel.descriptionVisible
        itemModelDescriptionVisible = itemModel.getHasSubtitle();
      }


      boolean androidxDatabindingViewDataBindingSafeUnboxItemModelDividerVisible = ViewDataBinding.safeUnbox(itemModelDividerVisible);
      boolean androidxDatabindingViewDataBindingSafeUnboxItemModelPrimaryVisible = ViewDataBinding.safeUnbox(itemModelPrimaryVisible);
      boolean androidxDatabindingViewDataBindingSafeUnboxItemModelSecondaryVisible = ViewDataBinding.safeUnbox(itemModelSecondaryVisible);
      boolean androidxDatabindingViewDataBindingSafeUnboxItemModelDescriptionVisible = ViewDataBinding.safeUnbox(itemModelDescriptionVisible);
      // These bits only record in the local copy which branch was taken; the visibility values
      // below come directly from the same booleans.
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxItemModelDividerVisible) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxItemModelPrimaryVisible) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxItemModelSecondaryVisible) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxItemModelDescriptionVisible) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // Example: getHasButtons() returning true gives VISIBLE for the divider, while false gives
      // GONE, which also removes it from layout.
      itemModelDividerVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemModelDividerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      itemModelPrimaryVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemModelPrimaryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      itemModelSecondaryVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemModelSecondaryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      itemModelDescriptionVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemModelDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemModelTitle);
      TextViewBindingAdapter.setText(this.mboundView2, itemModelDescription);
      this.mboundView2.setVisibility(itemModelDescriptionVisibleViewVISIBLEViewGONE);
      // The divider's visibility follows getHasButtons(), which is read into
      // itemModelDividerVisible above.
      this.mboundView6.setVisibility(itemModelDividerVisibleViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView4, itemModelPrimaryLabel);
      this.mboundView4.setVisibility(itemModelPrimaryVisibleViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView5, itemModelSecondaryLabel);
      this.mboundView5.setVisibility(itemModelSecondaryVisibleViewVISIBLEViewGONE);
    }
    // Only invalidateAll raises 0x2, so a later setItemModel does not repeat these calls.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView4.setOnClickListener(mCallback1);
      ViewBindings.setStrikeThrough(this.mboundView5);
      this.mboundView5.setOnClickListener(mCallback2);
    }
  }

  // Listener Stub Implementations

  @Override
  public final void onClick(int id) {
    // id 1 comes from mCallback1 on the primary button and uses the explanation's getButton().
    if (id == 1) {
      ItemModel itemModel = this.itemModel;
      if (itemModel != null) {
        // itemModel.explanation.primaryButton.action, if both are set
        Button primaryButton = itemModel.getExplanation().getButton();
        if (primaryButton != null) {
          if (primaryButton.getAction() != null) {
            primaryButton.getAction().invoke();
          }
        }
        // Posted whether or not an action ran, but only after the action returns; an action that
        // throws stops the close event.
        itemModel.getCloseEvent().setValue(null);
      }
    }
    else if (id == 2) {
      // id 2 comes from mCallback2 on the secondary text view and uses the explanation's
      // getCloseButton().
      ItemModel itemModel = this.itemModel;
      if (itemModel != null) {
        // itemModel.explanation.secondaryButton.action, if both are set
        Button secondaryButton = itemModel.getExplanation().getCloseButton();
        if (secondaryButton != null) {
          if (secondaryButton.getAction() != null) {
            secondaryButton.getAction().invoke();
          }
        }
        itemModel.getCloseEvent().setValue(null);
      }
    }
  }
}
