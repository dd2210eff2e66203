/*
 * Builds an account screen: it turns the view model's menu items into rows, filters them by
 * lite/full mode and login state, and routes a clicked row to an in-app fragment, a browser, or a
 * one-time-token URL. Each view model comes lazily from ViewModelProvider with the app component's
 * factory, scoped to this fragment. onCreate watches the picture dialog state, and onViewCreated
 * wires LiveData for login, menu items, account status, verify-age events and errors to the
 * binding. Buttons open deposit, login through loginLauncher, registration, logout and debug
 * settings, and the profile icon sets the dialog state that onCreate's observer acts on.
 */
package nl.jalsatra.android.user.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.auth0.login.MaintenanceViewModel
import app.ui.base.BaseFragment
import app.databinding.AccountSettingsBinding
import app.debug.DebugSettingsFragment
import app.emergency.Screen
import accountmenu.AccountMenuItemView
import accountmenu.AccountMenuItemViewModel
import more.MoreFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.widget.ErrorView
import app.binding.animation.ViewBindings
import nl.jalsatra.android.core.FragmentType
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.home.BaseHomeActivity
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import app.profile.ProfileFragment
import profilephoto.BaseProfilePhotoFragment
import settings.SettingsFragment
import app.auth2.ScreenName
import app.mapping.ClickTracking
import app.mapping.ExternalBrowser
import user.wallet.WalletFragment

