/*
 * Abstract binding for a number ball view holding three nullable state values: count, active and
 * visible. Subclasses implement the setters, and the getters return the stored value, which is
 * null until set. Both inflate overloads use the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class StateBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  protected Integer count;

  protected Boolean active;

  protected Boolean visible;

  static {
    DEFAULT_VALUE = 0;
  }

  public StateBaseBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setActive(Boolean active);

  public Boolean getActive() {
    return active;
  }

  public abstract void setVisible(Boolean visible);

  public Boolean getVisible() {
    return visible;
  }

  public abstract void setCount(Integer count);

  public Integer getCount() {
    return count;
  }

  public static StateBaseBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root view are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.number_ball_view, null, false, null);
  }

  public static StateBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.number_ball_view, root, attachToRoot, null);
  }
}
