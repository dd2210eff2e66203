package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import subscription.SubscriptionItem;

/**
 * Base binding for a subscription button row; it uses no observable slots.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The zero passed to super means this binding observes nothing itself; subclasses bind the
     * model through setModel.
     */
    public ButtonLayoutBinding(
            Object dataBindingComponent, View view, AppCompatButton button,
            LinearLayout linearLayout, TextView textView) {

        super(dataBindingComponent, view, 0);

        this.submitButton = button;

        this.buttonContainer = linearLayout;

        this.messageText = textView;
    }

    public abstract void setModel(SubscriptionItem subscriptionItem);

    public final AppCompatButton submitButton;

    public final LinearLayout buttonContainer;

    public final TextView messageText;

    public SubscriptionItem model;
}
