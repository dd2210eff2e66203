/*
 * A swipeable how-it-works screen built on ViewPagerActivity. It binds GameInfoPagingViewModel to
 * the layout and mirrors the selected pager position into currentPage. The action button opens the
 * play screen, a tap on the content closes the screen, and the screen is tracked on each resume.
 */
package nl.jalsatra.android.gameinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import app.ui.base.ViewPagerActivity
import zenvitra.FixedLayoutFragment
import zenvitra.GameInfoFragment
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.play.PlayActivity
import app.auth2.ScreenName

class GameInfoPagingActivity : ViewPagerActivity() {

    override val pageCount = 5

    override val layoutId = R.layout.activity_paged_game_info

    /**
     * The ViewModel is created lazily, on first use in onCreate. ViewModelProvider returns the
     * same instance for this activity across configuration changes.
     */
    private val viewModel: GameInfoPagingViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(GameInfoPagingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps currentPage in step with swipes so bound views can follow. For example,
            // selecting the third page sets 2.
            override fun onPageSelected(position: Int) {
                viewModel.currentPage.value = position
            }
        })

        // This activity does not finish here, so it stays on the back stack under the play screen.
        binding.actionButton.setTrackedClickListener({
            startActivity(
                PlayActivity.createIntent(this)
            )
        }, trackingViewModel)

        binding.contentView.setTrackedClickListener({ finish() }, trackingViewModel)
    }

    /**
     * As a getter, this builds new fragment instances on every read. The first page has its own
     * fragment, and the rest reuse FixedLayoutFragment with a fixed layout.
     */
    override val pages: List<BaseFragment<out ViewDataBinding>>
        get() = listOf(
                GameInfoFragment(),
                FixedLayoutFragment(layoutId = R.layout.fragment_gameinfo_second_step),
                FixedLayoutFragment(layoutId = R.layout.fragment_gameinfo_third_step),
                FixedLayoutFragment(layoutId = R.layout.fragment_gameinfo_fourth_step)
        )

    override fun onResume() {
        super.onResume()

        // Tracking in onResume reports the screen again whenever the user comes back from the play
        // screen.
        viewModel.trackScreen(ScreenName.HowItWorksScreen)
    }
}
