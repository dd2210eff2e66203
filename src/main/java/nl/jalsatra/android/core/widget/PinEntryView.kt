/*
 * Renders a PIN as a row of circles while a transparent, cursorless EditText takes the actual
 * keystrokes, so the IME, the input filters and the text watcher all work on that EditText and the
 * circles only mirror it. Size, spacing, digit count and colors are read once from styled
 * attributes in init. The two color fields can change later, but each DigitView copies them into
 * its paints only when it is built or when setEnabled runs. Enabling and disabling swap focus
 * between editText and a second EditText that is normally gone, and typed text survives
 * configuration changes through SavedState.
 */
package nl.jalsatra.android.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import app.ui2.FocusChangeListener
import app.ui2.PinTextWatcher
import nl.delotto.luckyday.R
import app.mapping.ClickTracking

/**
 * Draws one DigitView per digit over a hidden EditText that receives the real input. Child
 * order matters: the digits come first, then editText, then disabledEditText, and onLayout relies
 * on that order.
 */
class PinEntryView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    /**
     * Number of DigitView children and also the maximum input length; read from styled attribute
     * index 5, defaulting to 4.
     */
    val digitCount: Int
    private val digitWidth: Int
    private val digitHeight: Int
    private val digitSpacing: Int
    private val inputType: Int

    private var pinAccentColor: Int
    private var pinBorderColor: Int

    /**
     * Receives the real input; transparent text and background plus a length filter of digitCount
     * keep it invisible and capped, so pasted text longer than digitCount characters is cut off.
     */
    lateinit var editText: EditText
    /**
     * Shown only while the view is disabled, so focus has somewhere to go other than editText.
     */
    private lateinit var disabledEditText: EditText
    private var onPinEnteredListener: OnPinEnteredListener? = null
    private var onFocusChangeListener: OnFocusChangeListener? = null

    init {

        val values = context.obtainStyledAttributes(attrs, R.styleable.PinEntryView)

        digitCount = values.getInt(5, 4)
        inputType = values.getInt(8, InputType.TYPE_CLASS_NUMBER)
        val main = resources.displayMetrics
        digitWidth = values.getDimensionPixelSize(4,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, main).toInt()
        )
        digitHeight = values.getDimensionPixelSize(2,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, main).toInt()
        )
        digitSpacing = values.getDimensionPixelSize(3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, main).toInt()
        )

        val theme = context.theme
        val value = TypedValue()

        theme.resolveAttribute(android.R.attr.windowBackground, value, true)
        values.getResourceId(1, value.resourceId)

        theme.resolveAttribute(android.R.attr.textColorPrimary, TypedValue(), true)

        val accentValue = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, accentValue, true)
        // A theme attribute may resolve to a color resource or to an inline color value;
        // resourceId > 0 tells the two apart, so ContextCompat is called only for a real resource.
        val defaultAccentColor = if (accentValue.resourceId > 0) {
            ContextCompat.getColor(context, accentValue.resourceId)
        } else {
            accentValue.data
        }
        pinAccentColor = values.getColor(6, defaultAccentColor)

        // The default border color comes from the same colorAccent attribute, so without an
        // explicit value at index 7 it equals the accent color and DigitView takes its
        // single-circle drawing path.
        val borderValue = TypedValue()
        theme.resolveAttribute(R.attr.colorAccent, borderValue, true)
        val defaultColor = if (borderValue.resourceId > 0) {
            ContextCompat.getColor(context, borderValue.resourceId)
        } else {
            borderValue.data
        }
        pinBorderColor = values.getColor(7, defaultColor)


        values.getBoolean(0, true)

        values.recycle()

        // DigitViews copy pinBorderColor and pinAccentColor in their own init, so they must be
        // created after both colors are read above.
        for (i in 0 until digitCount) {
            val childView = DigitView(context)
            childView.isSelected = false
            addView(childView, LayoutParams(digitWidth, digitHeight))
        }
        val maxLength = digitCount
        editText = EditText(context).also {
            it.contentDescription = context.getString(R.string.content_description_pin_code)
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            it.setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            it.isCursorVisible = false
            it.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            it.inputType = inputType
            it.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            it.onFocusChangeListener = FocusChangeListener(it, this)
            it.addTextChangedListener(PinTextWatcher(this))
        }
        disabledEditText = EditText(context).also {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            it.setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            it.isCursorVisible = false
            it.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            it.inputType = inputType
            it.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            it.visibility = View.GONE
        }


        addView(editText)
        addView(disabledEditText)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is consumed, so touching anywhere on the row focuses editText and calls
        // ClickTracking.showKeyboard; later events of the same gesture go to the superclass.
        if (event.action == MotionEvent.ACTION_DOWN) {
            focusInput()
            return true
        }
        return super.onTouchEvent(event)
    }

    fun focusInput() {
        editText.requestFocus()
        ClickTracking.showKeyboard(editText)
    }

    /**
     * These overrides keep the listener in a private field instead of passing it to View, so
     * View's own focus handling never calls it; it reaches others only through
     * getOnFocusChangeListener.
     */
    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return onFocusChangeListener
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener) {
        onFocusChangeListener = l
    }

    fun getOnPinEnteredListener(): OnPinEnteredListener? {
        return onPinEnteredListener
    }

    fun setOnPinEnteredListener(listener: OnPinEnteredListener?) {
        onPinEnteredListener = listener
    }

    /**
     * Returns the content of editText, which the length filter keeps to at most digitCount
     * characters.
     */
    fun getText(): String? {
        return editText.text?.toString()
    }

    fun setText(pinValue: String?) {
        editText.setText(pinValue)
    }

    /**
     * A GONE view cannot take focus, so when disabling, disabledEditText is made visible before it
     * requests focus; when enabling, focus moves back to editText before disabledEditText is
     * hidden.
     */
    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        if (enable) {
            if (disabledEditText.isFocused) {
                editText.requestFocus()
            }
            disabledEditText.visibility = View.GONE
        } else {
            disabledEditText.visibility = View.VISIBLE
            if (editText.isFocused) {
                disabledEditText.requestFocus()
            }
        }
        // Each DigitView re-reads the current colors in its setEnabled, so this is also how color
        // changes from the setters reach existing digits.
        for (child in children) {
            if (child is DigitView) {
                child.isEnabled = enable
            }
        }
    }

    /**
     * Stores the color only; existing DigitViews keep their paints until setEnabled is called on
     * this view.
     */
    fun setPinAccentColor(pinAccentColor: Int) {
        this.pinAccentColor = pinAccentColor
    }

    fun setPinBorderColor(pinBorderColor: Int) {
        this.pinBorderColor = pinBorderColor
    }

    /**
     * When superState is null it is returned as is, and the text is not saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        superState?.let {
            val ss = SavedState(superState)
            ss.text = editText.text.toString()
            return ss
        }
        return superState
    }

    /**
     * The cast assumes the state came from onSaveInstanceState above; after restoring, the cursor
     * is placed at the end of the restored text.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        editText.setText(ss.text)
        ss.text?.let {
            editText.setSelection(it.length)
        }
    }

    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 4 digits of width 50 and spacing 20 (pixels), this gives 4 * 50 + 3 * 20 = 260,
        // before horizontal padding is added; the incoming specs are not used, so the size comes
        // from the attributes alone.
        val contentWidth = digitCount * digitWidth + (digitCount - 1) * digitSpacing
        val w = contentWidth + paddingLeft + paddingRight
        val h = digitHeight + paddingTop + paddingBottom

        setMeasuredDimension(w, h)

        // Every child, the two EditTexts included, is measured at the full height of this view.
        val pinHeightMS = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)


        val count = childCount
        for (i in 0 until count) {
            // The content width is passed as is, without a measure mode
            getChildAt(i).measure(contentWidth, pinHeightMS)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Digit i starts at paddingLeft + i * (digitWidth + digitSpacing); with width 50 and
        // spacing 20, digit 2 starts at paddingLeft + 140.
        for (i in 0 until digitCount) {
            val childView = getChildAt(i)
            var padding = 0
            if (i > 0) {
                padding += digitSpacing * i
            }
            val padLeft = paddingLeft
            val padTop = paddingTop
            val pl = padLeft + padding + i * digitWidth
            val pt = padTop
            val pr = pl + digitWidth
            val pb = pt + digitHeight
            childView.layout(pl, pt, pr, pb)
        }
        // editText is laid out as a 1-pixel-wide strip at the left edge with this view's full
        // height, so it can hold focus without covering the digits; disabledEditText gets no
        // layout call here.
        val view = getChildAt(digitCount)
        view.layout(0, 0, 1, measuredHeight)
    }

    interface OnPinEnteredListener {
        fun onPinEntered(pin: String)
    }

    /**
     * Carries the entered text across a state save and restore; the Parcel constructor reads the
     * string in the same order writeToParcel writes it.
     */
    private class SavedState : BaseSavedState {
        var text: String? = null

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : super(source) {
            text = source.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(text)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    /**
     * An inner class, so it can read the parent's current colors both when constructed and in
     * setEnabled.
     */
    inner class DigitView(context: Context) : View(context, null) {
        private val strokePaint = Paint()
        private val fillPaint = Paint()
        private val outerRadius: Float
        private val innerRadius: Float

        init {
            val strokeWidth = resources.getDimension(R.dimen.pin_entry_border_width)
            strokePaint.strokeWidth = strokeWidth
            strokePaint.color = pinBorderColor
            strokePaint.isAntiAlias = true
            strokePaint.style = Paint.Style.STROKE

            outerRadius = resources.getDimension(R.dimen.pin_entry_radius)

            fillPaint.color = pinAccentColor
            fillPaint.isAntiAlias = true
            // When accent and border match, only the fill circle is drawn, at the full outer
            // radius with a stroke as wide as the border, so an unselected digit looks like a
            // plain ring.
            if (pinAccentColor == pinBorderColor) {
                fillPaint.strokeWidth = strokeWidth
                innerRadius = outerRadius
            } else {
                // With different colors the fill is pulled in by half the border width: for radius
                // 10 and border 2 the ring spans radius 9 to 11, and the fill ends at 9, its inner
                // edge.
                innerRadius = outerRadius - strokeWidth / 2
            }
        }

        public override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val cX = width / 2.0f
            val cY = height / 2.0f

            // The border ring is skipped when the colors match, because the fill circle then draws
            // it.
            if (pinAccentColor != pinBorderColor) {
                canvas.drawCircle(cX, cY, outerRadius, strokePaint)
            }
            canvas.drawCircle(cX, cY, innerRadius, fillPaint)
        }

        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            if (enabled) {
                strokePaint.color = pinBorderColor
                fillPaint.color = pinAccentColor
            } else {
                // Disabled digits use alpha 96 of 255, about 38 percent opacity, for both paints.
                strokePaint.color = ColorUtils.setAlphaComponent(pinBorderColor, 96)
                fillPaint.color = ColorUtils.setAlphaComponent(pinAccentColor, 96)
            }
            invalidate()
        }

        /**
         * Selected digits are filled solid; unselected ones are drawn as an outline only.
         */
        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            if (selected) {
                fillPaint.style = Paint.Style.FILL_AND_STROKE
            } else {
                fillPaint.style = Paint.Style.STROKE
            }
        }
    }
}
