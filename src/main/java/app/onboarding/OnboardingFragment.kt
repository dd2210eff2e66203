/*
 * Lets an onboarding page react to how far it is slid across the pager.
 */
package app.onboarding

interface OnboardingFragment {
    fun onSlideOffset(offset: Float)
}
