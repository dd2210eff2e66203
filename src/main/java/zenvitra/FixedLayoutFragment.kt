package zenvitra

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment

/**
 * [BaseFragment] that inflates the layout with the given resource id.
 */
class FixedLayoutFragment(
    @LayoutRes override val layoutId: Int
) : BaseFragment<ViewDataBinding>()
