/*
 * Abstract binding base with no observed local fields; the second constructor takes the same path
 * and discards its extra int argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public BaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public BaseBinding(Object _bindingComponent, View _root, int ignored) {
    super(_bindingComponent, _root, 0);
  }
}
