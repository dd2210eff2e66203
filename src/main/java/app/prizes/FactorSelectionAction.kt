package app.prizes

import android.content.DialogInterface

/**
 * Applies the bonus factor picked in the factor dialog. Row 0 is "-" and means no bonus (the first
 * factor), row n picks list[n - 1].
 */
class FactorSelectionAction(
    private val fragment: PrizeSchemeFragment,
    private val list: List<Int>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.gameInfoViewModel
        viewModel.prizeIndex = which
        viewModel.isFactorOne.value = which == 0
        viewModel.bonusFactor.value = if (which == 0) list.first() else list[which - 1]
        viewModel.applyStakeLimit()
        dialog.dismiss()
    }
}
