/*
 * Abstract binding that exposes the re-login button of its layout and leaves bindButton to a
 * subclass; the zero passed to the base constructor reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding4 extends ViewDataBinding {
    public final AppCompatButton buttonReLogin;

    public ButtonBinding4(Object _bindingComponent, View _root, AppCompatButton buttonReLogin) {
        super(_bindingComponent, _root, 0);
        this.buttonReLogin = buttonReLogin;
    }

    public abstract void bindButton();
}
