/*
 * Supplies the base onboarding screen with three pages in a fixed order and takes no extra action
 * when the step changes.
 */
package nl.jalsatra.android.onboarding

import androidx.databinding.ViewDataBinding
import app.onboarding.BaseOnboardingActivity
import pages.FirstOnboardingPage
import pages.OnboardingPage
import pages.SecondOnboardingPage
import pages.ThirdOnboardingPage

class OnboardingActivity : BaseOnboardingActivity() {
    // A new list of pages is built on every access
    override val onboardingFragments: List<OnboardingPage<out ViewDataBinding>>
        get() = listOf(
            FirstOnboardingPage(),
            SecondOnboardingPage(),
            ThirdOnboardingPage()
        )

    /**
     * Left empty, so moving between pages does nothing here beyond the base class's own handling.
     */
    override fun onStepChanged() {
        /* do nothing */
    }

    companion object {
        const val START_PAGE = 0
    }
}
