/*
 * Shows the More menu: the app version, an app tour entry, a rate-app entry and links opened in an
 * external browser. Each entry's click is bound through ClickTracking with the shared
 * trackingViewModel. The view model is created lazily from the app component's factory and bound
 * into the layout. The screen is tracked on each resume. The app tour entry sets loadingState to
 * null, and the observer registered here opens OnboardingActivity for each loadingState value it
 * receives.
 */
package more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.MoreMenuBinding
import app.mapping.ClickTracking
import app.mapping.ExternalBrowser
import app.ui.base.BaseFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.onboarding.OnboardingActivity
import nl.jalsatra.android.user.account.more.MoreViewModel
import app.auth2.ScreenName

class MoreFragment : BaseFragment<MoreMenuBinding>() {

    /**
     * NONE skips locking, because the view model is only read from lifecycle callbacks, which run
     * on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(MoreViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_more

    override fun onResume() {
        super.onResume()

        // Because this runs on every resume, coming back to this screen is tracked again.
        viewModel.trackScreen(ScreenName.MoreScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The this@MoreFragment qualifier is needed because, inside binding.apply, a bare
            // viewModel refers to the binding's property.
            viewModel = this@MoreFragment.viewModel

            // The activity is null once the fragment is detached, so the safe call does nothing in
            // that case.
            menuSwitch.toolbar.setNavigationOnClickListener { activity?.finish() }

            // The version name and the stringified version code fill the two arguments of the
            // version label.
            menuItem3.text = getString(R.string.more_title_app_version, this@MoreFragment.viewModel.buildInfo.versionName, this@MoreFragment.viewModel.buildInfo.versionCode.toString())

            ClickTracking.bind(appTour.root, {
                this@MoreFragment.viewModel.loadingState.value = null
            }, trackingViewModel)

            // The rate-app entry has no click action of its own.
            ClickTracking.bind(rateApp.root, {
                this@MoreFragment.viewModel
            }, trackingViewModel)

            // The links are read once, when the view is created, so a later config change does not
            // reach the click handlers below.
            val links = this@MoreFragment.viewModel.config.value.links

            ClickTracking.bind(participantRegulations.root, {
                ExternalBrowser.open(root.context, links.participantRegulations, true)
            }, trackingViewModel)

            ClickTracking.bind(licenseInfo.root, {
                ExternalBrowser.open(root.context, links.licenseInfo, true)
            }, trackingViewModel)

            ClickTracking.bind(privacy.root, {
                ExternalBrowser.open(root.context, links.privacyStatement, true)
            }, trackingViewModel)

            ClickTracking.bind(drawingProcedures.root, {
                ExternalBrowser.open(root.context, links.drawingProcedures, true)
            }, trackingViewModel)

            ClickTracking.bind(codesOfConduct.root, {
                ExternalBrowser.open(root.context, links.codeOfConduct, true)
            }, trackingViewModel)

            ClickTracking.bind(consciousPlay.root, {
                ExternalBrowser.open(root.context, links.consciousPlay, true)
            }, trackingViewModel)

            ClickTracking.bind(responsibleDisclosure.root, {
                ExternalBrowser.open(root.context, links.responsibleDisclosure, true)
            }, trackingViewModel)

            ClickTracking.bind(disclaimer.root, {
                ExternalBrowser.open(root.context, links.disclaimer, true)
            }, trackingViewModel)

            ClickTracking.bind(aboutJalsaTra.root, {
                ExternalBrowser.open(root.context, links.aboutJalsaTra, true)
            }, trackingViewModel)

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed;
            // loadingState is an EventLiveData, so a new view is not sent the last value again.
            this@MoreFragment.viewModel.loadingState.observe(viewLifecycleOwner) {
                // The context is captured once. If the fragment has been detached it is null, and
                // no activity is started.
                val context = context
                if (context != null) {
                    startActivity(Intent(context, OnboardingActivity::class.java))
                }
            }
        }
    }
}
