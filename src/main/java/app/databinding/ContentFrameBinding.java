/*
 * Abstract data-binding class that exposes a title text, a nested TicketCardBinding and a frame
 * container as final fields. The binding tracks one observable local field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public ContentFrameBinding(Object dataBindingComponent,
            View view, TextView textView, TicketCardBinding ticketCardBinding,
            FrameLayout frameLayout) {

        super(dataBindingComponent, view, 1);

        this.titleText = textView;
        this.ticketCard = ticketCardBinding;

        this.frameContainer = frameLayout;
    }

    public final TextView titleText;

    public final TicketCardBinding ticketCard;

    public final FrameLayout frameContainer;
}
