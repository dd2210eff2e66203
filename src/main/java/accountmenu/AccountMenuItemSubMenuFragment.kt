/*
 * Shows the sub items of one account menu entry as clickable rows. The entry is read back from the
 * fragment arguments as JSON, and its name becomes the toolbar title. In onViewCreated, the
 * loggedIn observer runs first. It either leaves the screen or pushes the entry into subMenuItem,
 * and that triggers the second observer, which rebuilds the rows for the current login state. A
 * row click opens its URL through the view model's one-time token call, or otherwise in the
 * browser helper.
 */
package accountmenu

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.databinding.ContentBinding
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.openapi.infrastructure.Serializer
import nl.jalsatra.android.user.account.menu.AccountMenuItemSubMenuViewModel
import app.mapping.ExternalBrowser
import app.mapping.setTrackedClickListener

/**
 * The menu item is kept in the arguments, so it is restored when the fragment is recreated.
 */
class AccountMenuItemSubMenuFragment() : BaseFragment<ContentBinding>() {
    /**
     * Encodes with the same shared Moshi adapter that menuItem decodes with, so both directions
     * agree on the JSON format.
     */
    constructor(menuItem: MenuItem) : this() {
        arguments = Bundle().apply { putString(KEY_MENU_ITEM, menuItemAdapter.toJson(menuItem)) }
    }

    /**
     * Decoded on first access and then cached. requireArguments throws if there are no arguments,
     * and the !! calls throw if the key is missing or decoding yields null, so the fragment must
     * be created through the MenuItem constructor.
     */
    val menuItem: MenuItem by lazy(LazyThreadSafetyMode.NONE) {
        menuItemAdapter.fromJson(requireArguments().getString(KEY_MENU_ITEM)!!)!!
    }

    companion object {
        const val defaultId = 0
        private const val KEY_MENU_ITEM = "menu_item"
        private val menuItemAdapter = Serializer.moshi.adapter(MenuItem::class.java)
    }
    override val layoutId = R.layout.fragment_account_menu_item_sub_menu
    /**
     * Scoped to this fragment, and created by the app component's factory on first use.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory)
            .get(AccountMenuItemSubMenuViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.mInnerBinding.apply {
            toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
            setTitle(menuItem.name)
        }
        // A LoggedIn-only entry closes as soon as the user is logged out, for example when the
        // session expires while the screen is open. Otherwise each login change re-sends the entry
        // so the rows are filtered again.
        viewModel.loggedIn.observe(viewLifecycleOwner) {
            if (menuItem.displayItem == MenuItem.DisplayItem.LoggedIn
                && !it
            ) {
                // Pops the activity's fragment manager, while the toolbar's back arrow pops
                // parentFragmentManager.
                activity?.supportFragmentManager?.popBackStack()
            } else {
                viewModel.subMenuItem.setValue(menuItem)
            }
        }

        viewModel.subMenuItem.observe(viewLifecycleOwner) {
            // Clearing first keeps repeated emissions from stacking duplicate rows.
            binding.mContainer.removeAllViews()
            // In this fragment, subMenuItem is only set inside the loggedIn observer, so loggedIn
            // already holds a value when this runs.
            val loggedIn = viewModel.loggedIn.value!!
            // Adds each sub item that matches the current login state
            it?.subItems?.forEach { item ->
                val menuItemView = AccountMenuItemView(requireContext())
                menuItemView.setViewModel(AccountMenuItemViewModel(item))
                // A view and its listener are built for every sub item, even one the filter below
                // then leaves out.
                menuItemView.binding.root.setTrackedClickListener(onClickListener = (
                        {
                            if (item.authentication == MenuItem.Authentication.Required
                                || item.authentication == MenuItem.Authentication.Optional
                            ) {
                                // The third argument is true only for Optional authentication, and
                                // the fourth is true only for the InApp presentation.
                                viewModel.openUrlWithOneTimeToken(
                                    menuItemView.binding.root.context,
                                    item.url,
                                    item.authentication == MenuItem.Authentication.Optional,
                                    (item.presentation == MenuItem.Presentation.InApp)
                                )
                            } else {
                                // Items without authentication and without an http or https URL do
                                // nothing when clicked.
                                if (URLUtil.isNetworkUrl(item.url)) {
                                    this@AccountMenuItemSubMenuFragment.activity?.let { activity ->
                                        ExternalBrowser.openUrl(
                                            activity, item.url,
                                            inApp = (item.presentation == MenuItem.Presentation.InApp)
                                        )
                                    }
                                }
                            }
                        }), trackingViewModel)
                // Rows are added only when their displayItem matches the state: LoggedIn while
                // logged in, or LoggedOut while logged out. Any other displayItem value is never
                // shown.
                if (item.displayItem == MenuItem.DisplayItem.LoggedIn && loggedIn) {
                    binding.mContainer.addView(menuItemView)
                } else if (item.displayItem == MenuItem.DisplayItem.LoggedOut && !loggedIn) {
                    binding.mContainer.addView(menuItemView)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated.
        viewModel.refresh(false)
    }
}
