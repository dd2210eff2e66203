/*
 * Marks a payment group row as holding transient state while its collapse animation runs, so
 * RecyclerView does not recycle it mid-animation.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CollapseAnimatorListener(
    val holder: PaymentOptionAdapter.GroupViewHolder
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        holder.itemView.setHasTransientState(true)
    }

    override fun onAnimationEnd(animation: Animator) {
        holder.itemView.setHasTransientState(false)
    }
}
