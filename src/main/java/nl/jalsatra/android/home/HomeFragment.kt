/*
 * Builds the home tab from HomeViewModel's live data: a RecyclerView of CMS blocks, and one draw
 * tile in the container that changes with the draw state. Block updates arrive paired with the
 * latest draw result, so the block that links to the results can show it. A draw state replaces
 * the tile and can start the view model's countdown. The last lite sales window is kept in
 * liteState so that Idle can bring back the before-draw tile. Link and explanation clicks reach
 * this fragment through BlockListenerHost.
 */
package nl.jalsatra.android.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HomeBinding
import app.databinding.HomeContentBinding2
import app.databinding.HomeFragmentBinding2
import app.draw.SalesWindowState
import app.home.callbacks.GameSelectionCallback
import app.ui.base.BaseFragment
import app.ui.diff.BlockListenerHost
import app.ui.diff.BlockViewModel
import app.ui.diff.HomeBlocksAdapter
import app.viewmodel.LoadState
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.home.block.HomeBlockExplanationDialog
import timber.log.Timber

/**
 * The home tab: the home feed that HomeViewModel loads (countdown, latest draw result, CMS blocks).
 */
class HomeFragment : BaseFragment<HomeFragmentBinding2>(), BlockListenerHost {

    override val layoutId = R.layout.fragment_home

    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(HomeViewModel::class.java)
    }

    /** The draw tile now shown in the draw info container. */
    var drawTile: ViewDataBinding? = null

    /** The latest lite sales window, to fall back on when the after-draw tile is closed (Idle). */
    private var liteState: SalesWindowState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setHomeViewModel(viewModel)
        // The adapter gets this fragment as listener host and the view's lifecycle owner, not the
        // fragment's.
        val blocksAdapter = HomeBlocksAdapter(this, viewLifecycleOwner)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = blocksAdapter
        // Each emission splits into the blocks and the draw result, and every block is rebuilt so
        // that the result subtitle follows each new result.
        viewModel.homePageBlocksInternalLiveData.observe(viewLifecycleOwner) { (blocks, result) ->
            blocksAdapter.submitList(blocks.map { block -> blockViewModel(block, result) })
        }
        viewModel.drawStateLiveData.observe(viewLifecycleOwner) { showDrawState(it) }
        val gameSelection = GameSelectionCallback(this)
        viewModel.quickPickSubject.observe(viewLifecycleOwner) { gameSelection(it) }
        // Called on every view creation, including when the tab is shown again.
        viewModel.refresh(false)
    }

    /**
     * The block that links to the draw results shows the latest result under its title.
     */
    private fun blockViewModel(block: HomePageBlock, result: DrawResult?): BlockViewModel {
        val numbers = result?.result?.numbers
        val date = result?.drawDateTime
        // The plain block is returned when the result has no numbers or no date, or when the
        // block's link URL does not contain the draw-result path. Otherwise numbers 3, 12 and 25
        // are joined as "3, 12, 25".
        if (numbers == null || date == null || block.link?.url?.contains(getString(R.string.drawResultPath)) != true) {
            return BlockViewModel(block)
        }
        val text = getString(R.string.home_latest_result, app.format.Formatters.dayMonthFormat.format(date), numbers.joinToString(", "))
        return BlockViewModel(block, subtitle = text, message = text)
    }

    /**
     * Puts the tile of the draw state in the draw info container; the tiles with a countdown start it towards the
     * sales close of the draw they show.
     */
    fun showDrawState(state: HomeViewModel.HomeViewModelState) {
        // Every draw state, including Idle, sets the load state to Content.
        viewModel.loadStateLiveData.value = LoadState.Content
        when (state) {
            is HomeViewModel.HomeViewModelState.SetHomeDrawState -> {
                showTile(R.layout.include_tile_home_draw_info)
                // The countdown targets the second draw's date and time, which is null when there
                // is no second draw.
                viewModel.startCountdown(state.state.secondDraw?.drawDateTime, state.state.window)
            }
            is HomeViewModel.HomeViewModelState.SetHomeDrawLiteState -> {
                // Stored before branching, so a later Idle can show the before-draw tile again.
                liteState = state.state
                when (state.state) {
                    is SalesWindowState.DualDrawOpen -> showTile(R.layout.include_tile_home_during_draw)
                    is SalesWindowState.DualDrawClosed -> showTile(R.layout.include_tile_home_draw_delayed)
                    is SalesWindowState.SingleDrawOpen -> showTile(R.layout.include_tile_home_after_draw)
                    is SalesWindowState.SingleDrawClosed -> showBeforeDraw(state.state)
                }
            }
            // An Idle that arrives before any lite state leaves the current tile as it is.
            HomeViewModel.HomeViewModelState.Idle -> liteState?.let { showBeforeDraw(it) }
        }
    }

    private fun showBeforeDraw(state: SalesWindowState) {
        showTile(R.layout.include_tile_home_before_draw)
        viewModel.startCountdown(state.secondDraw?.drawDateTime, state.window)
    }

    private fun showTile(layout: Int) {
        val container = binding.container
        // Only one tile is shown at a time, so the old tile's views are removed before the new one
        // is attached.
        container.removeAllViews()
        val tile = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), layout, container, true)
        // Binding classes known here get the view model through their setter; any other layout
        // gets it through setVariable with id 50.
        when (tile) {
            is HomeContentBinding2 -> tile.setViewModel(viewModel)
            is HomeBinding -> tile.setViewModel(viewModel)
            else -> tile.setVariable(50, viewModel)
        }
        tile.lifecycleOwner = viewLifecycleOwner
        // Runs the bindings now, so the tile shows its values when it first appears.
        tile.executePendingBindings()
        drawTile = tile
    }

    override fun onUrlClick(view: View, url: String?) {
        if (url == null) return
        // If no app can handle the URL, the click is only logged.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w("URL $url not opened because no activity can open it")
        }
    }

    override fun onExplanationClick(view: View, explanation: HomePageExplanation?) {
        if (explanation == null) return
        // Shown through the child fragment manager under the tag "explanation", so the dialog
        // belongs to this fragment.
        HomeBlockExplanationDialog.newInstance(explanation).show(childFragmentManager, "explanation")
    }

    companion object {
        const val NONE = 0
    }
}
