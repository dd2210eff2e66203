/*
 * Draws a bitmap of digits, rendered in a styled font, at a vertical offset, and on each draw
 * either fires its Trigger list or settles its fade state. A comma-separated string becomes a
 * vertical strip with one digit per row, each row sized from the measured cell of an "8", so
 * changing offsetY scrolls from digit to digit.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.ui2.Trigger
import nl.delotto.luckyday.R

/**
 * A view that draws prize digits from a bitmap.
 */
class PrizeDigitView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var offsetY: Float = 0.toFloat()
    var isAnimating: Boolean = false
    var fadingToZero: Boolean = false
    private var fontResId: Int
    private var textColor: Int

    /**
     * Runs before the property initializers below, so fontResId and textColor are set by the time
     * digitWidth and digitHeight call createDigitBitmap.
     */
    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.PrizeDigitView)
        fontResId = values.getResourceId(1, 0)
        textColor = values.getColor(0, 0)
        values.recycle()
    }

    private val digitWidth: Int = createDigitBitmap("8").width
    /**
     * This is the single-token case, so it uses the font's own ascent and descent and never reads
     * digitHeight itself.
     */
    val digitHeight: Int = createDigitBitmap("8").height
    private val paint: Paint = Paint(Paint.LINEAR_TEXT_FLAG)
    private val fadeDurationMs: Long
    var digitBitmap: Bitmap
    val digitAnimators: ArrayList<Trigger>

    init {
        this.fadeDurationMs = 400
        digitBitmap = createDigitBitmap("0")
        this.digitAnimators = ArrayList()

        setBackgroundColor(Color.TRANSPARENT)
    }

    fun createDigitBitmap(digitsSplit: String): Bitmap {

        // Trailing empty tokens are dropped, so "1,2," gives two rows; at least one non-empty
        // token is needed, because zero tokens give a bitmap height of zero.
        val digitsSplitTokens = digitsSplit.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val textPaint = Paint()
        textPaint.textSize = resources.getDimension(R.dimen.font_h1)
        if (!isInEditMode && fontResId != 0) {
            textPaint.typeface = ResourcesCompat.getFont(context, fontResId)
        }
        if (textColor != 0) {
            textPaint.color = textColor
        }
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.isAntiAlias = true

        // The ascent value is negative, so we negate it.
        val ascent = -textPaint.ascent()
        val descent = textPaint.descent()
        val height: Int
        if (digitsSplitTokens.size == 1) {
            // Rounds to the nearest pixel: ascent 30.2 plus descent 7.9 is 38.1, plus 0.5 gives
            // 38.
            height = (ascent + descent + 0.5f).toInt()
        } else {
            height = digitHeight
        }
        val width: Int
        if (digitsSplitTokens.size == 1) {
            width = (textPaint.measureText(digitsSplit)).toInt()
        } else {
            width = digitWidth
        }
        val bitmap = Bitmap.createBitmap(width, height * digitsSplitTokens.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        var i = 0
        for (digit in digitsSplitTokens) {
            // Each row's baseline is its top plus the ascent, and rows are digitHeight apart, so
            // for "0,1,2" the bitmap is 3 * digitHeight tall.
            canvas.drawText(digit, 0f, i * digitHeight + ascent, textPaint)
            i++
        }

        return bitmap
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.save()
        canvas.drawBitmap(digitBitmap, 0f, offsetY, paint)
        //If we are animating then continue
        if (isAnimating) {
            // While isAnimating is set, every Trigger is fired on each draw pass.
            for (animator in digitAnimators) {
                animator.trigger()
            }
        } else {
            if (fadingToZero) {
                // Starts a 400 ms fade to transparent; otherwise the view is made fully opaque and
                // visible.
                animate().alpha(0f).duration = fadeDurationMs
            } else {
                alpha = 1f
                visibility = View.VISIBLE
            }
        }

        canvas.restore()
    }

    fun setFadingZero(fadingZero: Boolean) {
        fadingToZero = fadingZero
    }
}
