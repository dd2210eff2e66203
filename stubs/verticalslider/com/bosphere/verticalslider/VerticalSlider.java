// Stand-in for the VerticalSlider view of com.bosphere.android:verticalslider, which the Maven
// registry does not serve. Only what the app calls: a vertical slider whose progress runs from
// 0 (bottom) to 1 (top), set from code or by dragging, reported to one listener.
package com.bosphere.verticalslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each touch down, move or up turns its height inside the padding into progress, clamped to 0..1,
 * and every setProgress call reports to the listener, whether from a touch or from code; the
 * animate argument is ignored in this stub, so progress always changes at once.
 */
public class VerticalSlider extends View {

    public interface OnSliderProgressChangeListener {
        void onProgress(VerticalSlider slider, float progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private OnSliderProgressChangeListener listener;

    public VerticalSlider(Context context) {
        this(context, null);
    }

    public VerticalSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSliderProgressChangeListener(OnSliderProgressChangeListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public void setProgress(float progress, boolean animate) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
        if (listener != null) {
            listener.onProgress(this, this.progress);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setProgress(1f - (event.getY() - getPaddingTop()) / height);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float thumbY = bottom - progress * (bottom - top);
        paint.setStrokeWidth(getWidth() / 4f);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(x, top, x, bottom, paint);
        paint.setColor(0xFF666666);
        canvas.drawLine(x, thumbY, x, bottom, paint);
        canvas.drawCircle(x, thumbY, getWidth() / 2f, paint);
    }
}
