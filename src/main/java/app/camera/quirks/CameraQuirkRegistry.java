/*
 * An empty class that marks itself as CameraX's one-pixel-shift quirk type.
 */
package app.camera.quirks;

import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

public final class CameraQuirkRegistry implements OnePixelShiftQuirk {
}
