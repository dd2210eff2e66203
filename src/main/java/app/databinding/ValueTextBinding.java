package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that shows a nullable Integer in one text view; subclasses bind it in
 * setValue.
 */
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

  public abstract void setValue(Integer value);
}
