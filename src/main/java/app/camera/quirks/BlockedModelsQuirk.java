/*
 * Declares a CameraX quirk that prefers software JPEG encoding and holds a fixed lookup set of two
 * device model names.
 */
package app.camera.quirks;

import androidx.camera.core.internal.compat.quirk.SoftwareJpegEncodingPreferredQuirk;

import java.util.Arrays;
import java.util.HashSet;

public final class BlockedModelsQuirk implements SoftwareJpegEncodingPreferredQuirk {
    public static final HashSet blockedModels = new HashSet(Arrays.asList("heroqltevzw", "heroqltetmo"));
}
