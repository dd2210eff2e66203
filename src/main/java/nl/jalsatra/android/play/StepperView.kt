/*
 * Draws a step progress indicator with up to four steps, built from circles, labels and connector
 * lines. setupStyling reads the colors, sizes, font, current step and total steps from XML
 * attributes once, during construction. It styles each step by comparing its zero-based index with
 * currentStep - 1: earlier steps are checked, the current one is filled and later ones keep the
 * plain style. A currentStep of 4 marks every step as done. Changing the color fields afterwards
 * does not restyle the existing views.
 */
package nl.jalsatra.android.play

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.CardLayoutBinding
import nl.delotto.luckyday.R

class StepperView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflates the card layout and attaches it to this view, so its views exist before the lists
     * below are built.
     */
    val binding: CardLayoutBinding = CardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    @ColorInt
    internal var circleSelectedFontColor: Int = ContextCompat.getColor(context, R.color.white)

    @ColorInt
    internal var circleFontColor: Int = ContextCompat.getColor(context, R.color.black)

    @ColorInt
    internal var circleCompletedFontColor: Int = ContextCompat.getColor(context, R.color.black)

    @ColorInt
    internal var labelSelectedFontColor: Int = ContextCompat.getColor(context, R.color.black)

    @ColorInt
    internal var labelFontColor: Int = ContextCompat.getColor(context, R.color.black)

    @ColorInt
    internal var labelCompletedFontColor: Int = ContextCompat.getColor(context, R.color.black)

    /**
     * Circles, labels and connectors are positional: index 0 belongs to step 1, and the three
     * connectors sit between the four circles.
     */
    val circles = listOf(
        binding.titleText,
        binding.subtitleText,
        binding.priceText,
        binding.amountText
    )

    val labels = listOf(
        binding.label,
        binding.value,
        binding.caption,
        binding.footnote
    )

    val connectors = listOf(
        binding.divider,
        binding.divider2,
        binding.divider3
    )

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below the lists; placed earlier, setupStyling would find them null.
     */
    init {
        setupStyling(attrs)
    }

    private fun setupStyling(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.StepperView
        )

        circleSelectedFontColor = a.getColor(
            R.styleable.StepperView_circleSelectedFontColor,
            ContextCompat.getColor(context, R.color.white)
        )

        circleFontColor = a.getColor(
            R.styleable.StepperView_circleFontColor,
            ContextCompat.getColor(context, R.color.black)
        )
        circleCompletedFontColor = a.getColor(
            R.styleable.StepperView_circleCompletedFontColor,
            ContextCompat.getColor(context, R.color.black)
        )

        labelSelectedFontColor = a.getColor(
            R.styleable.StepperView_labelSelectedFontColor,
            ContextCompat.getColor(context, R.color.black)
        )

        labelFontColor = a.getColor(
            R.styleable.StepperView_labelFontColor,
            ContextCompat.getColor(context, R.color.black)
        )
        labelCompletedFontColor = a.getColor(
            R.styleable.StepperView_labelFontColor,
            ContextCompat.getColor(context, R.color.black)
        )

        val currentStep = a.getInteger(R.styleable.StepperView_currentStep, 1)
        val totalSteps = a.getInteger(R.styleable.StepperView_totalSteps, 3)

        // totalSteps is one-based
        if (currentStep < 1 || currentStep > 4 /*4 means all steps are completed*/) {
            throw RuntimeException("Stepper currentStep cannot be smaller than 1 or larger then 4. Currently $currentStep")
        }

        // Circles and labels share the circle font family; 0 means none is set.
        val fontFamily = a.getResourceId(R.styleable.StepperView_circleFontFamily, 0)

        circles.forEachIndexed { index, text ->
            text.setTextColor(circleFontColor)
            text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.StepperView_circleFontSize, 14f)
            )
            if (fontFamily != 0) {
                text.typeface = ResourcesCompat.getFont(text.context, fontFamily)
            }

            // With currentStep 3, circle index 2 gets the filled background and the selected
            // color. Indices 0 and 1 get the checked background, the completed tint and empty
            // text. Index 3 stays plain.
            if (index == currentStep - 1) {
                text.setTextColor(circleSelectedFontColor)
                text.background = AppCompatResources.getDrawable(
                    text.context,
                    R.drawable.bg_stepper_circle_filled
                )
            }

            // Mark previous steps as finished
            if (index < currentStep - 1) {
                text.setTextColor(circleCompletedFontColor)
                text.background = AppCompatResources.getDrawable(
                    text.context,
                    R.drawable.bg_stepper_circle_checked
                )
                text.backgroundTintList = AppCompatResources.getColorStateList(
                    text.context,
                    R.color.stepper_completed_color
                )
                // The text is cleared so that only the checked drawable shows on a finished step.
                text.text = ""
            }
        }
        labels.forEachIndexed { index: Int, text: TextView ->
            text.setTextColor(labelFontColor)
            text.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                a.getDimension(R.styleable.StepperView_labelFontSize, 14f)
            )
            if (fontFamily != 0) {
                text.typeface = ResourcesCompat.getFont(text.context, fontFamily)
            }
            // The base color is set first and then replaced for the current or finished step, so
            // later steps keep labelFontColor.
            if (index == currentStep - 1) {
                text.setTextColor(labelSelectedFontColor)
            }
            if (index < currentStep - 1) {
                text.setTextColor(labelCompletedFontColor)
            }
        }

        // Color the connector lines of the steps that have been passed
        if (currentStep > 1)
            // The first connector is colored from currentStep 2 on, the second from currentStep 3
            // on.
            binding.divider.setBackgroundColor(ContextCompat.getColor(context, R.color.stepper_completed_color))
        if (currentStep > 2)
            binding.divider2.setBackgroundColor(ContextCompat.getColor(context, R.color.stepper_completed_color))

        // The last connector is colored only when a four-step stepper is fully completed.
        if (totalSteps == 4 && currentStep == 4)
            binding.divider3.setBackgroundColor(ContextCompat.getColor(context, R.color.stepper_completed_color))


        // With fewer than 4 steps, hide the extra step and relabel the remaining ones.
        if (totalSteps < 4) {
            // value and caption are the second and third labels, so with three steps they show the
            // control and complete titles.
            binding.contentGroup.visibility = View.GONE
            binding.value.text = this.resources.getText(R.string.stepper_control_title)
            binding.caption.text = this.resources.getText(R.string.stepper_complete_title)
        }

        if (totalSteps < 3 || totalSteps > 4) {
            throw RuntimeException("Stepper totalSteps cannot be smaller than 3 or larger then 4. Currently $totalSteps")
        }

        // The styled attributes are released only here, after the last read from a.
        a.recycle()
    }
}
