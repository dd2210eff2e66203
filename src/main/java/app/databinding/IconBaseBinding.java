/*
 * Abstract binding for a payment option row that holds a PaymentOptionItem, null until assigned,
 * and one icon view; inflate builds it from the payment-method child layout through
 * inflateInternal, passing no binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.payment.ui.PaymentOptionItem;

import nl.delotto.luckyday.R;

public abstract class IconBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public PaymentOptionItem mItem;

  public final ImageView iconView;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconBaseBinding(Object _bindingComponent, View _root, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }

  public abstract void setItem(PaymentOptionItem item);

  public PaymentOptionItem getItem() {
    return mItem;
  }

  public static IconBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The generic return type casts the layout's binding to IconBaseBinding, so the layout must
    // map to a subclass of it or the cast fails.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_payment_method_child, root, attachToRoot, null);
  }
}