class AccountFragment :
    BaseProfilePhotoFragment<AccountSettingsBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     * AccountViewModelInitializer asks ViewModelProvider for the instance scoped to this fragment,
     * so repeated lookups return the same AccountViewModel.
     */
    private val viewModel: Lazy<AccountViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        AccountViewModelInitializer(this)
    )

    /**
     * The screen is set once, on first access, before onViewCreated registers this view model as a
     * lifecycle observer and starts showing its messages.
     */
    val emergencyViewModel: Lazy<EmergencyMessageViewModel> = lazy {
        val viewModel = ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(EmergencyMessageViewModel::class.java)
        viewModel.setScreen(Screen.Account)
        viewModel
    }

    /**
     * Only the firstText click handler reaches this view model, and it calls logout on it
     * alongside the account view model's logout.
     */
    val logoutViewModel: Lazy<MaintenanceViewModel> = lazy {
        ViewModelProvider(
            this,
            appComponent.viewModelFactory()
        ).get(MaintenanceViewModel::class.java)
    }

    final override val layoutId: Int get() {
        return R.layout.fragment_account
    }

    /**
     * Forces the lazy account view model, so every menu branch and every subclass shares the one
     * instance.
     */
    final override fun getViewModel(): AccountViewModel {
        return viewModel.value
    }

    /**
     * Returns true when the url points to one of the menu entries this screen handles itself.
     */
    open fun isKnownMenuUrl(context: Context, url: String): Boolean {
        // Matching is by substring, so a URL counts as known when it contains any of these eight
        // resource strings. onMenuItemClicked tests the same eight strings in the same order.
        return (url.contains(context.getString(R.string.menu_item_profile)) ||
                url.contains(context.getString(R.string.menu_item_wallet)) ||
                url.contains(context.getString(R.string.menu_item_subscription)) ||
                url.contains(context.getString(R.string.menu_item_settings)) ||
                url.contains(context.getString(R.string.menu_item_more)) ||
                url.contains(context.getString(R.string.menu_item_support)) ||
                url.contains(context.getString(R.string.menu_item_feedback)) ||
                url.contains(context.getString(R.string.menu_item_store_locator)))
    }

    /**
     * The first branch whose string the URL contains wins: a URL that contains both the profile
     * and wallet strings opens ProfileFragment only. A URL matching none of them does nothing.
     * requireContext throws if the fragment is not attached.
     */
    open fun onMenuItemClicked(menuItem: MenuItem, context: Context?) {
        if (menuItem.url.contains(requireContext().getString(R.string.menu_item_profile))) {
            // A host other than HomeActivity casts to null, so neither tracking nor navigation
            // happens. The category is tracked only once navigation is certain.
            val homeActivity: BaseHomeActivity? = activity as? HomeActivity
            if (homeActivity != null) {
                getViewModel().trackCategory(menuItem.name)
                homeActivity.showFragmentWithAnimation(ProfileFragment(), 1)
            }
        } else if (menuItem.url.contains(requireContext().getString(R.string.menu_item_wallet))) {
            val homeActivity: BaseHomeActivity? = activity as? HomeActivity
            if (homeActivity != null) {
                getViewModel().trackCategory(menuItem.name)
                homeActivity.showFragmentWithAnimation(WalletFragment(), 1)
            }
        } else if (menuItem.url.contains(requireContext().getString(R.string.menu_item_subscription))) {
            // A null subscription URL makes the whole branch a no-op, including tracking.
            val url = getViewModel().mySubscriptionsUrl
            if (url != null) {
                val activity = activity
                if (activity != null) {
                    getViewModel().trackCategory(menuItem.name)
                    // Items that are neither Required nor Optional open directly, and only when
                    // URLUtil.isNetworkUrl accepts the URL (http or https). The other two go
                    // through openUrlWithOneTimeToken. For example, authentication Optional with
                    // presentation InApp passes true and true.
                    if (menuItem.authentication != MenuItem.Authentication.Required &&
                        menuItem.authentication != MenuItem.Authentication.Optional
                    ) {
                        if (URLUtil.isNetworkUrl(url)) {
                            ExternalBrowser.open(
                                activity,
                                url,
                                menuItem.presentation == MenuItem.Presentation.InApp
                            )
                        }
                    } else {
                        getViewModel().openUrlWithOneTimeToken(
                            activity,
                            url,
                            menuItem.authentication == MenuItem.Authentication.Optional,
                            menuItem.presentation == MenuItem.Presentation.InApp
                        )
                    }
                }
            }
        } else if (menuItem.url.contains(requireContext().getString(R.string.menu_item_settings))) {
            val homeActivity: BaseHomeActivity? = activity as? HomeActivity
            if (homeActivity != null) {
                getViewModel().trackCategory(menuItem.name)
                homeActivity.showFragmentWithAnimation(SettingsFragment(), 1)
            }
        } else if (menuItem.url.contains(requireContext().getString(R.string.menu_item_more))) {
            val homeActivity: BaseHomeActivity? = activity as? HomeActivity
            if (homeActivity != null) {
                getViewModel().trackCategory(menuItem.name)
                homeActivity.showFragmentWithAnimation(MoreFragment(), 1)
            }
        } else if (menuItem.url.contains(requireContext().getString(R.string.menu_item_support))) {
            val activity = activity
            if (activity != null) {
                getViewModel().trackCategory(menuItem.name)
                // Support records both the category and the customer-service screen before opening
                // customerServiceUrl.
                getViewModel().trackScreen(ScreenName.CustomerServiceScreen)
                ExternalBrowser.open(
                    activity,
                    getViewModel().customerServiceUrl,
                    menuItem.presentation == MenuItem.Presentation.InApp
                )
            }
        } else if (menuItem.url.contains(requireContext().getString(R.string.menu_item_feedback))) {
            val activity = activity
            if (activity != null) {
                // Feedback is delegated entirely to openFeedback and tracks no category here.
                getViewModel().openFeedback(activity)
            }
        } else if (menuItem.url.contains(requireContext().getString(R.string.menu_item_store_locator))) {
            // Store locator follows the same rules as the subscription branch: a null URL does
            // nothing, and authentication picks direct opening or a one-time token.
            val url = getViewModel().storeLocatorUrl
            if (url != null) {
                val activity = activity
                if (activity != null) {
                    getViewModel().trackCategory(menuItem.name)
                    if (menuItem.authentication != MenuItem.Authentication.Required &&
                        menuItem.authentication != MenuItem.Authentication.Optional
                    ) {
                        if (URLUtil.isNetworkUrl(url)) {
                            ExternalBrowser.open(
                                activity,
                                url,
                                menuItem.presentation == MenuItem.Presentation.InApp
                            )
                        }
                    } else {
                        getViewModel().openUrlWithOneTimeToken(
                            activity,
                            url,
                            menuItem.authentication == MenuItem.Authentication.Optional,
                            menuItem.presentation == MenuItem.Presentation.InApp
                        )
                    }
                }
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against the fragment lifecycle, not the view lifecycle, so the dialog state
        // is watched from onCreate on. States other than ShowPictureChangeDialog are ignored.
        viewModel.value.dialogState.observe(this) { state ->
            if (state is BaseProfilePhotoViewModel.PictureDialogState.ShowPictureChangeDialog) {
                showPictureChangeDialog(state.hasSavedPicture)
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // Every resume records the screen and calls refresh with false, so the content is reloaded
        // each time the screen returns to the foreground.
        viewModel.value.trackScreen(ScreenName.AccountScreen)
        viewModel.value.refresh(false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! relies on super.onViewCreated having produced the binding, and it throws
        // otherwise.
        binding!!.setAccountModel(viewModel.value)
        binding!!.setVerifyAgeModel(verifyAgeViewModel)
        // The emergency view model receives fragment lifecycle events. Each emitted message list
        // is shown on the host activity.
        lifecycle.addObserver(emergencyViewModel.value)
        emergencyViewModel.value.messages
            .observe(viewLifecycleOwner) { messages ->
                emergencyViewModel.value.showMessages(
                    messages, requireActivity()
                )
            }

        // Any login change copies accountPageSubject's items back into menuItems. That fires the
        // rebuild below even when the items are unchanged, so the login-based filtering is applied
        // again.
        viewModel.value.isLoggedIn
            .observe(viewLifecycleOwner) {
                val model = viewModel.value
                model.menuItems.value = model.accountPageSubject.value.items
            }
        // Each emission clears the container and rebuilds every row, so rows never pile up across
        // updates. A null array leaves the container empty.
        viewModel.value.menuItems
            .observe(viewLifecycleOwner) { menuItems: Array<MenuItem>? ->
                binding!!.container.removeAllViews()
                val isLite = !viewModel.value.isFeatureEnabled
                // isLoggedIn must already hold a value when menu items arrive. A null value throws
                // here.
                val isLoggedIn: Boolean = viewModel.value.isLoggedIn.value!!
                if (menuItems != null) {
                    for (menuItem in menuItems) {
                        // The row view and its click tracking are created before filtering, so a
                        // skipped item still gets a view that is simply never added.
                        val menuItemView = AccountMenuItemView(requireContext())
                        menuItemView.setViewModel(AccountMenuItemViewModel(menuItem))

                        ClickTracking.track(
                            menuItemView.binding.root,
                            AccountMenuItemClickAction(menuItem, this, menuItemView),
                            trackingViewModel
                        )
                        // isLite is the inverse of isFeatureEnabled. With isFeatureEnabled false,
                        // Lite-hidden items are skipped and Full-hidden items pass on to the
                        // display check.
                        if (menuItem.hideItem == MenuItem.HideItem.Lite && isLite) {
                            continue
                        }
                        if (menuItem.hideItem == MenuItem.HideItem.Full && !isLite) {
                            continue
                        }
                        // Always rows are always added, LoggedIn rows only when logged in, and
                        // LoggedOut rows only when logged out. Any other displayItem value adds
                        // nothing.
                        if (menuItem.displayItem == MenuItem.DisplayItem.Always) {
                            binding!!.container.addView(menuItemView)
                        } else if (menuItem.displayItem == MenuItem.DisplayItem.LoggedIn && isLoggedIn) {
                            binding!!.container.addView(menuItemView)
                        } else if (((menuItem.displayItem == MenuItem.DisplayItem.LoggedOut) && !isLoggedIn)) {
                            binding!!.container.addView(menuItemView)
                        }
                    }
                }
            }

        // The cancel button starts DepositActivity from the button's own context.
        ClickTracking.track(
            binding!!.cancelButton, {
                startActivity(
                    Intent(
                        binding!!.cancelButton.context,
                        DepositActivity::class.java
                    )
                )
            }, trackingViewModel
        )

        // The account status value itself is ignored. Any change only makes the verify-age model
        // re-evaluate its state.
        viewModel.value.accountStatus
            .observe(viewLifecycleOwner) {
                verifyAgeViewModel.refreshState()
            }

        // Each verify-age event, while a context exists, records the age confirmation as coming
        // from "Account" and starts VerifyAgeActivity with false.
        verifyAgeViewModel.verifyAgeEvents
            .observe(viewLifecycleOwner) {
                val context = context
                if (context != null) {
                    verifyAgeViewModel.trackAgeConfirmation("Account")
                    startActivity(
                        VerifyAgeActivity.IntentBuilder.createIntent(
                            context,
                            false
                        )
                    )
                }
            }

        ClickTracking.track(
            binding!!.confirmButton,
            {
                // Opens the login flow through FragmentWrapperActivity as the login screen; the result
                // arrives in loginLauncher.
                loginLauncher.launch(
                    FragmentWrapperActivity.newIntent(
                        requireContext(),
                        FragmentType.LOGIN_SCREEN
                    )
                )
            },
            trackingViewModel
        )

        ClickTracking.track(
            binding!!.titleView,
            {
                // The registration URL opens with true as the third argument, the same slot that
                // menu items fill from presentation == InApp.
                ExternalBrowser.open(
                    binding!!.titleView.context,
                    viewModel.value.registrationUrl, true
                )
            }, trackingViewModel
        )

        ClickTracking.track(
            binding!!.firstText,
            {
                // Logout runs on both view models in turn: the account model gets the fragment's
                // nullable context, and the maintenance model gets the view's context.
                viewModel.value.logout(context)
                logoutViewModel.value.logout(
                    binding!!.firstText.context
                )
            }, trackingViewModel
        )

        ClickTracking.track(
            binding!!.header.root,
            {
                // The debug settings screen opens only when the host is a HomeActivity. Any other
                // host ignores the click.
                val baseHomeActivity: BaseHomeActivity? = activity as? HomeActivity
                if (baseHomeActivity != null) {
                    baseHomeActivity.showFragmentWithAnimation(
                        DebugSettingsFragment(),
                        1
                    )
                }
            }, trackingViewModel
        )
        ClickTracking.track(
            binding!!.icon,
            {
                // A null or false login state ignores the tap. When logged in, the new dialog
                // state reaches the onCreate observer, which calls showPictureChangeDialog with
                // true when a saved profile picture exists.
                val isLoggedIn: Boolean? = viewModel.value.isLoggedIn.value
                if ((isLoggedIn != null) && isLoggedIn) {
                    val model = viewModel.value
                    model.dialogState.value =
                        BaseProfilePhotoViewModel.PictureDialogState.ShowPictureChangeDialog(
                            model.preferenceService.profilePicture() != null
                        )
                }
            },
            trackingViewModel
        )

        // A null value hides the error view. A non-null value shows it and passes the value to
        // ViewBindings.updateError. The view is looked up again on each emission.
        viewModel.value.errorLiveData.observe(viewLifecycleOwner) { view ->
            val errorView = binding!!.root.findViewById<ErrorView>(R.id.error_view)
            errorView.visibility = if (view != null) View.VISIBLE else View.GONE
            if (view != null) ViewBindings.updateError(errorView, view, false)
        }
    }

    /**
     * As a property initializer it is registered when the fragment is constructed, before
     * onCreate, as registerForActivityResult requires. A non-OK result is only logged, and an OK
     * result takes no action here.
     */
    val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            Log.d("AccountFragment", "Login CANCELLED!")
        }
    }

    /**
     * Implements the function type so it can be handed straight to lazy. It resolves the view
     * model through the given fragment's appComponent factory.
     */
    class AccountViewModelInitializer(private val fragment: BaseFragment<*>) :
        () -> AccountViewModel {
        override fun invoke(): AccountViewModel {
            return ViewModelProvider(
                fragment,
                fragment.appComponent.viewModelFactory()
            ).get(AccountViewModel::class.java)
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
