package app.payment.ui

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import app.ui.CollapseAnimatorListener
import app.ui.ExpandAnimatorListener
import app.ui.PaymentOptionAdapter
import app.ui.PaymentOptionAdapter.GroupViewHolder

class PaymentItemAnimator : DefaultItemAnimator() {

    class ExpandState : ItemHolderInfo() {

        var expanding = false
        var collapsing = false
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun obtainHolderInfo(): ItemHolderInfo {
        return ExpandState()
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        return (super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads) as ExpandState).apply {
            expanding = payloads.contains(1)
            collapsing = payloads.contains(2)
        }
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        if (newHolder is GroupViewHolder && preInfo is ExpandState) {
            if (preInfo.expanding) {
                onExpanding(newHolder)
            } else if (preInfo.collapsing) {
                onCollapsing(newHolder)
            }
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    private fun onExpanding(newHolder: GroupViewHolder) {
        with(newHolder) {
            (newHolder.bindingAdapter as PaymentOptionAdapter).viewModel.trackCategory(
                itemView.context.getString(binding.model!!.labelRes)
            )
            binding.firstImage.apply {
                rotation = 0f
                animate()
                    .rotation(180f)
                    .setDuration(300)
                    .setListener(CollapseAnimatorListener(this@with))
            }
        }
    }

    private fun onCollapsing(newHolder: GroupViewHolder) {
        with(newHolder) {
            binding.firstImage.apply {
                rotation = 180f
                animate()
                    .rotation(0f)
                    .setDuration(300)
                    .setListener(ExpandAnimatorListener(this@with))
            }
        }
    }
}
