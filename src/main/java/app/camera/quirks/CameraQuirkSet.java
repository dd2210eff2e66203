package app.camera.quirks;

import app.camera.core.CameraQuirk;

/**
 * Declares no members of its own; implementers are CameraQuirk types.
 */
public interface CameraQuirkSet extends CameraQuirk {
}
