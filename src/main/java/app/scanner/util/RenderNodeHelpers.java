/*
 * Static wrappers that each forward one call to an Android RenderNode setter or to
 * WindowInsets.Builder for system window insets. They keep no state, so they can be called in any
 * order.
 */
package app.scanner.util;

import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeHelpers {
    public static void noOpRender() {
    }

    public static void setNodeElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void setNodeOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void setNodeClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
