/*
 * Static wrappers that each forward one call to an Android accessibility, RenderNode,
 * WindowInsets.Builder, WebSettings or Context API, with no state of their own.
 */
package app.scanner.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;

import java.util.concurrent.Executor;

public final class ViewCompatHelpers {
    /**
     * Flag value 3 combines FLAG_CONTENT_ICONS (1) and FLAG_CONTENT_TEXT (2), so the returned
     * timeout is the one for content holding both icons and text.
     */
    public static int recommendedTimeout(AccessibilityManager manager, int baseTimeout) {
        return manager.getRecommendedTimeoutMillis(baseTimeout, 3);
    }

    public static void noOpCompat() {
    }

    public static void setNodeRotationX(RenderNode node, float rotation) {
        node.setRotationX(rotation);
    }

    public static void setNodeSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    public static void setNodeClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void enableForceDark(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }

    /**
     * The parameter order differs from Context.bindService, which takes intent, flags, executor,
     * then connection; its boolean result is returned unchanged.
     */
    public static boolean bindServiceWithFlags(
            int flags,
            Context context,
            Intent intent,
            ServiceConnection connection,
            Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
