/*
 * Abstract binding for a ticket block with one title view and an UpgradeViewModel item, which
 * subclasses store through setItem and callers read through getItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.upgrade.UpgradeViewModel;

public abstract class TicketBlockBinding extends ViewDataBinding {

    public final TextView titleView;

    protected UpgradeViewModel item;

    public TicketBlockBinding(Object obj,View v, TextView textView) {
            // Declares three observed local fields for the concrete binding.
            super(obj, v, 3);
            this.titleView = textView;
    }

    public abstract void setItem(UpgradeViewModel item);

    public UpgradeViewModel getItem() {
        return item;
    }

}
