package app.play;

import android.graphics.RectF;

import rh.Intrinsics;

/**
 * Returns the same radius whatever the rectangle's size.
 */
public final class CornerRadiusFixed implements wb.c_2 {

    public final float radius;

    public CornerRadiusFixed(float radius) {
        this.radius = radius;
    }

    @Override
    public final float a(RectF it) {
        Intrinsics.f(it, "it");

        return this.radius;
    }

}
