/*
 * Shows an Explanation in a bottom sheet built as ExpandedBottomSheetDialog with the sheet theme.
 * The Explanation comes from the fragment arguments under the key explanation, and
 * requireArguments throws if no arguments were set. A fresh ItemModel wrapping it is bound to the
 * layout, and its close event dismisses the sheet.
 */
package explanation

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SingleImageBinding
import app.dialog.ExpandedBottomSheetDialog
import app.ui.CompatKt
import app.ui2.ErrorViewClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.explanation.data.Explanation

class ExplanationBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: SingleImageBinding

    @androidx.annotation.StyleRes
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), getTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SingleImageBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // On API 33 and up, the Parcelable is read through the type-safe helper; older versions
        // use the deprecated getter. Either way, a missing or wrongly typed value ends in a
        // NullPointerException from the trailing !!.
        val explanation = if (Build.VERSION.SDK_INT >= 33) {
            CompatKt.getExplanation(args) as? Explanation
        } else {
            @Suppress("DEPRECATION")
            (args.getParcelable<Parcelable>("explanation") as? Explanation)
        }!!
        val vm = ItemModel(explanation)
        binding.itemModel = vm
        // Observed with the view lifecycle, so the observer goes away when the view is destroyed.
        vm.closeEvent.observe(viewLifecycleOwner) { dismiss() }
        binding.iconView.setOnClickListener(ErrorViewClickListener(this, 1))
        return binding.root
    }
}
