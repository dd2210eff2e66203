package nl.jalsatra.android.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.databinding.HomeNavBinding
import app.ui.base.BaseActivity
import nl.delotto.luckyday.R
import nl.jalsatra.android.gameinfo.GameInfoOverviewFragment
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.review.ReviewViewModel
import nl.jalsatra.android.user.account.AccountFragment

/**
 * The home shell: a fragment container with its back stack under the bottom navigation (home, play,
 * game explanation, my tickets, account), or the maintenance view while the app feature is disabled.
 */
abstract class BaseHomeActivity : BaseActivity<HomeNavBinding>() {

    override val layoutId = R.layout.activity_home

    val homeViewModel: HomeFeedViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(HomeFeedViewModel::class.java)
    }

    @JvmField
    val reviewViewModel: Lazy<ReviewViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(ReviewViewModel::class.java)
    }

    abstract fun handleDeepLink(intent: Intent)

    abstract fun onReloginRequired()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(homeViewModel)
        binding.bottomNavigation.setOnItemSelectedListener { onNavigationItemSelected(it.itemId) }
        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = when {
                intent.getBooleanExtra("SelectMyTickets", false) -> R.id.navigation_my_tickets
                intent.getBooleanExtra("SelectAccount", false) -> R.id.navigation_account
                else -> R.id.navigation_home
            }
        }
        handleDeepLink(intent)
        // Push settings that the previous push provider left blocking push: the rationale asks to allow it.
        ViewModelProvider(this, appComponent.viewModelFactory()).get(NotificationMigrationViewModel::class.java)
            .migrationResult.observe(this) { show ->
                if (show) startActivity(Intent(this, NotificationMigrationRationaleActivity::class.java))
            }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Shows the tab's screen; play opens PlayActivity on top and keeps the current tab selected.
     */
    open fun onNavigationItemSelected(item: Int): Boolean {
        when (item) {
            R.id.navigation_home -> {
                clearBackStack()
                showFragment(HomeFragment())
            }
            R.id.navigation_account -> {
                clearBackStack()
                showFragment(AccountFragment())
            }
            R.id.navigation_game_info -> {
                clearBackStack()
                showFragment(GameInfoOverviewFragment())
            }
            R.id.navigation_play -> {
                startActivity(PlayActivity.createIntent(this))
                return false
            }
            else -> return false
        }
        return true
    }

    /**
     * After logging out the shell starts again on the home tab.
     */
    fun onLoggedOut() {
        binding.bottomNavigation.selectedItemId = R.id.navigation_home
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .commit()
    }

    /**
     * Puts the fragment over the current one on the back stack; animation 1 slides it in from the
     * end, any other value shows it without animation.
     */
    fun showFragmentWithAnimation(fragment: Fragment, animation: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (animation == 1) {
            transaction.setCustomAnimations(
                android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
        }
        transaction.replace(binding.container.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun clearBackStack() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        const val NONE = 0
    }
}
