/*
 * An onboarding page with the scan layout. After the base class has inflated the binding, it sets
 * the step two subtitle on the layout's message view.
 */
package pages

import android.os.Bundle
import android.view.View
import app.databinding.ScanOverlayBinding
import nl.delotto.luckyday.R

/**
 * The scan page.
 */
class SecondOnboardingPage : OnboardingPage<ScanOverlayBinding>() {
    override val layoutId = R.layout.fragment_onboarding_scan

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageView.setText(R.string.onboarding_step_2_subtitle)
    }
}
