package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.databinding.RetailCodeDeleteConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.AppComponent
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationViewModel

/**
 * Asks to confirm deleting retail codes. A confirmation is handed to the parent's fragment manager
 * as a result under [REQUEST_KEY] with "bundle_key_retail_codes_delete_confirmed" set to true;
 * cancelling only closes the sheet.
 */
class TicketsNavigation : BottomSheetDialogFragment() {

    val viewModel by lazy {
        (requireContext().applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent)
            .viewModelFactory().let { viewModelFactory ->
                ViewModelProvider(this, viewModelFactory).get(RetailCodeDeleteConfirmationViewModel::class.java)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RetailCodeDeleteConfirmationBinding>(
            inflater,
            R.layout.dialog_fragment_retail_code_delete_confirmation,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        viewModel.deleteConfirmEvent.observe(viewLifecycleOwner) {
            setFragmentResult(REQUEST_KEY, bundleOf("bundle_key_retail_codes_delete_confirmed" to true))
            dismiss()
        }
        viewModel.cancelEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val REQUEST_KEY = "request_key_retail_codes_delete"
    }
}
