/*
 * Provides static helpers that read typed parcelable values from intents and bundles, each under
 * one fixed string key. A further helper builds an application-info flag set with no bits set.
 * Each call is independent and returns null-or-value exactly as the framework reports it.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.productorder.ProductOrder;
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview;
import nl.jalsatra.android.core.data.local.DrawDateRange;

/**
 * Typed parcelable lookups on intents and bundles.
 */
public final class ParcelExtrasKt {
    public static final PackageManager.ApplicationInfoFlags getNoAppInfoFlags() {
        // Wraps 0 as the flag mask, so no bit is set.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static final Object getProductOrder(Intent intent) {
        android.os.Parcelable parcelable;
        parcelable = intent.getParcelableExtra("PRODUCT_ORDER_KEY", ProductOrder.class);
        return parcelable;
    }

    public static final ArrayList getSelectedTickets(Bundle bundle) {
        // Returns the typed list stored under "selected_tickets", or null when the bundle has no
        // such entry.
        return bundle.getParcelableArrayList("selected_tickets", TicketOverview.class);
    }

    public static final Object getOrder(Intent intent) {
        android.os.Parcelable parcelable;
        // Reads the same ProductOrder type as getProductOrder but under the key "order". A value
        // stored under one key is not found by the other.
        parcelable = intent.getParcelableExtra("order", ProductOrder.class);
        return parcelable;
    }

    public static final Object getDrawDateRange(Intent intent) {
        android.os.Parcelable parcelable;
        parcelable = intent.getParcelableExtra("key_draw_date_range", DrawDateRange.class);
        return parcelable;
    }
}
