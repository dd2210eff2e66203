/*
 * Hosts a swipeable sequence of onboarding pages supplied by a subclass, animating shared buttons
 * and text as the user pages through. onCreate checks that every page implements
 * OnboardingFragment, wires the pager adapter and registers a page callback. That callback
 * forwards slide offsets to the current and next page, fades the go-to-app and skip buttons
 * relative to the last page, and swaps title and subtitle halfway through each swipe. Pausing
 * records in shared preferences that onboarding was seen, resuming tracks the screen, and
 * destroying unregisters the callback.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.auth2.ScreenName
import app.ui.base.BaseActivity
import app.databinding.OnboardingBinding2
import app.mapping.setTrackedClickListener
import nl.delotto.luckyday.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.onboarding.OnboardingViewModel
import kotlin.math.abs
import kotlin.math.sqrt

abstract class BaseOnboardingActivity : BaseActivity<OnboardingBinding2>() {

    override val layoutId = R.layout.activity_onboarding_base

    private val screenWidth by lazy { resources.displayMetrics.widthPixels.toFloat() }

    /**
     * Read once in onCreate; an element that does not implement OnboardingFragment makes the check
     * there throw.
     */
    abstract val onboardingFragments: List<Fragment>

    abstract fun onStepChanged()

    private val viewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory()).get(OnboardingViewModel::class.java) }

    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Page whose title and subtitle are shown; the texts are rewritten only when the page computed
     * from the scroll differs from it.
     */
    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val fragments = onboardingFragments
        check(fragments.all { v -> v is OnboardingFragment }) {
            "getOnboardingFragments() must return Fragments that implement OnboardingFragment"
        }
        val pagerAdapter = OnboardingPagerAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to five pages on each side created, so the fragments that receive onSlideOffset
        // stay alive.
        binding.viewPager.offscreenPageLimit = 5
        binding.pageIndicator.setViewPager(binding.viewPager)
        binding.btnGoToApp.setTrackedClickListener({
            finish()
            startActivity(HomeActivity.create(this, false))
        }, trackingViewModel)
        binding.btnSkip.setTrackedClickListener({
            finish()
            startActivity(HomeActivity.create(this, false))
        }, trackingViewModel)
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val start = screenWidth
                // Distance in pages from the last page: 0 on the last page, -1 one page before it,
                // -0.5 halfway from the second-last to the last.
                val slideFractionOnboarding = (position - (pagerAdapter.onboardingFragments.size - 1) + positionOffset) / 1.0f
                onStepChanged()
                // The incoming page gets an offset running from -1 to 0 while the current page
                // gets 0 to 1, so both can animate in step.
                if (position < pagerAdapter.onboardingFragments.size - 1) {
                    (pagerAdapter.onboardingFragments[position + 1] as? OnboardingFragment)?.onSlideOffset(-1 + positionOffset)
                }
                (pagerAdapter.onboardingFragments[position] as? OnboardingFragment)?.onSlideOffset(positionOffset)
                binding.btnGoToApp.visibility = if (slideFractionOnboarding > -1.0f) View.VISIBLE else View.INVISIBLE
                if (slideFractionOnboarding >= -1.0f) {
                    // Example: at -0.25 the button moves down a quarter of the gap between the
                    // indicator's bottom and the root's bottom, with alpha 1 - 0.5 = 0.5.
                    binding.btnGoToApp.translationY = (binding.root.height - binding.pageIndicator.bottom).toFloat() * abs(slideFractionOnboarding)
                    binding.btnGoToApp.alpha = 1.0f - sqrt(abs(slideFractionOnboarding))
                }
                if (slideFractionOnboarding > -1.0f) {
                    // Skip is removed only when exactly on the last page; its alpha mirrors the
                    // go-to-app button, so at -0.25 it is 0.5 and the two sum to 1.
                    binding.btnSkip.visibility = if (slideFractionOnboarding == 0.0f) View.GONE else View.VISIBLE
                    binding.btnSkip.alpha = sqrt(abs(slideFractionOnboarding))
                }
                val calculatedPage = getCalculatedPage(position, positionOffset)
                // Alpha is 1 at offsets 0 and 1 and 0 at offset 0.5, the point where
                // getCalculatedPage switches page, so the text swap happens while invisible.
                val fadeOutAt = abs(positionOffset - 0.5f) * 2
                binding.descriptionText.alpha = fadeOutAt
                binding.skipText.alpha = fadeOutAt
                if (calculatedPage != currentPage) {
                    currentPage = calculatedPage
                    binding.descriptionText.text = when (calculatedPage) {
                        // Only the first page's texts depend on featureEnabled; every page from
                        // index 2 on shares the step 3 texts.
                        0 -> if (viewModel.featureEnabled) getString(R.string.onboarding_step_1_title) else getString(R.string.onboarding_step_playstore_1_title)
                        1 -> getString(R.string.onboarding_step_2_title)
                        else -> getString(R.string.onboarding_step_3_title)
                    }
                    binding.skipText.text = when (calculatedPage) {
                        0 -> if (viewModel.featureEnabled) getString(R.string.onboarding_step_1_subtitle) else getString(R.string.onboarding_step_playstore_1_subtitle)
                        1 -> getString(R.string.onboarding_step_2_subtitle)
                        else -> getString(R.string.onboarding_step_3_subtitle)
                    }
                }
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering drops the pager's reference to the callback, which captures this activity
        // and its binding.
        pageCallback?.also { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Written on every pause, so leaving by any route, not just the buttons, marks onboarding
        // as seen.
        viewModel.preferences.sharedPreferences.edit {
            putBoolean("onboarding_seen", true)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(ScreenName.OnboardingScreen)
    }

    private fun getCalculatedPage(position: Int, positionOffset: Float): Int {
        // Rounds to the nearer page: position 1 with offset 0.6 gives 2, with offset 0.4 gives 1.
        return if (positionOffset < 0.5f) position else position + 1
    }

}
