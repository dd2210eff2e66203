/*
 * Returns one fixed corner radius for any non-null bounds, so a shape using it keeps the same
 * rounding at every size.
 */
package app.play;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class CornerRadiusFixedC implements com.google.android.material.shape.CornerSize {

    public final float radius;

    public CornerRadiusFixedC(float radius) {
        this.radius = radius;
    }

    @Override
    public final float getCornerSize(RectF it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return this.radius;
    }

}
