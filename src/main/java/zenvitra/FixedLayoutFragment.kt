package zenvitra

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment

/**
 * [BaseFragment] that inflates the layout with the given resource id, kept in its arguments so
 * that the fragment can be recreated.
 */
class FixedLayoutFragment() : BaseFragment<ViewDataBinding>() {
    constructor(@LayoutRes layoutId: Int) : this() {
        arguments = Bundle().apply { putInt(KEY_LAYOUT_ID, layoutId) }
    }

    @get:LayoutRes
    override val layoutId: Int
        get() = requireArguments().getInt(KEY_LAYOUT_ID)

    private companion object {
        const val KEY_LAYOUT_ID = "layout_id"
    }
}
