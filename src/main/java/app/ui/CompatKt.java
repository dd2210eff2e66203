/*
 * Collects static helpers that each forward their arguments to one Android framework call and
 * return its result with no checks or fallbacks. They cover an SDK extension version query,
 * application-info flag construction, boring-layout measurement, typed parcelable reads from
 * intents and bundles, and one shortcut builder setting. No state is kept, so the helpers can be
 * called in any order.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.explanation.data.Explanation;

public final class CompatKt {
    public static final int getSdkExtensionVersion() {
        int extensionVersion;
        // The extension id is passed as the literal 1000000, and the version the platform reports
        // for it is returned unchanged.
        extensionVersion = SdkExtensions.getExtensionVersion(1000000);
        return extensionVersion;
    }

    public static final PackageManager.ApplicationInfoFlags getMetaDataAppInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static final BoringLayout.Metrics measureBoringLayout(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        BoringLayout.Metrics boring;
        // Passes true for the fallback line spacing flag and null for the metrics argument, so the
        // framework allocates a new Metrics object. The result is null when the text is not
        // boring, for example when it contains a newline.
        boring = BoringLayout.isBoring(text, paint, textDir, true, null);
        return boring;
    }

    public static final Object getOrderStatus(Intent intent) {
        android.os.Parcelable parcelable;
        // Returns Object rather than OrderStatus, so callers must cast. The class-typed lookup
        // yields null when the key is absent.
        parcelable = intent.getParcelableExtra("ORDER_STATUS_KEY", OrderStatus.class);
        return parcelable;
    }

    public static final Object getViewBindingHandler(Bundle bundle) {
        android.os.Parcelable parcelable;
        parcelable = bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
        return parcelable;
    }

    public static final void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        // Passes 0 as the surfaces value on the builder it is given; the builder is changed in
        // place and nothing is returned.
        builder.setExcludedFromSurfaces(0);
    }

    public static final Object getExplanation(Bundle bundle) {
        android.os.Parcelable parcelable;
        parcelable = bundle.getParcelable("explanation", Explanation.class);
        return parcelable;
    }

    public static final Object getTicketDescription(Bundle bundle) {
        android.os.Parcelable parcelable;
        // The key must match the one used when the bundle was written, or null comes back.
        parcelable = bundle.getParcelable("key_ticket_description", TicketDescription.class);
        return parcelable;
    }
}
