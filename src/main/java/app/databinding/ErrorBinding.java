/*
 * Abstract binding around one message text view, holding an Error and an ErrorRetryAction that
 * subclasses set through setError and setState; it passes zero observed fields to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.error.ErrorRetryAction;
import nl.jalsatra.android.core.error.Error;

public abstract class ErrorBinding extends ViewDataBinding {
    public final TextView messageText;
    public Error mError;
    public ErrorRetryAction mState;

    public ErrorBinding(Object _bindingComponent, View _root, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }

    public abstract void setError(Error error);

    public abstract void setState(ErrorRetryAction errorRetryAction);
}
