/*
 * Reads the camera's stream configuration map once, at construction, and keeps the output sizes it
 * reports for format code 34 as a list, logging the result. A missing map or a null size array
 * both leave an empty list, so readers never see null.
 */
package app.camera.quirks;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import app.callbacks.Logger;

import androidx.camera.core.impl.Quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SupportedResolutionsQuirk implements Quirk {
    public final List<Size> supportedResolutions;

    public SupportedResolutionsQuirk(CameraCharacteristicsCompat reader) {
        Size[] outputSizes;
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) reader.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // A missing map is only logged here; the next step still runs and turns the null into an
        // empty list instead of throwing.
        if (streamConfigurationMap == null) {
            Logger.error("CamcorderProfileResolutionQuirk", "StreamConfigurationMap is null");
        }
        outputSizes = streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(34) : null;
        // The array is cloned before wrapping, so the fixed-size list does not share storage with
        // the array the map returned.
        this.supportedResolutions = outputSizes != null ? Arrays.asList((Size[]) outputSizes.clone()) : Collections.emptyList();
        Logger.debug("CamcorderProfileResolutionQuirk", "mSupportedResolutions = " + this.supportedResolutions);
    }
}
