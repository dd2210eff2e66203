/*
 * Binds one PaymentOptionItem to a row, putting the item's icon into iconView and its name into
 * titleView. setItem and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the binding's lock and, when either bit
 * is set, reads the item and writes both views. A null item leaves both values null, which clears
 * the image and the text.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment.ui.PaymentOptionItem;

public final class ArrowRowBinding extends IconBaseBinding {

  /**
   * Maps the arrow_right view id to slot 3 of the array that mapBindings fills, so that view lands
   * at bindings[3].
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation; every read and write of it happens
   * inside a synchronized block on this binding.
   */
  public long mDirtyFlags;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.arrow_right, 3);
  }

  public final TextView titleView;

  public ArrowRowBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private ArrowRowBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1]);
    final ImageView arrowView = (ImageView) bindings[3];
    // The -1 is replaced by 0x2 when invalidateAll runs at the end of the constructor.
    mDirtyFlags = -1;
    this.iconView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
    root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentOptionItem ViewModel = mItem;
    java.lang.String ViewModelName = null;
    android.graphics.drawable.Drawable ViewModelIcon = null;

    if ((dirtyFlags & 0x3) != 0) {



        if (ViewModel != null) {
            // read item.icon
            ViewModelIcon = ViewModel.getIcon();
            // read item.name
            ViewModelName = ViewModel.getName();
        }
    }
    if ((dirtyFlags & 0x3) != 0) {

        this.iconView.setImageDrawable(ViewModelIcon);
        TextViewBindingAdapter.setText(this.titleView, ViewModelName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object model) {
    // variableId is not checked: every call casts model to PaymentOptionItem and reports true, so
    // model must be that type or null.
    setItem((PaymentOptionItem) (Object) model);
    return true;
  }
    @Override
    public void setItem(PaymentOptionItem Item) {
      // The item is stored before bit 0x1 is set, so a pass that sees the bit reads the new item.
      this.mItem = Item;
      synchronized(this) {
        mDirtyFlags |= 0x1;
      }
      notifyPropertyChanged(50);
      requestRebind();
    }
}
