package nl.jalsatra.android.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.HomeFragmentBinding2
import app.ui.base.BaseFragment
import nl.delotto.luckyday.R

/**
 * The home tab: the home feed that HomeViewModel loads (countdown, latest draw result, CMS blocks).
 */
class HomeFragment : BaseFragment<HomeFragmentBinding2>() {

    override val layoutId = R.layout.fragment_home

    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(HomeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setHomeViewModel(viewModel)
        viewModel.refresh(false)
    }

    companion object {
        const val NONE = 0
    }
}
