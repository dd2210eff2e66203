/*
 * Bottom sheet that reads two ticket lists from its arguments, gives them to a WinningsViewModel
 * and binds the claim layout to that view model. ClaimDialogBuilder.newInstance puts the lists
 * into the arguments as ArrayLists under the two keys, and onCreateView reads them back. Link
 * events from the view model are opened as ACTION_VIEW intents.
 */
package app.winnings

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.databinding.ResultCardBaseBinding
import app.dialog.ExpandedBottomSheetDialog
import app.ui.ParcelExtrasKt
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview

/**
 * Bottom sheet explaining how the prizes of the selected tickets are paid out. All tickets of the
 * order come along so each winning ticket is named by its place in the order.
 */
class ClaimDialog : BottomSheetDialogFragment() {

    @androidx.annotation.StyleRes
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the style from getTheme, so the dialog and the fragment share one theme.
        return ExpandedBottomSheetDialog(requireContext(), getTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ResultCardBaseBinding>(inflater, R.layout.fragment_claim_prize, container, false)
        // The component is looked up as a system service under the AppComponent class name on the
        // application context.
        val appComponent = requireContext().applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent
        val viewModel = ViewModelProvider(this, appComponent.viewModelFactory()).get(WinningsViewModel::class.java)
        // requireArguments throws IllegalStateException when the dialog was created without
        // arguments, for example when it was not made by newInstance.
        val args = requireArguments()
        // From API 33 the typed getter is used; older versions read the list untyped.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val tickets = (if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelableArrayList(KEY_TICKETS, TicketOverview::class.java)
        } else {
            args.getParcelableArrayList<Parcelable>(KEY_TICKETS) as ArrayList<TicketOverview>?
        }).orEmpty()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val selectedTickets = (if (Build.VERSION.SDK_INT >= 33) {
            ParcelExtrasKt.getSelectedTickets(args) as ArrayList<TicketOverview>?
        } else {
            args.getParcelableArrayList<Parcelable>(KEY_SELECTED_TICKETS) as ArrayList<TicketOverview>?
        }).orEmpty()
        viewModel.setTickets(tickets, selectedTickets)
        binding.setItem(viewModel)
        // Needed so LiveData in the layout updates along the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Links in the texts open in the browser.
        viewModel.linkEvent.observe(viewLifecycleOwner) { link ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
        return binding.root
    }

    object ClaimDialogBuilder {
        fun newInstance(tickets: List<TicketOverview>, selectedTickets: List<TicketOverview>): ClaimDialog =
            ClaimDialog().apply {
                arguments = Bundle().apply {
                    // Copied into ArrayList because the Bundle stores parcelable lists only as
                    // ArrayList.
                    putParcelableArrayList(KEY_TICKETS, ArrayList(tickets))
                    putParcelableArrayList(KEY_SELECTED_TICKETS, ArrayList(selectedTickets))
                }
            }
    }

    private companion object {
        /**
         * The key is shared by newInstance and onCreateView; changing one side without the other
         * leaves the ticket list empty.
         */
        const val KEY_TICKETS = "tickets"
        const val KEY_SELECTED_TICKETS = "selected_tickets"
    }
}
