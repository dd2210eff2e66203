package app.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.databinding.GameInfoPagingBinding

abstract class ViewPagerActivity : BaseActivity<GameInfoPagingBinding>() {

    /**
     * Built during construction, before onCreate and subclass field initialisers, so getFragments
     * must not rely on either.
     */
    val pagerAdapter = FragmentPagerAdapter(
        supportFragmentManager,
        lifecycle,
        getFragments(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pager.adapter = pagerAdapter
        binding.pager.offscreenPageLimit = getOffscreenPageLimit()
    }

    abstract fun getFragments(): List<BaseFragment<out ViewDataBinding>>
    abstract fun getOffscreenPageLimit(): Int
}
