package nl.jalsatra.android.gameinfo

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import app.ui.base.ViewPagerActivity
import zenvitra.ZenviTraInfoFragment
import zenvitra.FixedLayoutFragment
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.productorder.ticket.TicketDescription
import nl.jalsatra.android.play.PlayActivity
import app.auth2.ScreenName

class ZenviTraInfoPagingActivity : ViewPagerActivity() {

    override val pageCount = 5

    override val layoutId = R.layout.activity_paged_game_info

    private val viewModel: GameInfoPagingViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(GameInfoPagingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)

        // Mirrors the visible page into the view model so the bound layout can react to the
        // position.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPage.value = position
            }
        })

        binding.actionButton.setTrackedClickListener({
            // The "key_type" extra is required. A missing extra or a name that is not a
            // Type constant throws here.
            val purchaseModel = Type.valueOf(intent.getStringExtra("key_type")!!)
            when (purchaseModel) {
                // DEFAULT opens the play screen with a bonus-game ticket and no preselection, and
                // this screen stays on the back stack. Any other model just closes it.
                Type.DEFAULT -> startActivity(PlayActivity.createIntent(this, TicketDescription(zenviTra = true, stakePrice = null)))
                else -> finish()
            }
        }, trackingViewModel)

        binding.contentView.setTrackedClickListener({ finish() }, trackingViewModel)
    }

    /**
     * The getter builds new fragment instances on every access.
     */
    override val pages: List<BaseFragment<out ViewDataBinding>>
        get() = listOf(
                ZenviTraInfoFragment(),
                FixedLayoutFragment(layoutId = R.layout.fragment_bonusgameinfo_second_step),
                FixedLayoutFragment(layoutId = R.layout.fragment_bonusgameinfo_third_step),
                FixedLayoutFragment(layoutId = R.layout.fragment_bonusgameinfo_fourth_step)
        )

    override fun onResume() {
        super.onResume()

        // Tracked on every resume, including when coming back from the play screen.
        viewModel.trackScreen(ScreenName.BonusExplanationScreen)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Where the screen was opened from, passed by name in the "key_type" extra; FROM_PLAY is given
     * by the play screen.
     */
    enum class Type {
        DEFAULT,
        FROM_PLAY
    }
}
