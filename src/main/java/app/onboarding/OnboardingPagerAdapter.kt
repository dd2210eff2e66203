/*
 * Feeds a caller-built fragment list to ViewPager2, handing back the same instance per position
 * rather than creating fresh ones; the activity also reads the list for slide offsets.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val onboardingFragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = onboardingFragments.size

    override fun createFragment(position: Int) = onboardingFragments[position]

}
