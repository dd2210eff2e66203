package app.tickets.carousel

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview
import nl.jalsatra.android.product.ProductOrdersViewModel

/**
 * A ticket row's expand event: for a shop ticket (one with a retail id) it asks whether to delete
 * the ticket, and on confirmation deletes it through RetailTicketAction. Other tickets do nothing.
 */
open class PlayingAction(
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val ticket: TicketOverview,
    private val productOrdersViewModel: ProductOrdersViewModel
) {
    fun invoke(expanded: Boolean) {
        if (expanded && ticket.retailTicketId != null) {
            DeleteRetailTicketDialog().also {
                it.onConfirm = RetailTicketAction(ticket, productOrdersViewModel)
            }.show(fragmentManager, null)
        }
    }
}

/**
 * The same for a row whose result was checked.
 */
class PlayingCheckedAction(
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    ticket: TicketOverview,
    productOrdersViewModel: ProductOrdersViewModel
) : PlayingAction(lifecycleOwner, fragmentManager, ticket, productOrdersViewModel)

class DeleteRetailTicketDialog : DialogFragment() {
    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog recreated without its action has nothing to delete, so it closes at once.
        if (onConfirm == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireContext(), R.style.NLOAppTheme_Dialog)
            .setMessage(R.string.ticket_delete_retail_message)
            .setPositiveButton(R.string.retail_code_detail_menu_delete) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
