/*
 * Bottom sheet dialog that, once content is set, finds the sheet's behavior and makes it skip the
 * collapsed state, and on start expands a sheet that is still collapsed.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import nl.delotto.luckyday.R

/** Custom [BottomSheetDialog] that expands the [BottomSheetBehavior]. */
class ExpandedBottomSheetDialog(
    context: Context,
    @StyleRes theme: Int,
) :
    BottomSheetDialog(
        context,
        theme,
    ) {

  var sheetBehavior: BottomSheetBehavior<View>? = null

  /**
   * Looks up the design_bottom_sheet view in the decor. If the window, decor or view is missing,
   * sheetBehavior becomes null and onStart does nothing.
   */
  fun expandBottomSheet() {
    sheetBehavior =
        window
            ?.peekDecorView()
            ?.findViewById<View>(R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
            ?.apply { skipCollapsed = true }
  }

  public override fun onStart() {
    super.onStart()
    sheetBehavior?.apply {
      // expand the sheet if it was collapsed
      if (state == BottomSheetBehavior.STATE_COLLAPSED) {
        state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }

  override fun setContentView(layoutResId: Int) {
    // Super runs first so the sheet container exists before it is looked up.
    super.setContentView(layoutResId)
    this.expandBottomSheet()
  }

  override fun setContentView(view: View) {
    super.setContentView(view)
    this.expandBottomSheet()
  }

  override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
    super.setContentView(view, params)
    this.expandBottomSheet()
  }
}
