package pages

import android.os.Bundle
import android.view.View
import app.databinding.ContentFrameBinding
import nl.delotto.luckyday.R

/**
 * The ticket results page.
 */
class ThirdOnboardingPage : OnboardingPage<ContentFrameBinding>() {
    override val layoutId = R.layout.fragment_onboarding_ticket_results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.onboarding_step_3_subtitle)
    }
}
