package app.camera.quirks;

import app.camera.core.CameraQuirk;

import java.util.Arrays;
import java.util.List;

public final class ExcludedModelQuirk implements CameraQuirk {
    /**
     * Fixed-size list, so adding or removing entries throws UnsupportedOperationException.
     */
    public static final List<String> excludedModels = Arrays.asList("NEXUS 4");
}
