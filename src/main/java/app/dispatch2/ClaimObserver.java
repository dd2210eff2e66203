package app.dispatch2;

import androidx.lifecycle.Observer;

import app.barcode.ReadBarcodeActivity;
import app.tickets.carousel.TicketsResultOverviewAdapter;
import drawcalendar.DrawResultFragment;
import host.ObserverHost;
import app.ordersuccess.OrderSuccessBaseFragment;
import overview.ProductOverviewFragment;
import overview.SubscriptionOverviewDialog;
import app.play.PlayScreen;
import app.fenredor.FenreDorOverviewFragment;
import scanner.ScanTicketActivity2;
import app.tickets.TicketsScreen;
import app.ui.CharBuffer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.HomeActivity;
import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity;
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessActivity;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;

/**
 * Observer that forwards each changed value to one Function1. Every branch, default included, ends
 * in the same invoke call with the value unchanged, so any int kind gives the same forwarding.
 */
public final class ClaimObserver implements Observer {
    public final int kind;
    /**
     * The only behavior this observer has; kind changes neither which function runs nor what it
     * receives.
     */
    public final Function1 function;

    /**
     * Neither argument is checked here. A null function1 is only caught when a value arrives.
     */
    public ClaimObserver(int i6, Function1 function1) {
        this.kind = i6;
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Branches differ only in which static field they read before forwarding. Kinds 7 and 8,
        // and 18 and 19, read the same field, so their branches match line for line.
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Intrinsics throws if function is null, before invoke runs. The observed value
                // itself is not checked and may be null.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 1: {
                int defaultId = HomeActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 2: {
                char[] chars = CharBuffer.chars;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 3: {
                int initialValue = PlayScreen.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 7: {
                int defaultIndex = PlayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 8: {
                int defaultIndex = PlayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 9: {
                int placeholder = SubscriptionOverviewDialog.placeholder;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 10: {
                int placeholder = ProductOverviewFragment.placeholder;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 11: {
                int zeroValue = OrderSuccessBaseFragment.zeroValue;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 12: {
                int defaultValue = DrawResultFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 13: {
                int noFlags = FenreDorOverviewFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 14: {
                int defaultFlags = RetailCodeDetailActivity.defaultFlags;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 15: {
                int zero = RetailCodeExpandedQrActivity.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 16: {
                int defaultValue = PlayRetailCodeDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 17: {
                int defaultFlag = PlayRetailCodeSuccessActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 18: {
                int defaultIndex = TicketDetailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 19: {
                int defaultIndex = TicketDetailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 20: {
                int defaultMode = ScanTicketActivity2.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 21: {
                int defaultValue = TicketsScreen.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 23: {
                int defaultValue = ObserverHost.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 24: {
                int placeholder = TicketsResultOverviewActivity.placeholder;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 25: {
                int viewType = TicketsResultOverviewAdapter.DisclaimerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            // default takes every kind not matched above: 28 and higher, and all negative values.
            default: {
                int version = ReadBarcodeActivity.version;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
        }
    }
}
