/*
 * Abstract binding that holds one title TextView and no observed local fields; inflate builds it
 * from the retail-codes header layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleBaseBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public static TitleBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_retail_codes_header, root, attachToRoot, null);
  }
}
