/*
 * Binds an order-confirmation screen to an OrderSuccessViewModel. setViewModel and LiveData change
 * callbacks set bits in mDirtyFlags. executeBindings then takes and clears those bits, reads only
 * the LiveData whose bits are set, registers each one for observation, and updates the visibility,
 * texts and click listeners that depend on them. Five LiveData values are observed, each under a
 * fixed local id that onFieldChange maps back to one dirty bit. The two nested click listeners are
 * created once, reused, and read whatever view model executeBindings last assigned to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.animation.ViewBindings;
import app.play.DrawSelectionViewModel;
import app.auth2.EventTracker;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.play.success.OrderSuccessViewModel;

public final class OrderSuccessBinding2 extends OrderSuccessBinding {

    /**
     * Ids of views found only by id, placed in slots 8 to 31 of the 32-entry array from
     * mapBindings; the constructor reads slots from both this range and the lower one.
     */
    public static final SparseIntArray sViewsWithIds;
    public CloseClickListener mCloseListener;
    public MySubscriptionsClickListener mMySubscriptionsListener;
    /**
     * Dirty bits: 1 numberOfDraws, 2 isSingleTicket, 4 isBusy, 8 isSubscriptionOrder, 16
     * ticketCount, 32 view model replaced, 128 full invalidation. Higher bits are set only inside
     * executeBindings, to record which branch of a boolean was taken.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.order_success_scrollview, 8);
        sViewsWithIds.put(R.id.header_container_circle_blur, 9);
        sViewsWithIds.put(R.id.guide_vertical_center, 10);
        sViewsWithIds.put(R.id.message, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.info_card, 13);
        sViewsWithIds.put(R.id.header_container, 14);
        sViewsWithIds.put(R.id.ticket_container, 15);
        sViewsWithIds.put(R.id.ld_logo, 16);
        sViewsWithIds.put(R.id.ticket_list, 17);
        sViewsWithIds.put(R.id.confirmation_details_cardview, 18);
        sViewsWithIds.put(R.id.confirmation_details_container, 19);
        sViewsWithIds.put(R.id.draws_icon, 20);
        sViewsWithIds.put(R.id.draws, 21);
        sViewsWithIds.put(R.id.draws_from, 22);
        sViewsWithIds.put(R.id.subscription_details_section_2_divider, 23);
        sViewsWithIds.put(R.id.starting_from_icon, 24);
        sViewsWithIds.put(R.id.playing_days, 25);
        sViewsWithIds.put(R.id.promo_container, 26);
        sViewsWithIds.put(R.id.subscription_details_section_3_divider, 27);
        sViewsWithIds.put(R.id.promo_icon, 28);
        sViewsWithIds.put(R.id.promo_title, 29);
        sViewsWithIds.put(R.id.promo_description, 30);
        sViewsWithIds.put(R.id.go_to_my_tickets_button_container, 31);
    }

    /**
     * mapBindings walks the view tree once and fills a 32-slot array, which the private
     * constructor casts into the typed fields.
     */
    public OrderSuccessBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, null, sViewsWithIds));
    }

    private OrderSuccessBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[5], (TextView) bindings[22], (TextView) bindings[6],
                (Button) bindings[7], (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[25],
                (TextView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[15],
                (RecyclerView) bindings[17], (TextView) bindings[3]);
        // Clearing these tags removes the binding markers from the bound views, and tagging the
        // root with this binding lets it be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.closeButton.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout.setTag(null);
        this.ticketContainer.setTag(null);
        this.compliance.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reused between bind passes: executeBindings sets viewModel before attaching the listener,
     * and onClick reads that field at click time.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public OrderSuccessViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            OrderSuccessViewModel orderSuccessViewModel = this.viewModel;
            // The click is tracked first; setValue with null still notifies observers of the
            // dismiss LiveData, so the change itself is the signal.
            orderSuccessViewModel.trackClick(new EventTracker.ViewDescriptor(view));
            orderSuccessViewModel.getDismissEvent().setValue(null);
        }
    }

    public static final class MySubscriptionsClickListener implements View.OnClickListener {
        public OrderSuccessViewModel viewModel;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            OrderSuccessViewModel orderSuccessViewModel = this.viewModel;
            orderSuccessViewModel.trackClick(new EventTracker.ViewDescriptor(view));
            // The config LiveData must already hold a value when the button is clicked, because
            // its value is dereferenced without a check; the link found there is posted as an
            // open-link event.
            String mySubscriptions = orderSuccessViewModel.getConfig().getValue().getLinks().getMySubscriptions();
            orderSuccessViewModel.getOpenLinkEvent().setValue(mySubscriptions);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderSuccessViewModel orderSuccessViewModel = this.viewModel;
        boolean busy;
        boolean subscriptionOrder;
        String string;
        String string2;
        String ticketsText;
        int i;
        LiveData tickets;
        Integer ticketCount;
        int i2;
        // 191 is the union of bits 1, 2, 4, 8, 16, 32 and 128, so this block runs whenever any
        // tracked input is dirty.
        if ((j & 191) != 0) {
            // Mask 162 = 128 + 32 + 2: recompute when everything, the view model or isSingleTicket
            // changed.
            long j2 = j & 162;
            // i starts at 8 (View.GONE) and becomes 0 (View.VISIBLE) below only for subscription
            // orders; it sets the visibility of mboundView0.
            i = 8;
            if (j2 != 0) {
                LiveData isSingleTicket = orderSuccessViewModel != null ? orderSuccessViewModel.isSingleTicket() : null;
                // Registering under local id 1 means later changes to this LiveData arrive in
                // onFieldChange as id 1, which sets dirty bit 2.
                updateLiveDataRegistration(1, isSingleTicket);
                boolean singleTicket = ViewDataBinding.safeUnbox(isSingleTicket != null ? (Boolean) isSingleTicket.getValue() : null);
                if (j2 != 0) {
                    j |= singleTicket ? 131072 : 65536;
                }
                // A single ticket hides the compliance and footer views; otherwise both are
                // visible.
                i2 = singleTicket ? 8 : 0;
            } else {
                i2 = 0;
            }
            // Mask 180 = 128 + 32 + 16 + 4: the footer text depends on both isBusy and
            // ticketCount, so a change to either one recomputes it.
            long j3 = j & 180;
            if (j3 != 0) {
                LiveData isBusy = orderSuccessViewModel != null ? orderSuccessViewModel.isBusy() : null;
                updateLiveDataRegistration(2, isBusy);
                busy = ViewDataBinding.safeUnbox(isBusy != null ? (Boolean) isBusy.getValue() : null);
                if (j3 != 0) {
                    // Bit 8192 or 4096 records whether isBusy was true or false, so the footer
                    // branch below builds only the matching string.
                    j |= busy ? 8192 : 4096;
                }
            } else {
                busy = false;
            }
            // Mask 169 = 128 + 32 + 8 + 1 covers the draws text, which depends on
            // isSubscriptionOrder and numberOfDraws; mask 168, without bit 1, covers the views
            // that depend on isSubscriptionOrder alone.
            if ((j & 169) != 0) {
                LiveData isSubscriptionOrder = orderSuccessViewModel != null ? orderSuccessViewModel.isSubscriptionOrder() : null;
                updateLiveDataRegistration(3, isSubscriptionOrder);
                subscriptionOrder = ViewDataBinding.safeUnbox(isSubscriptionOrder != null ? (Boolean) isSubscriptionOrder.getValue() : null);
                if ((j & 168) != 0) {
                    // Bit 512 or 256 chooses which click listener is prepared below; the pairs
                    // 2048/1024, 32768/16384 and 2097152/1048576 are set but not read later in
                    // this method.
                    j = subscriptionOrder ? j | 512 | 2048 | 32768 | 2097152 : j | 256 | 1024 | 16384 | 1048576;
                }
                if ((j & 169) != 0) {
                    // Bit 524288 or 262144 later selects the per-interval or the plain draws
                    // plural.
                    j |= subscriptionOrder ? 524288L : 262144L;
                }
                if ((j & 168) != 0) {
                    // Example: a subscription order gives i = 0, the subscription message and the
                    // go-to-my-tickets label; any other order keeps i = 8 and uses the
                    // confirmation title and the show-my-tickets label.
                    i = subscriptionOrder ? 0 : i;
                    if (subscriptionOrder) {
                        string = this.detailText.getResources().getString(R.string.play_subscription_order_success_message);
                    } else {
                        string = this.detailText.getResources().getString(R.string.play_confirmation_order_success_title);
                    }
                    string2 = this.closeButton.getResources().getString(subscriptionOrder ? R.string.play_subscription_order_success_go_to_my_tickets : R.string.play_confirmation_order_success_show_my_tickets);
                } else {
                    string = null;
                    string2 = null;
                    // These defaults are never applied, because the views they feed are written
                    // only when mask 168 is dirty.
                    i = 0;
                }
            } else {
                subscriptionOrder = false;
                string = null;
                string2 = null;
                i = 0;
            }
            // Mask 176 = 128 + 32 + 16: only ticketCount, the view model or full invalidation
            // touch the ticket container text.
            if ((j & 176) != 0) {
                tickets = orderSuccessViewModel != null ? orderSuccessViewModel.getTicketCount() : null;
                updateLiveDataRegistration(4, tickets);
                ticketCount = tickets != null ? (Integer) tickets.getValue() : null;
                // ticketCount is unboxed through safeUnbox, so a missing value picks the plural
                // for 0.
                this.ticketContainer.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.safeUnbox(ticketCount), ticketCount);
                // The count both selects the plural form and fills the format argument.
                ticketsText = this.ticketContainer.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.safeUnbox(ticketCount), ticketCount);
            } else {
                ticketsText = null;
                ticketCount = null;
                tickets = null;
            }
        } else {
            i2 = 0;
            busy = false;
            subscriptionOrder = false;
            string = null;
            string2 = null;
            i = 0;
            ticketsText = null;
            ticketCount = null;
            tickets = null;
        }
        String drawsText;
        String drawsPerIntervalText;
        // 786432 = 262144 + 524288, so draws strings are built only when the subscription branch
        // above asked for one of them.
        if ((786432 & j) != 0) {
            LiveData numberOfDraws = orderSuccessViewModel != null ? orderSuccessViewModel.getNumberOfDraws() : null;
            // Registered under local id 0, which onFieldChange maps to dirty bit 1.
            updateLiveDataRegistration(0, numberOfDraws);
            Integer drawCount = numberOfDraws != null ? (Integer) numberOfDraws.getValue() : null;
            if ((j & 262144) != 0) {
                // A null numberOfDraws value picks the plural for 0.
                this.mboundView1.getResources().getQuantityString(R.plurals.CheckOut_Draws_COPY, ViewDataBinding.safeUnbox(drawCount), drawCount);
                drawsText = this.mboundView1.getResources().getQuantityString(R.plurals.CheckOut_Draws_COPY, ViewDataBinding.safeUnbox(drawCount), drawCount);
            } else {
                drawsText = null;
            }
            if ((j & 524288) != 0) {
                this.mboundView1.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_DrawsPerInterval_COPY, ViewDataBinding.safeUnbox(drawCount), drawCount);
                // The same count is rendered with the per-interval plural used for subscription
                // orders.
                drawsPerIntervalText = this.mboundView1.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_DrawsPerInterval_COPY, ViewDataBinding.safeUnbox(drawCount), drawCount);
            } else {
                drawsPerIntervalText = null;
            }
        } else {
            drawsText = null;
            drawsPerIntervalText = null;
        }
        CloseClickListener closeClickListener;
        // Bit 256 is set only for non-subscription orders, so the close listener is prepared only
        // then, and never without a view model.
        if ((j & 256) != 0 && orderSuccessViewModel != null) {
            closeClickListener = this.mCloseListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                this.mCloseListener = closeClickListener;
            }
            // Reassigning the view model on every pass keeps the cached listener pointing at the
            // current model.
            closeClickListener.viewModel = orderSuccessViewModel;
        } else {
            closeClickListener = null;
        }
        String showTicketsText;
        String hideTicketsText;
        // 12288 = 4096 + 8192. The ticketCount LiveData is fetched again here because when only
        // isBusy changed (bit 4), mask 176 was clean and tickets is still null.
        if ((12288 & j) != 0) {
            if (orderSuccessViewModel != null) {
                tickets = orderSuccessViewModel.getTicketCount();
            }
            updateLiveDataRegistration(4, tickets);
            if (tickets != null) {
                ticketCount = (Integer) tickets.getValue();
            }
            // Only the string for the current isBusy value is built: bit 4096 for false, 8192 for
            // true.
            if ((j & 4096) != 0) {
                this.footerText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY, ViewDataBinding.safeUnbox(ticketCount), ticketCount);
                showTicketsText = this.footerText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY, ViewDataBinding.safeUnbox(ticketCount), ticketCount);
            } else {
                showTicketsText = null;
            }
            if ((j & 8192) != 0) {
                this.footerText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY, ViewDataBinding.safeUnbox(ticketCount), ticketCount);
                hideTicketsText = this.footerText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY, ViewDataBinding.safeUnbox(ticketCount), ticketCount);
            } else {
                hideTicketsText = null;
            }
        } else {
            showTicketsText = null;
            hideTicketsText = null;
        }
        View.OnClickListener onClickListener;
        // Bit 512 marks a subscription order, and in that case the my-subscriptions listener is
        // the one used.
        if ((j & 512) != 0 && orderSuccessViewModel != null) {
            MySubscriptionsClickListener mySubscriptionsClickListener = this.mMySubscriptionsListener;
            if (mySubscriptionsClickListener == null) {
                mySubscriptionsClickListener = new MySubscriptionsClickListener();
                this.mMySubscriptionsListener = mySubscriptionsClickListener;
            }
            mySubscriptionsClickListener.viewModel = orderSuccessViewModel;
            onClickListener = mySubscriptionsClickListener;
        } else {
            onClickListener = null;
        }
        long j4 = j & 168;
        // Example: a subscription order with a view model keeps the my-subscriptions listener; any
        // other order switches to the close listener, which is null when there is no view model.
        if (j4 != 0) {
            if (!subscriptionOrder) {
                onClickListener = closeClickListener;
            }
        } else {
            onClickListener = null;
        }
        long j5 = j & 180;
        if (j5 != 0) {
            // When isBusy is true the footer shows the hide-tickets string; otherwise it shows the
            // show-tickets string.
            if (busy) {
                showTicketsText = hideTicketsText;
            }
        } else {
            showTicketsText = null;
        }
        long j6 = j & 169;
        // Subscription orders show draws per interval; all other orders show the plain draws
        // count.
        String drawsValue = j6 != 0 ? subscriptionOrder ? drawsPerIntervalText : drawsText : null;
        // Each view is written only when a bit it depends on is dirty, so unrelated LiveData
        // changes leave it untouched.
        if (j4 != 0) {
            this.mboundView0.setVisibility(i);
            this.closeButton.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.closeButton, string2);
            TextViewBindingAdapter.setText(this.detailText, string);
        }
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, drawsValue);
        }
        if ((j & 176) != 0) {
            TextViewBindingAdapter.setText(this.ticketContainer, ticketsText);
        }
        if ((j & 162) != 0) {
            this.compliance.setVisibility(i2);
            this.footerText.setVisibility(i2);
        }
        // Bit 128 comes only from invalidateAll or the initial -1, so the strike-through is
        // applied on full invalidation, not on every text change.
        if ((j & 128) != 0) {
            ViewBindings.setStrikeThrough(this.footerText);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.footerText, showTicketsText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 128 alone still recomputes everything, because every mask tested in
            // executeBindings includes 128.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 numberOfDraws, 1 isSingleTicket,
        // 2 isBusy, 3 isSubscriptionOrder, 4 ticketCount.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNumberOfDraws(fieldId);
            case 1:
                return onChangeViewModelNameFlag(fieldId);
            case 2:
                return onChangeViewModelTotalFlag(fieldId);
            case 3:
                return onChangeViewModelStatusFlag(fieldId);
            case 4:
                return onChangeViewModelCountFlag(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object homeViewModel) {
        // Returns false for every id, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public final void setState(DrawSelectionViewModel drawSelectionViewModel) {
        // Stored without setting a dirty bit or requesting a rebind, and executeBindings does not
        // read state.
        this.state = drawSelectionViewModel;
    }

    @Override
    public final void setViewModel(OrderSuccessViewModel orderSuccessViewModel) {
        this.viewModel = orderSuccessViewModel;
        synchronized (this) {
            // Bit 32 is part of every mask, so a new view model recomputes all views and
            // re-registers all five LiveData values.
            this.mDirtyFlags |= 32;
        }
        // 29 is the property id reported to observers of this binding.
        notifyPropertyChanged(29);
        requestRebind();
    }

    private boolean onChangeViewModelNumberOfDraws(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Only field id 0 counts as a change; bit 1 feeds masks 169 and 786432.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelNameFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds mask 162, which controls the compliance and footer visibility.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelTotalFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds mask 180, which controls the footer text.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelStatusFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 feeds masks 168 and 169.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelCountFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 feeds masks 176 and 180.
            this.mDirtyFlags |= 16;
        }
        return true;
    }
}
