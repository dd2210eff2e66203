/*
 * The dialog is an ExpandedBottomSheetDialog using the fragment's theme. onCreateView inflates a
 * data-bound layout and takes its view model from the application component's factory. It fills
 * the message from the required count argument and observes two view model events. Either event
 * posts a result and dismisses the sheet. Showing it without arguments fails when the view is
 * created.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.databinding.RetailCodeDeleteConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationViewModel

/**
 * Bottom sheet asking to confirm deleting the selected retail codes ("key_items_selected" of them).
 * The answer goes to the fragment manager that showed it, under [REQUEST_KEY].
 */
class TicketsNavigation : BottomSheetDialogFragment() {

    @androidx.annotation.StyleRes
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing getTheme() gives the dialog BottomSheetDialogTheme.
        return ExpandedBottomSheetDialog(requireContext(), getTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<RetailCodeDeleteConfirmationBinding>(inflater, R.layout.dialog_fragment_retail_code_delete_confirmation, container, false)
        // The application component is looked up as a system service of the application context,
        // keyed by its class name.
        val appComponent = requireContext().applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent
        // Scoped to this fragment, so the same view model survives a configuration change.
        val viewModel = ViewModelProvider(this, appComponent.viewModelFactory()).get(RetailCodeDeleteConfirmationViewModel::class.java)
        binding.setViewModel(viewModel)
        // Lets LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws when no arguments were set. getInt gives 0 when the key is
        // missing.
        val count = requireArguments().getInt(KEY_ITEMS_SELECTED)
        // count is passed twice: once to pick the plural form and once as the format argument. For
        // example, 3 selects the plural form for 3 and prints 3.
        binding.messageText.text = resources.getQuantityString(R.plurals.retail_codes_delete_confirmation_message, count, count)
        // The event's value is ignored, so any emission counts as a confirm. Both observers stop
        // when the view is destroyed.
        viewModel.deleteConfirmEvent.observe(viewLifecycleOwner) { sendResult(true) }
        viewModel.cancelEvent.observe(viewLifecycleOwner) { sendResult(false) }
        return binding.root
    }

    private fun sendResult(confirmed: Boolean) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY_DELETE_CONFIRMED to confirmed))
        // Dismisses only after the result is posted, so the listener gets the answer even though
        // the sheet closes.
        dismiss()
    }

    companion object {
        const val REQUEST_KEY = "request_key_retail_codes_delete"
        const val BUNDLE_KEY_DELETE_CONFIRMED = "bundle_key_retail_codes_delete_confirmed"
        const val KEY_ITEMS_SELECTED = "key_items_selected"
    }
}
