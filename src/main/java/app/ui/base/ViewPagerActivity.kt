package app.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.databinding.GameInfoPagingBinding

abstract class ViewPagerActivity : BaseActivity<GameInfoPagingBinding>() {

    /**
     * Built during construction, before onCreate and subclass field initialisers, so pages
     * must not rely on either.
     */
    val pagerAdapter = FragmentPagerAdapter(
        supportFragmentManager,
        lifecycle,
        pages,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pager.adapter = pagerAdapter
        binding.pager.offscreenPageLimit = pageCount
    }

    abstract val pages: List<BaseFragment<out ViewDataBinding>>
    abstract val pageCount: Int
}
