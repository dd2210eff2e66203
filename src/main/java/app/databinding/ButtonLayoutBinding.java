/*
 * Abstract data-binding class for a layout that has a button, a horizontal container and a message
 * text. Each view is exposed as a final field, and the class holds a SubscriptionItem model that a
 * concrete subclass sets through setModel. The static inflate method inflates a fixed layout
 * resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import app.order.SubscriptionItem;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonLayoutBinding(
            Object dataBindingComponent, View view, AppCompatButton button,
            LinearLayout linearLayout, TextView textView) {

        // The last argument is the number of observable local fields this binding tracks, which is
        // zero here.
        super(dataBindingComponent, view, 0);

        this.submitButton = button;

        this.buttonContainer = linearLayout;

        this.messageText = textView;
    }

    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_no_result, root, attachToRoot, null);
    }

    public abstract void setModel(SubscriptionItem subscriptionItem);

    public final AppCompatButton submitButton;

    public final LinearLayout buttonContainer;

    public final TextView messageText;

    public SubscriptionItem model;
}
