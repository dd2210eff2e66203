/*
 * Lays out number balls in a ConstraintLayout through a Flow helper. It clears the layout, adds
 * the Flow, inflates one StateBaseBinding per number with a generated id, and then hands the Flow
 * those ids in list order.
 */
package app.play

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StateBaseBinding
import app.ordersuccess.SelectedNumbers
import nl.delotto.luckyday.R

object NumberBallFlowBuilder {
    fun populate(layout: ConstraintLayout, numbers: List<Int>, selection: SelectedNumbers?, visible: Boolean) {
        // Removing every child first means repeated calls rebuild the balls and the Flow rather
        // than stacking new ones on old.
        layout.removeAllViews()

        val flow = androidx.constraintlayout.helper.widget.Flow(layout.context)
        flow.id = View.generateViewId()
        flow.setWrapMode(1)
        flow.setHorizontalStyle(2)
        flow.setMaxElementsWrap(5)
        flow.setHorizontalGap(flow.resources.getDimensionPixelSize(R.dimen.flow_horizontal_number_gap))
        flow.setVerticalGap(flow.resources.getDimensionPixelSize(R.dimen.flow_vertical_number_gap))
        flow.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(flow)

        val views = mutableListOf<Int>()
        numbers.forEachIndexed { position, number ->
            val binding = StateBaseBinding.inflate(LayoutInflater.from(layout.context))
            binding.apply {
                count = number
                this.visible = visible
                // Without a selection every ball is active; with one, a ball is inactive when its
                // index is in selection.numbers, e.g. index 2 for the third ball.
                active = selection?.let { !it.numbers.contains(position) } ?: true
            }

            // The Flow references its children by id, so each ball needs a unique one.
            val id = View.generateViewId()
            binding.root.id = id
            views.add(binding.root.id)
            layout.addView(binding.root)
        }

        flow.setReferencedIds(views.toIntArray())
    }
}
