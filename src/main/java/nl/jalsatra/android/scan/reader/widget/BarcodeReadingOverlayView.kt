package nl.jalsatra.android.scan.reader.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Darkens the camera preview around a square scan frame. While [finishAnimator] runs, the frame
 * takes the animator's value as its width, so the success animation widens it.
 */
class BarcodeReadingOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The scan frame in view coordinates; null until the view has been measured.
     */
    var frame: RectF? = null

    var finishAnimator: ValueAnimator? = null

    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val shadePath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The frame is a centred square of two thirds of the smaller side.
        val size = minOf(w, h) * 2f / 3f
        frame = RectF((w - size) / 2f, (h - size) / 2f, (w + size) / 2f, (h + size) / 2f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = frame ?: return
        val width = (finishAnimator?.animatedValue as? Float) ?: frame.width()
        val rect = RectF(frame.centerX() - width / 2f, frame.top, frame.centerX() + width / 2f, frame.bottom)
        shadePath.reset()
        shadePath.fillType = Path.FillType.EVEN_ODD
        shadePath.addRect(0f, 0f, this.width.toFloat(), height.toFloat(), Path.Direction.CW)
        shadePath.addRect(rect, Path.Direction.CW)
        canvas.drawPath(shadePath, shadePaint)
        canvas.drawRect(rect, framePaint)
    }

    /**
     * Runs a finished-animation listener from the view's message queue.
     */
    class InvokeRunnable(private val listener: () -> Unit) : Runnable {
        override fun run() = listener()
    }
}
