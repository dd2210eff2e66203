/*
 * Binds a ticket subscription card to a ProductOrderViewModel item. setItem stores the item, sets
 * bit 1 and requests a rebind. executeBindings then builds a message from the item's payment and
 * draw state and shows either the container group or the inner layout. The action button gets a
 * ClickListener during a full rebind, and its onClick marks the item busy. No LiveData is observed
 * and onFieldChange always returns false, so the views change only through setItem or
 * invalidateAll.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.draw2.DrawResultUtilsKt;
import app.result.ProductOrderViewModel;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.openapi.models.DrawResult;

public final class TicketSubscriptionBinding extends ButtonBarBinding implements ClickListener.ClickHandler {
    /**
     * Only the top card is an id-only view, in slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. Bits 4 to 128 are only ORed into
     * the local copy in executeBindings.
     */
    public long mDirtyFlags;
    public final ConstraintLayout container;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    /**
     * This listener forwards clicks to this binding's onClick with id 1.
     */
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.top_card, 7);
    }

    public TicketSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TicketSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button container from slot 5 and the action button from slot
        // 6.
        super(root, (LinearLayout) bindings[5], (AppCompatButton) bindings[6], bindingComponent);
        final CardView topCard = (CardView) bindings[7];
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.buttonContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callback is created before invalidateAll so that the first pass can attach it to the
        // action button.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit. The 3 mask below also matches it, so a full rebind
            // recomputes the text and visibilities as well.
            mDirtyFlags = 2L;
        }
        requestRebind();
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) { return true; }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only the item variable (id 50) belongs to this binding; other ids are not handled here.
        if(variableId != 50) { return false; }
        this.setItem((ProductOrderViewModel) (Object) viewModel);
        return true; }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ProductOrderViewModel item) {
        this.mItem = item;
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags | 1L; }
        notifyPropertyChanged(50);
        requestRebind();
        return;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductOrderViewModel itemVm = this.mItem;
        // This is nonzero when the item changed (bit 1) or on a full rebind (bit 2).
        long changedFlags = flags & 3L;
        // The message stays null when there is no item, and null text is passed to both text
        // views.
        String resultString2Bind = null;
        int visibility = 0;
        Function2<String, String, Unit> result2;
        int visibility2;
        int visibility3;
        if(changedFlags != 0L) {
            boolean result;
            boolean itemIsOpen2View;
            if(itemVm != null) {
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // The subscriptions link comes from the item's config, and the string resource is
                // the fallback when that link is null.
                String url = itemVm.getConfig().getValue().getLinks().getMySubscriptions();
                if(url == null) {
                    url = context.getString(R.string.mySubscriptions_url);
                    Intrinsics.checkNotNullExpressionValue(url, "context.getString(R.string.mySubscriptions_url)");
                }
                // The message is chosen as follows. Payment failed with an open draw uses the
                // played text. Payment failed with a closed draw uses the not-played text if the
                // result is published, the unpublished text if the draw is closed for sales, or
                // the plain not-playing text otherwise. No failure uses the upcoming-draw text.
                // Each one has the link inserted as its format argument.
                if(itemVm.getPaymentFailed()) {
                    if(itemVm.isOpen()) {
                        resultString2Bind = context.getString(R.string.ticket_subscription_payment_failed_draw_played, url);
                    }
                    else {
                        DrawResult drawResult = itemVm.getDrawResult();
                        if(DrawResultUtilsKt.isPublished(drawResult)) {
                            resultString2Bind = context.getString(R.string.ticket_subscription_payment_failed_draw_not_played, url);
                        }
                        else if(DrawResultUtilsKt.isClosedForSales(drawResult)) {
                            resultString2Bind = context.getString(R.string.ticket_subscription_payment_failed_draw_not_playing_unpublished, url);
                        }
                        else {
                            resultString2Bind = context.getString(R.string.ticket_subscription_payment_failed_draw_not_playing, url);
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(resultString2Bind, "{\n            when {\n   \u2026\n            }\n\n        }");
                }
                else {
                    resultString2Bind = context.getString(R.string.ticket_subscription_upcoming_draw, url);
                    Intrinsics.checkNotNullExpressionValue(resultString2Bind, "{\n            context.ge\u2026ming_draw, url)\n        }");
                }
                // The item's link handler is passed with the text so links in the message can call
                // back into the item.
                result2 = itemVm.getLinkHandler();
                result = itemVm.getCanShowResults();
                itemIsOpen2View = itemVm.isOpenAndAvailable();
            }
            else {
                // With no item, both flags are false. The button bar and the inner layout are then
                // hidden, and the container is shown.
                result2 = null;
                itemIsOpen2View = false;
                result = false;
            }
            boolean result3 = ViewDataBinding.safeUnbox(result);
            boolean result4 = ViewDataBinding.safeUnbox(itemIsOpen2View);
            if(changedFlags != 0L) {
                if(result3) {
                    flags = flags | 32L;
                }
                else {
                    flags = flags | 16L;
                }
            }

            if((flags & 3L) != 0L) {
                if(result4) {
                    flags = flags | 8L;
                    flags = flags | 128L;
                }
                else {
                    flags = flags | 4L;
                    flags = flags | 64L;
                }
            }
            // Example: canShowResults true gives the button bar 0 (VISIBLE). isOpenAndAvailable
            // true gives mboundView3 0 and the container 8 (GONE); when it is false, the two are
            // reversed.
            visibility = result3 ? 0 : 8;
            visibility2 = result4 ? 0 : 8;
            visibility3 = result4 ? 8 : 0;
        }
        else {
            result2 = null;
            // These defaults never reach a view, because the apply block below uses the same 3
            // mask.
            visibility3 = 0;
            visibility2 = 0;
        }

        // Bit 2 is only set on a full rebind
        if((2L & flags) != 0L) {
            // The click listener is attached only on a full rebind, not on each setItem.
            this.actionButton.setOnClickListener(this.mCallback1);
        }

        if((flags & 3L) != 0L) {
            this.buttonContainer.setVisibility(visibility);
            this.container.setVisibility(visibility3);
            // Both text views receive the same message and link handler.
            ViewBindings.setTextWithCallback(this.mboundView2, resultString2Bind, result2);
            this.mboundView3.setVisibility(visibility2);
            ViewBindings.setTextWithCallback(this.mboundView4, resultString2Bind, result2);
        }

        return;
    }

    @Override
    public final void onClick(int variable) {
        // The click id is ignored. With no item nothing happens; otherwise the item's busy
        // LiveData is set to true.
        ProductOrderViewModel lTicketItem = this.mItem;
        boolean flag = (lTicketItem != null);
        if(flag) {
            Boolean tempVar = Boolean.TRUE;
            lTicketItem.isBusy().setValue(tempVar);
        }
        return;
    }
}
