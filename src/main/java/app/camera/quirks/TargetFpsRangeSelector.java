/*
 * Picks a single auto-exposure target FPS range from those the camera reports: among ranges whose
 * upper bound is 30 fps, it keeps the one with the lowest lower bound. Bounds reported in
 * thousandths are first scaled to whole frames per second. The field is null when the camera
 * reports no ranges, or when none of them ends at 30.
 */
package app.camera.quirks;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.core.impl.Quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public final class TargetFpsRangeSelector implements Quirk {
    public final Range<Integer> targetFpsRange;

    public TargetFpsRangeSelector(CameraCharacteristicsCompat reader) {
        Range<Integer> range;
        // Holds the best candidate so far; it stays null until a range with an upper bound of 30
        // is seen.
        Range<Integer> range2 = null;
        Range<Integer>[] rangeArr = (Range[]) reader.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (rangeArr != null && rangeArr.length != 0) {
            for (Range<Integer> range3 : rangeArr) {
                // Bounds reported in thousandths are scaled down to frames per second
                int upper = range3.getUpper();
                // Each bound is scaled on its own: 30000 becomes 30, while 999 stays 999 because
                // only values of 1000 or more are divided.
                if (((Integer) range3.getUpper()).intValue() >= 1000) {
                    upper = ((Integer) range3.getUpper()).intValue() / 1000;
                }
                int lower = range3.getLower();
                if (((Integer) range3.getLower()).intValue() >= 1000) {
                    lower = ((Integer) range3.getLower()).intValue() / 1000;
                }
                // For example, a reported range of 15000 to 30000 becomes 15 to 30, and a range of
                // 15 to 30 passes through unchanged.
                Range<Integer> range4 = new Range<>(Integer.valueOf(lower), Integer.valueOf(upper));
                // The strict less-than keeps the earlier range on equal lower bounds; for example,
                // 15 to 30 followed by 7 to 30 selects 7 to 30.
                if (((Integer) range4.getUpper()).intValue() == 30 && (range2 == null || ((Integer) range4.getLower()).intValue() < ((Integer) range2.getLower()).intValue())) {
                    range2 = range4;
                }
            }
            range = range2;
        } else {
            range = null;
        }
        this.targetFpsRange = range;
    }
}
