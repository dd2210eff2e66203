package nl.jalsatra.android.scan.reader.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import ui.animation.AnimatorUpdateHandler

/**
 * Three circles that pulse in turn while a scanned barcode is processed. The owner starts
 * [animator]; [stopAnimation] ends it.
 */
class BarcodeLoadingCirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener(AnimatorUpdateHandler(this@BarcodeLoadingCirclesView, 0))
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * Stops the circles and then runs [callback], if any.
     */
    fun stopAnimation(callback: (() -> Unit)?) {
        animator.cancel()
        invalidate()
        callback?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn while idle.
        if (!animator.isRunning) return
        val radius = minOf(width / 6f, height / 2f) * 0.8f
        val step = width / 3f
        val progress = animator.animatedValue as Float
        for (i in 0 until 3) {
            // Each circle is largest when the progress passes its third of the cycle.
            val phase = Math.abs(progress * 3f - i - 0.5f).coerceAtMost(1.5f) / 1.5f
            canvas.drawCircle(step * i + step / 2f, height / 2f, radius * (1f - 0.5f * phase), paint)
        }
    }
}
