/*
 * Abstract binding exposing a single AppCompatButton, with a static inflate helper for the
 * replay-tickets item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    public final AppCompatButton button;

    public ButtonBaseBinding(Object bindingComponent, View root, AppCompatButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public static ButtonBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates item_ticket_result_replay_tickets into root, attaching it only when
        // attachToRoot is true, with no binding component, and returns the resulting binding as
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_replay_tickets, root, attachToRoot, null);
    }
}
