package app.camera.quirks;

import app.camera.core.CameraQuirk;

/**
 * Holds no state or methods beyond implementing CameraQuirk.
 */
public final class ZoomQuirk implements CameraQuirk {
}
