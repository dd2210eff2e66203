/*
 * Binds a SubscriptionItem to a subscription card: a message text with the draw date, a linked
 * text shown in two places, a top card and two button containers whose visibility follows the
 * item's play and payment state. setModel or setVariable stores the item and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings does all its work when either bit (mask 3) is
 * pending. The linked text depends on payment failure, draw state and the show-link flag, and
 * carries the item's link callback.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.animation.ViewBindings;
import app.draw2.DrawResultUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.openapi.models.DrawResult;
import app.order.OrderOverviewUtilsKt;
import app.order.SubscriptionItem;

public final class SubscriptionCardBinding extends ButtonLayoutBinding  {

    /**
     * Maps two untagged views by id to slots 7 and 8 of the nine binding slots.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_card, 7);
        VIEW_IDS.put(R.id.btn_buy_ticket, 8);

    }

    public long dirtyFlags;
    public final ConstraintLayout topCardLayout;
    public final TextView subscriptionTitle;
    public final LinearLayout buttonContainer2;
    public final TextView subscriptionInfo;

    public SubscriptionCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed by binding slot.
    private SubscriptionCardBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 8 (the buy-ticket button), slot 6 and slot 1 go to the parent; slots 2 to 5 become
        // this class's own fields and slot 0 is the root.
        super (component, view, (AppCompatButton)objects[8], (LinearLayout)objects[6], (TextView)objects[1]);
        this.dirtyFlags = -1L;
        this.buttonContainer.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        this.topCardLayout = (ConstraintLayout)objects[2];
        this.topCardLayout.setTag(null);
        this.subscriptionTitle = (TextView)objects[3];
        this.subscriptionTitle.setTag(null);
        this.buttonContainer2 = (LinearLayout)objects[4];
        this.buttonContainer2.setTag(null);
        this.subscriptionInfo = (TextView)objects[5];
        this.subscriptionInfo.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Ignores variableId and casts any value to SubscriptionItem; a value of another type
        // throws ClassCastException.
        this.setModel((SubscriptionItem)(Object)viewModel);
        return true;
    }

    @Override
    public final void setModel(SubscriptionItem model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        int isPlayerVisibility = 0;
        int uiVisibility = 0;
        int topCardVisibility = 0;
        Function2<String, String, Unit> calendarDayModel = null;
        String linkUrl = null;
        String infoText = null;
        SubscriptionItem model = this.model;
        boolean isEnabled = false;
        boolean isPlayer = false;

        if ((3L & dirtyFlags) != 0) {
            if (model != null) {

                    Context ctx = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    // Uses the subscriptions link from the config's current value, and the string
                    // resource when that link is null. Each message variant that takes a url gets
                    // it as a format argument.
                    String mySubscriptionsUrl = model.getConfig().getValue().getLinks().getMySubscriptions();
                    if (mySubscriptionsUrl == null) {
                        mySubscriptionsUrl = ctx.getString(R.string.mySubscriptions_url);
                        Intrinsics.checkNotNullExpressionValue(mySubscriptionsUrl, "context.getString(R.string.mySubscriptions_url)");
                    }

                    // When payment failed, one of three texts is picked by draw state, checked in
                    // order: published first, then closed for sales, otherwise the default.
                    // Without a failure, getShowLink chooses between the upcoming-draw text with
                    // the url and the no-ticket text without one.
                    if (OrderOverviewUtilsKt.isSubscriptionPaymentFailed(model.getProductOrderOverview())) {
                        DrawResult drawResult = model.getDrawResult();
                        if (DrawResultUtilsKt.isPublished(drawResult)) {
                            linkUrl = ctx.getString(R.string.ticket_subscription_payment_failed_draw_not_played, mySubscriptionsUrl);
                        } else if (DrawResultUtilsKt.isClosedForSales(drawResult)) {
                            linkUrl = ctx.getString(R.string.ticket_subscription_payment_failed_draw_not_playing_unpublished, mySubscriptionsUrl);
                        } else {
                            linkUrl = ctx.getString(R.string.ticket_subscription_payment_failed_draw_not_playing, mySubscriptionsUrl);
                        }
                        Intrinsics.checkNotNullExpressionValue(linkUrl, "{\n                when {\u2026          }\n            }");
                    } else if (model.getShowLink()) {
                        linkUrl = ctx.getString(R.string.ticket_subscription_upcoming_draw, mySubscriptionsUrl);
                        Intrinsics.checkNotNullExpressionValue(linkUrl, "{\n                contex\u2026_draw, url)\n            }");
                    } else {
                        linkUrl = ctx.getString(R.string.no_ticket_for_upcoming_draw);
                        Intrinsics.checkNotNullExpressionValue(linkUrl, "{\n                contex\u2026oming_draw)\n            }");
                    }

                    calendarDayModel = model.getLinkCallback();
                    isEnabled = model.getCanPlay();
                    infoText = model.formatDrawDate(getRoot().getContext());
                    // Same payment check as above; here it drives the failure layout below.
                    isPlayer = OrderOverviewUtilsKt.isSubscriptionPaymentFailed(model.getProductOrderOverview());

            }

            // With a null model both flags stay false and all texts null. Example: canPlay true
            // with payment fine gives buttonContainer VISIBLE, topCardLayout VISIBLE and
            // buttonContainer2 GONE. A failed payment hides topCardLayout and shows
            // buttonContainer2.
            boolean enabled = ViewDataBinding.safeUnbox(isEnabled);
            boolean isNotEnabled = ViewDataBinding.safeUnbox(isPlayer);

            if ((dirtyFlags & 3) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 3) != 0) {
                if (isNotEnabled) {
                    dirtyFlags |= 0x08L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x04L;
                    dirtyFlags |= 0x40L;
                }
            }

            uiVisibility = enabled ? View.VISIBLE : View.GONE;
            isPlayerVisibility = isNotEnabled ? View.VISIBLE : View.GONE;
            topCardVisibility = isNotEnabled ? View.GONE : View.VISIBLE;

        }

        if ((3L & dirtyFlags) != 0) {
            this.buttonContainer.setVisibility(uiVisibility);
            TextViewBindingAdapter.setText(this.messageText, infoText);
            this.topCardLayout.setVisibility(topCardVisibility);
            // Both linked texts get the same message and the same link callback.
            ViewBindings.setTextWithCallback(this.subscriptionTitle, linkUrl, calendarDayModel);
            this.buttonContainer2.setVisibility(isPlayerVisibility);
            ViewBindings.setTextWithCallback(this.subscriptionInfo, linkUrl, calendarDayModel);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 is enough because executeBindings handles bits 1 and 2 the same way.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
