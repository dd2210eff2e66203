/*
 * Handles each ValueAnimator frame according to type. Type 0 forwards to a view animator listener,
 * and the other types drive an expand or collapse of a list on one of three screens. params and
 * target are untyped and must match the type, or the casts throw. In those cases the animated
 * value is written as a height into the layout params, and the fraction drives an arrow rotation
 * and a list fade.
 */
package app.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewPropertyAnimatorUpdateListener as ViewAnimatorUpdateListener
import app.databinding.PlayOverviewSubscriptionBinding
import app.databinding.PlayRetailCodeDetailBinding
import app.databinding.RetailCodeDetailBinding2
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity
import overview.OverviewFragment

internal class ExpandCollapseListener(
    val type: Int,
    val params: Any,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                // forwards the update to a view animation listener for the target view
                (params as ViewAnimatorUpdateListener).onAnimationUpdate(target as View)
            }
            // Expand: the arrow turns from 0 to -180 degrees, and alpha follows the fraction
            // squared, e.g. 0.5 gives 0.25, so the list fades in late.
            1 -> {
                val lp = params as ViewGroup.LayoutParams
                val f = target as OverviewFragment

                // Requires an animator that produces Int values, or the cast throws.
                lp.height = animator.animatedValue as Int
                (f.binding as PlayOverviewSubscriptionBinding).imageView.rotation =
                    -180 * animator.animatedFraction
                (f.binding as PlayOverviewSubscriptionBinding).itemList.alpha =
                    animator.animatedFraction * animator.animatedFraction
                (f.binding as PlayOverviewSubscriptionBinding).itemList.requestLayout()
            }
            // Collapse: rotation runs from -180 back to 0, and alpha is 1 minus the fraction
            // squared, e.g. 0.5 gives 0.75.
            2 -> {
                val lp = params as ViewGroup.LayoutParams
                val p = target as RetailCodeDetailActivity

                lp.height = animator.animatedValue as Int
                (p.binding as RetailCodeDetailBinding2).ticketsList.requestLayout()
                (p.binding as RetailCodeDetailBinding2).iconImageIndicator.rotation =
                    -180 + 180 * animator.animatedFraction

                (p.binding as RetailCodeDetailBinding2).ticketsList.alpha =
                    1 - animator.animatedFraction * animator.animatedFraction
                // Once the fraction passes 0.99 the list is set GONE, so it no longer takes layout
                // space after the fade.
                if (animator.animatedFraction > 0.99) {
                    (p.binding as RetailCodeDetailBinding2).ticketsList.visibility = View.GONE
                }
            }
            else -> {
                // Same expand pattern as type 1 for another screen; reached for every type other
                // than 0, 1 and 2.
                val lp = params as ViewGroup.LayoutParams
                val p = target as PlayRetailCodeDetailActivity

                lp.height = animator.animatedValue as Int
                (p.binding as PlayRetailCodeDetailBinding).thirdImage.rotation =
                    -180 * animator.animatedFraction
                (p.binding as PlayRetailCodeDetailBinding).itemList.alpha =
                    animator.animatedFraction * animator.animatedFraction
                (p.binding as PlayRetailCodeDetailBinding).itemList.requestLayout()
            }
        }
    }
}
