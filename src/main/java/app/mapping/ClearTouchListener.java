/*
 * Clears an EditText when a finger lifts over its right-hand compound area, then runs a callback;
 * other touches pass through to the view.
 */
package app.mapping;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;

public final class ClearTouchListener implements View.OnTouchListener {
    public final EditText editText;
    public final Function0 callbackWhenCleared;

    public ClearTouchListener(EditText editText, Function0 callbackWhenCleared) {
        super();
        this.editText = editText;
        this.callbackWhenCleared = callbackWhenCleared;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EditText editText = this.editText;
        // True consumes the up event so the field does not also handle it. Example: width 400 and
        // compound padding right 60 means any x of 340 or more clears.
        boolean handled = true;
        // Action 1 is ACTION_UP; the touch counts when it lands on the right compound drawable.
        if (event.getAction() == 1 && (event.getX() >= ((float) (editText.getWidth() - editText.getCompoundPaddingRight())))) {
            editText.setText("");
            Function0 callback = this.callbackWhenCleared;
            // Runs after setText(""), so the callback sees an empty field.
            callback.invoke();
        } else {
            handled = false;
        }

        return handled;
    }
}
