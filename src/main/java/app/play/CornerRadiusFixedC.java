package app.play;

import android.graphics.RectF;

import rh.Intrinsics;

public final class CornerRadiusFixedC implements wb.c_2 {

    public final float radius;

    public CornerRadiusFixedC(float radius) {
        this.radius = radius;
    }

    @Override
    public final float a(RectF it) {
        Intrinsics.f(it, "it");

        return this.radius;
    }

}
