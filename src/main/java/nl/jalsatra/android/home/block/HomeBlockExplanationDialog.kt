/*
 * Shows a HomePageExplanation in an expanded bottom sheet. newInstance stores the explanation as a
 * parcelable argument, and onCreateView reads it back into HomeBlockExplanationViewModel before it
 * binds the layout. The dialog is an ExpandedBottomSheetDialog with the theme from getTheme.
 */
package nl.jalsatra.android.home.block

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.component.AppComponent
import app.databinding.HomeBlockExplanationBinding
import app.dialog.ExpandedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation

/**
 * The explanation of a home page block's link, as an expanded bottom sheet.
 */
class HomeBlockExplanationDialog : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ExpandedBottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Looks up the app component as a system service of the application context, using its
        // class name.
        val appComponent = requireContext().applicationContext.getSystemService(AppComponent::class.java.name) as AppComponent
        val viewModel = ViewModelProvider(this, appComponent.viewModelFactory()).get(HomeBlockExplanationViewModel::class.java)
        // Read from the arguments on every view creation, so the explanation is still there after
        // recreation. requireArguments throws if the dialog was built without arguments.
        viewModel.explanation.value = requireArguments().getParcelable(EXPLANATION)
        val binding = DataBindingUtil.inflate<HomeBlockExplanationBinding>(inflater, R.layout.dialog_fragment_home_block_explanation, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        const val EXPLANATION = "explanation"

        fun newInstance(explanation: HomePageExplanation) = HomeBlockExplanationDialog().apply {
            arguments = Bundle().apply { putParcelable(EXPLANATION, explanation) }
        }
    }
}
