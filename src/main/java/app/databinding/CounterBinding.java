/*
 * Declares the binding for a layout with one count TextView and a nullable Integer count that
 * subclasses set through setCount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
  public final TextView countText;

  public Integer count;

  public CounterBinding(Object _bindingComponent, View _root,
      TextView countText) {
    // Zero observable local fields, so no LiveData or observable change can trigger a rebind here.
    super(_bindingComponent, _root, 0);
    this.countText = countText;
  }

  public abstract void setCount(Integer count);
}
