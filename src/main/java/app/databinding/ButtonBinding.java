package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a single button and no observed fields, so the field count is 0.
 */
public abstract class ButtonBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final AppCompatButton button;

  static {
    INITIAL_VALUE = 0;
  }

  public ButtonBinding(Object _bindingComponent, View _root, AppCompatButton button
  ) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
