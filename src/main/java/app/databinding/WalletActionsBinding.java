/*
 * Declares the binding base for a title label and a payout label, plus three string fields for a
 * subclass to fill. The base tracks no observable fields, because it passes a field count of 0,
 * and subclasses supply the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WalletActionsBinding extends ViewDataBinding {

    public final TextView titleLabel;
    public final TextView payoutLabel;
    public String title;
    public String payout;
    public String transactions;

    public WalletActionsBinding(Object component, View root, TextView titleLabel, TextView payoutLabel) {
        super(component, root, 0);
        this.titleLabel = titleLabel;
        this.payoutLabel = payoutLabel;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setValue(@Nullable String value);

    public abstract void setSubtitle(@Nullable String subtitle);


}
