package app.camera.quirks;

import app.camera.internal.DeviceModelQuirk;

import java.util.Arrays;
import java.util.HashSet;

public final class BlockedModelsQuirk implements DeviceModelQuirk {
    /**
     * Static set shared by all instances; duplicate names would collapse into one entry.
     */
    public static final HashSet blockedModels = new HashSet(Arrays.asList("heroqltevzw", "heroqltetmo"));
}
