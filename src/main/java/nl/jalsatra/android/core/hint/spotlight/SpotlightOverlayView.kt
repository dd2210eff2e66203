/*
 * Fills the view with a tinted layer and punches a transparent hole in it shaped like
 * overlayBitmap, placed at offsetX and offsetY, to spotlight part of the screen underneath.
 * Nothing is drawn while overlayBitmap is null.
 */
package nl.jalsatra.android.core.hint.spotlight

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import nl.delotto.luckyday.R

class SpotlightOverlayView (context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cutoutPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var overlayBitmap: Bitmap? = null
    var offsetX = 0f
    var offsetY = 0f


    init {
        // Plain Views skip onDraw by default, so this is needed for the overlay to appear.
        setWillNotDraw(false)
        // The hardware layer gives the view its own buffer, so the DST_OUT cutout clears only this
        // overlay and not what lies beneath it.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        context?.let {
            backgroundPaint.color = ContextCompat.getColor(it, R.color.overlay_background_color)
        } ?: run {
            backgroundPaint.color = Color.BLACK
        }

        backgroundPaint.style = Paint.Style.FILL
        // DST_OUT removes the background wherever the bitmap has opaque pixels, in proportion to
        // their alpha.
        cutoutPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        overlayBitmap?.let {
            canvas.drawPaint(backgroundPaint)
            canvas.drawBitmap(it, offsetX, offsetY, cutoutPaint)
        }
    }
}
