/*
 * Shows the stored retail codes grouped under date headers, opens a code's detail screen, starts
 * the play flow, and deletes checked codes from a contextual action mode. On view creation it
 * starts a background load through the view model, builds the adapter, and registers the
 * delete-dialog listener and the play button. It then observes codeSummary to rebuild the rows.
 * Checked rows are tracked in viewModel.selectedCodes: adapter callbacks fill it, the delete
 * action reads it, and every new summary clears it. Results from the detail and play screens, a
 * successful delete, or navigateBack each reload the list.
 */
package app.fenredor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.auth2.EventTracker
import app.auth2.ScreenName
import app.ui.base.BaseFragment
import app.databinding.FenreDorOverviewBinding
import app.dialog.TicketsNavigation
import app.mapping.ClickTracking
import app.emergency.Screen
import app.viewmodel.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.retail.FenreDorOverviewViewModel
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity

class FenreDorOverviewFragment : BaseFragment<FenreDorOverviewBinding>() {

    override val layoutId = R.layout.fragment_retail_codes_overview

    /**
     * Resolved lazily without synchronisation; the first read is on the main thread in
     * setupViewAndModelBindings, before any background coroutine touches it.
     */
    private val viewModel: FenreDorOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(FenreDorOverviewViewModel::class.java)
    }

    /**
     * setScreen runs once, when the instance is first resolved; the instance is then registered as
     * a lifecycle observer in setupViewAndModelBindings.
     */
    private val emergencyViewModel: EmergencyMessageViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(EmergencyMessageViewModel::class.java).apply {
            setScreen(Screen.RetailCode)
        }
    }

    /**
     * Created in setupViewAndModelBindings; until then the null-safe calls on it do nothing.
     */
    private var adapter: FenreDorAdapter? = null

    /**
     * Non-null only between startActionMode and onDestroyActionMode, so title updates and finish()
     * are skipped outside the mode.
     */
    private var actionMode: ActionMode? = null

    /**
     * Only RESULT_OK reloads; the load runs on the Default dispatcher and its Deferred is never
     * awaited.
     */
    private val playResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            CoroutineScope(Dispatchers.Default).async { viewModel.loadFenreDor() }
        }
    }

    /**
     * The detail screen returns RETAIL_CODE_RESULT_OK when the code changed, so the list is reloaded.
     */
    private val detailResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RetailCodeDetailActivity.RETAIL_CODE_RESULT_OK) {
            viewModel.reload()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreen(ScreenName.MyQrCodesScreen)
    }

    /**
     * The order matters: setupView inflates the menu and setupViewAndModelBindings creates the
     * adapter, and both are needed before the observers' menu lookup and adapter?.let have
     * anything to act on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewAndModelBindings()
        setupViewModelObservers()
    }

    private fun setupView() {
        binding.mToolbar.toolbar.let {
            it.setNavigationOnClickListener { activity?.onBackPressed() }
            it.inflateMenu(R.menu.menu_retail_codes)
            it.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_edit_retail_codes -> {
                        viewModel.trackClick(EventTracker.ViewDescriptor(1, getString(R.string.retail_codes_edit)))
                        // startActionMode returns null when the fragment has no activity, and then
                        // no title is shown.
                        actionMode = activity?.startActionMode(actionModeCallback)
                        // The rows become checkable while the mode lasts; ending it switches them back.
                        adapter?.toggleSelection()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun setupViewAndModelBindings() {
        binding.run {
            with(viewModel) {
                // Loading is set synchronously, before the async load, which later posts Content
                // or Error.
                loadingState.setValue(LoadState.Loading)

                @Suppress("DeferredResultUnused")
                CoroutineScope(Dispatchers.Default).async {
                    loadFenreDor()
                }
                setViewModel(viewModel)
                lifecycleOwner = this@FenreDorOverviewFragment
            }
        }

        lifecycle.addObserver(emergencyViewModel)
        emergencyViewModel.messages.observe(viewLifecycleOwner) {
            emergencyViewModel.showMessages(it, requireActivity())
        }

        adapter = FenreDorAdapter(this, object : FenreDorAdapter.RetailCodeListener {
            override fun onCodeClick(retailCode: RetailCode) {
                detailResultLauncher.launch(RetailCodeDetailActivity.getIntentForRetailCode(retailCode, requireContext()))
            }

            // Unchecking deletes only a key that is stored as true, so size() counts exactly the
            // checked ids; checking 3 and 5 titles the mode "2", and unchecking 5 then titles it
            // "1".
            override fun onCheckedChange(id: Int, checked: Boolean) {
                if (checked) {
                    viewModel.selectedCodes.put(id, checked)
                } else {
                    if (viewModel.selectedCodes[id, false]) {
                        viewModel.selectedCodes.delete(id)
                    }
                }
                actionMode?.let {
                    it.setTitle(viewModel.selectedCodes.size().toString())
                    // invalidate() asks onPrepareActionMode to update the menu, and that method
                    // reports no change.
                    it.invalidate()
                }
            }
        }, viewModel.config)

        // With stable ids on, the adapter's getItemId must return the same id for a row across
        // list updates.
        adapter?.setHasStableIds(true)

        // A result from the delete dialog ends the action mode, whatever the result is; a confirmed
        // one first removes the checked codes (selectedCodes holds their list positions).
        childFragmentManager.setFragmentResultListener(TicketsNavigation.REQUEST_KEY, this) { _, result ->
            if (result.getBoolean(TicketsNavigation.BUNDLE_KEY_DELETE_CONFIRMED)) {
                val items = adapter?.listItems.orEmpty()
                // Each selected key is used as an index into the flat list, in ascending key
                // order. For [Header, a, b, Header, c] with keys 2 and 4 this gives [b, c]. A
                // header position fails the ItemRow cast.
                val codes = (0 until viewModel.selectedCodes.size()).map { (items[viewModel.selectedCodes.keyAt(it)] as FenreDorAdapter.ItemRow).retailCode }
                // The removal runs off the main thread; success comes back through
                // deleteSucceeded, which reloads the list.
                CoroutineScope(Dispatchers.Default).launch { viewModel.removeFenreDor(codes) }
            }
            // Finishing the mode calls onDestroyActionMode, which turns checking off again and
            // clears actionMode.
            actionMode?.finish()
        }

        binding.mRecyclerView.apply {
            adapter = this@FenreDorOverviewFragment.adapter
            // With no animator, rows replaced by submitList or toggled by selection change without
            // animation.
            itemAnimator = null
        }

        binding.btnPlay.let {
            ClickTracking.bind(it, {
                // The "FromRetailCode" key_type extra goes to PlayActivity, and its result is
                // handled by playResultLauncher.
                playResultLauncher.launch(Intent(requireContext(), PlayActivity::class.java).putExtra("key_type", "FromRetailCode"))
            }, trackingViewModel)
        }
    }

    private fun setupViewModelObservers() {
        with(viewModel) {
            codeSummary.observe(viewLifecycleOwner) { map ->
                viewModel.selectedCodes.clear()
                binding.mToolbar.toolbar.menu?.findItem(R.id.action_edit_retail_codes)?.let {
                    // The edit action is hidden while there are no codes, so selection mode cannot
                    // start on an empty list.
                    it.isVisible = map.isNotEmpty()
                }
                adapter?.let { adapter ->
                    val items = map.flatMap { entry ->
                        listOf<Any>(FenreDorAdapter.Header(entry.key)) + entry.value.map { FenreDorAdapter.ItemRow(it, adapter.allSelected) }
                    }
                    // This copy is the list that the delete handler indexes by position.
                    adapter.listItems = ArrayList(items)
                    adapter.submitList(items)
                }
            }

            deleteSucceeded.observe(viewLifecycleOwner) {
                if (it == true) {
                    viewModel.reload()
                }
            }

            navigateBack.observe(viewLifecycleOwner) {
                if (it == true) {
                    viewModel.reload()
                }
            }
        }
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.action_delete_retail_codes -> {
                    // With nothing checked the mode ends without a dialog. Otherwise the
                    // confirmation dialog gets the count and answers through the fragment-result
                    // listener in setupViewAndModelBindings.
                    val size = viewModel.selectedCodes.size()
                    if (size > 0) {
                        viewModel.trackClick(EventTracker.ViewDescriptor(1, getString(R.string.retail_codes_menu_delete)))
                        TicketsNavigation().apply {
                            arguments = Bundle().apply { putInt("key_items_selected", size) }
                        }.show(childFragmentManager, "delete-retail-codes")
                    } else {
                        mode?.finish()
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_retail_codes_delete, menu)
            // Returning true is what lets the mode start.
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // This undoes the toggleSelection made when the edit action started the mode, however
            // the mode ends.
            adapter?.toggleSelection()
            actionMode = null
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // The menu inflated in onCreateActionMode never changes, so this reports no update.
            return false
        }
    }
}
