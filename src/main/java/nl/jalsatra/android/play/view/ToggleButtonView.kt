/*
 * Draws a two-sided toggle whose divider slides between the background's start edge and a
 * guideline. The init block inflates the layout into this view. updateSelection then rewires the
 * divider's anchors for the chosen side, animates the move, swaps the two label colours and sets
 * the spoken description. setEnabled only fades the background.
 */
package nl.jalsatra.android.play.view

import android.content.Context
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import app.databinding.GuidelineLayoutBinding

import kotlin.math.roundToInt

import nl.delotto.luckyday.R

class ToggleButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout is already a child of this view before
     * updateSelection can run.
     */
    var binding: GuidelineLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = GuidelineLayoutBinding.inflate(inflater, this, true)
    }

    /**
     * A null argument throws at the !! below instead of picking a side.
     */
    fun updateSelection(isChecked: Boolean?) {
        val constraintSet = ConstraintSet()

        // 4dp margin converted to pixels
        val guidelineWidth = (context.resources.displayMetrics.density * 4f).roundToInt()

        // Cloning first keeps every constraint not reset below, so only the divider's anchors
        // change.
        constraintSet.clone(binding.layout)
        // Must come before applyTo so the transition records the old positions and animates to the
        // new ones.
        TransitionManager.beginDelayedTransition(binding.layout)
        // Checked: the divider runs from the guideline plus the margin to the background's end; at
        // density 2.5 the margin is 4 × 2.5 = 10px.
        if (isChecked!!) {
            constraintSet.apply {
                connect(binding.divider.id, ConstraintSet.END, binding.toggleBackground.id, ConstraintSet.END)

                connect(
                    binding.divider.id,
                    ConstraintSet.START,
                    binding.guideline.id,
                    ConstraintSet.END,
                    guidelineWidth
                )
            }
            binding.messageView.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.text_white_50percent))
            contentDescription = context.resources.getString(
                R.string.EditTicket_Toggle_Selected_ACCESSIBILITY_VALUE
            )
        } else {
            // Unchecked: the divider runs from the background's start to just before the
            // guideline, with the margin on both sides.
            constraintSet.apply {
                connect(
                    binding.divider.id,
                    ConstraintSet.START,
                    binding.toggleBackground.id,
                    ConstraintSet.START,
                    guidelineWidth
                )

                connect(
                    binding.divider.id,
                    ConstraintSet.END,
                    binding.guideline.id,
                    ConstraintSet.START,
                    guidelineWidth
                )
            }
            binding.messageView.setTextColor(ContextCompat.getColor(context, R.color.text_white_50percent))
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
            contentDescription = context.resources.getString(
                R.string.EditTicket_Toggle_Deselected_ACCESSIBILITY_VALUE
            )
        }
        // Until this call the rewired constraints live only in the local set and nothing moves.
        constraintSet.applyTo(binding.layout)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.toggleBackground.alpha = 1f
        } else {
            binding.toggleBackground.alpha = 0.5f
        }
    }
}
