/*
 * Material CornerSize that ignores the bounds it is given and always returns the radius fixed at
 * construction; null bounds throw instead.
 */
package app.play;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class CornerRadiusFixed implements com.google.android.material.shape.CornerSize {

    public final float radius;

    public CornerRadiusFixed(float radius) {
        this.radius = radius;
    }

    @Override
    public final float getCornerSize(RectF it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return this.radius;
    }

}
