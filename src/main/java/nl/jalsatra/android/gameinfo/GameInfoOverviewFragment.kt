/*
 * Shows three tiles, and each tile starts its own activity; the first passes the DEFAULT type name
 * in the key_type extra. Clicks go through setTrackedClickListener with the fragment's
 * trackingViewModel, and the view model is bound to the layout when the view is created.
 */
package nl.jalsatra.android.gameinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.auth2.ScreenName
import app.databinding.GameInfoOverviewBinding
import app.mapping.setTrackedClickListener
import app.ui.base.BaseFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.gameinfo.detail.prizescheme.PrizeSchemeActivity

/**
 * The game explanation: a tile each for the bonus game, how the game works and the prizes, each opening its screen.
 */
class GameInfoOverviewFragment : BaseFragment<GameInfoOverviewBinding>() {

    /**
     * Created on first access without locking, so it must only be read on the main thread. The
     * provider gives back the same instance for this fragment.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(GameInfoOverviewViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_game_info_overview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.firstTileLayout.root.setTrackedClickListener({
            startActivity(Intent(requireContext(), ZenviTraInfoPagingActivity::class.java)
                .putExtra("key_type", ZenviTraInfoPagingActivity.Type.DEFAULT.name))
        }, trackingViewModel)
        binding.secondTileLayout.root.setTrackedClickListener({
            startActivity(Intent(requireContext(), GameInfoPagingActivity::class.java))
        }, trackingViewModel)
        binding.thirdTileLayout.root.setTrackedClickListener({
            startActivity(Intent(requireContext(), PrizeSchemeActivity::class.java))
        }, trackingViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a tile's screen records the explanation screen
        // again.
        viewModel.trackScreen(ScreenName.ExplanationScreen)
    }
}
