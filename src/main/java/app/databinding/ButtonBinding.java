/*
 * Abstract binding for a layout with one AppCompatButton, inflated from
 * item_ticket_check_draw_result; it passes 0 as the local observed field count, so the base class
 * tracks no fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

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

  public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // A null component makes the library use its default binding component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_check_draw_result, root, attachToRoot, null);
  }
}
