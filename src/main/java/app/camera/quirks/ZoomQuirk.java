package app.camera.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Holds no state or methods beyond implementing CameraQuirk.
 */
public final class ZoomQuirk implements Quirk {
}
