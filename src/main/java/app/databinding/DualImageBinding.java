/*
 * Abstract binding for a layout with two image views and a PaymentIcons model. Concrete subclasses
 * decide in setModel how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.payment.ui.PaymentIcons;

import nl.delotto.luckyday.R;

public abstract class DualImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * getModel returns whatever is stored here, which is null until something assigns it.
   */
  public PaymentIcons mModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public DualImageBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage) {
    // The 0 means no observable fields or LiveData are tracked.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public abstract void setModel(PaymentIcons model);

  public PaymentIcons getModel() {
    return mModel;
  }

  public static DualImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The library's binding for item_deposit_payment_method_group must be a DualImageBinding,
    // since the generic result is cast to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_payment_method_group, root, attachToRoot, null);
  }
}
