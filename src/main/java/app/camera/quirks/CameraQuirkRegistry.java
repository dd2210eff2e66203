package app.camera.quirks;

import app.camera.internal.InternalQuirk;

/**
 * Implements InternalQuirk but declares no fields or methods itself.
 */
public final class CameraQuirkRegistry implements InternalQuirk {
}
