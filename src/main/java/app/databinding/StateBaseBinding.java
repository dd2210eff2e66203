package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a state view with count, active and visible values; nullable boxed types let an
 * unset value stay null.
 */
public abstract class StateBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Integer mCount;

  public Boolean mActive;

  public Boolean mVisible;

  static {
    DEFAULT_VALUE = 0;
  }

  public StateBaseBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setActive(Boolean active);

  public abstract void setVisible(Boolean visible);

  public abstract void setCount(Integer count);
}
