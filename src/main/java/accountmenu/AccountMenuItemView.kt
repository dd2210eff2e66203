/*
 * A ConstraintLayout row that inflates its item layout into itself once and receives the menu item
 * model through setViewModel.
 */
package accountmenu

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TicketItemBinding

internal class AccountMenuItemView(context: Context) : ConstraintLayout(context) {

    var binding: TicketItemBinding

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding =
            TicketItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setViewModel(accountMenuItemViewModel: AccountMenuItemViewModel) {
        binding.setItem(accountMenuItemViewModel)
    }
}
