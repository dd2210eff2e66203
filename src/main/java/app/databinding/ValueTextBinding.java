/*
 * Abstract binding for the result_number_ball_view layout, holding one TextView and an Integer in
 * mValue that subclasses set through setValue; it passes 0 local observed fields to the base
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class ValueTextBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final TextView valueView;

  public Integer mValue;

  static {
    INITIAL_VALUE = 0;
  }

  public ValueTextBinding(Object _bindingComponent, View _root, TextView valueView) {
    super(_bindingComponent, _root, 0);
    this.valueView = valueView;
  }

  public static ValueTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A null component selects the library's default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.result_number_ball_view, root, attachToRoot, null);
  }

  public abstract void setValue(Integer value);
}
