package app.prizes

import android.content.DialogInterface

/**
 * Applies the stake picked in the stake dialog. Row 0 is the title and clears the stake, row n
 * picks list[n - 1].
 */
class StakeSelectionAction(
    private val fragment: PrizeSchemeFragment,
    private val list: List<Int>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.gameInfoViewModel
        viewModel.stakeIndex = which
        viewModel.stake.value = if (which == 0) 0 else list[which - 1]
        viewModel.applyStakeLimit()
        dialog.dismiss()
    }
}
