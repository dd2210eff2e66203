/*
 * A CameraX quirk with no behaviour of its own, holding a fixed-size list with one excluded device
 * model name.
 */
package app.camera.quirks;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public final class ExcludedModelQuirk implements Quirk {
    public static final List<String> excludedModels = Arrays.asList("NEXUS 4");
}
