/*
 * An onboarding page that only supplies the jackpot layout for OnboardingPage to inflate.
 */
package pages

import app.databinding.OnboardingBinding3
import nl.delotto.luckyday.R

/**
 * The jackpot page.
 */
class FirstOnboardingPage : OnboardingPage<OnboardingBinding3>() {
    override val layoutId = R.layout.fragment_onboarding_jackpot
}
