/*
 * Static wrappers, each a single platform call: typed Bundle and Intent lookups by fixed keys, and
 * a check that an activity exists.
 */
package app.tickets.carousel;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrder;
import nl.jalsatra.android.core.openapi.models.Ticket;

// Typed Parcelable getters and package lookups that need API 33 or later.
public final class StateHelpers {

    public static void verifyActivity(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        // The returned ActivityInfo is discarded. The call is made only so that
        // NameNotFoundException is thrown when the component cannot be found, and that exception
        // reaches the caller.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static Object getOrder(Bundle bundle) {
        return bundle.getParcelable("order", SubscriptionOrder.class);
    }

    public static ArrayList<Ticket> getTicketsExtra(Intent intent) {
        // Returns null when the extra is missing or does not hold Ticket items.
        return intent.getParcelableArrayListExtra("key_tickets", Ticket.class);
    }

    public static Object getSuperState(Bundle bundle) {
        return bundle.getParcelable("super-state", Parcelable.class);
    }
}
