/*
 * Offers to enable biometric login after a pin has been entered. newInstance stores the pin,
 * FingerprintType and LoginType in the arguments, and onViewCreated reads them back, styles the
 * screen and wires the activate button and the disclaimer link. Each action ends in the hosting
 * LoginNavigator's onPinDone, either directly or through the view model's actions LiveData, which
 * this fragment observes. Errors posted to the shared view model are shown as alerts.
 */
package nl.jalsatra.android.user.fingerprint

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.databinding.FingerprintBinding
import app.mapping.setTrackedClickListener
import navigation.LoginNavigator
import nl.jalsatra.android.user.pin.LoginType
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.user.fingerprint.FingerprintViewModel.CloseAction
import app.emergency.Screen
import app.auth2.ScreenName
import app.alert.AlertManager
import app.alert.ExclamationMessage

class FingerprintFragment : BaseFragment<FingerprintBinding>() {

	/**
	 * Scoped to this fragment through ViewModelProvider, so the prompt action, callback and deny
	 * action share one instance. It is created on first access, which is assumed to be on the main
	 * thread.
	 */
	val viewModel: FingerprintViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(this))

	private class ViewModelCreator(private val fragment: BaseFragment<*>) : () -> FingerprintViewModel {

		override fun invoke(): FingerprintViewModel {
			return ViewModelProvider(fragment, fragment.appComponent.viewModelFactory).get(FingerprintViewModel::class.java)
		}
	}

	@get:LayoutRes
	override val layoutId: Int get() {
		return R.layout.fragment_fingerprint
	}

	/**
	 * Lazy, so it is only created when the type is ResetPin.
	 */
	private val emergencyViewModel by lazy {
		ViewModelProvider(this, appComponent.viewModelFactory).get(EmergencyMessageViewModel::class.java).apply { screen = Screen.Login }
	}

	override fun onResume() {
		super.onResume()

		viewModel.trackScreen(ScreenName.LoginTouchIdScreen)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// valueOf throws on a missing or unknown name, so the arguments must come from
		// newInstance.
		val type = FingerprintType.valueOf(arguments?.getString(TYPE_KEY)!!)
		val loginType = LoginType.valueOf(arguments?.getString(LOGIN_TYPE_KEY)!!)

		binding.toolbarInclude.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

		val context = view.context
		// Alternative-style logins use a light background with blue text and a transparent root; other types
		// get the blue background only.
		when (loginType) {
			LoginType.ALTERNATIVE -> {
				binding.rootLayout.background = ColorDrawable(ContextCompat.getColor(context, R.color.default_background))
				binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
				binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
				binding.disclaimerText.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
				binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
				binding.closeImage.setColorFilter(ContextCompat.getColor(context, R.color.text_blue))
				binding.root.background = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
			}
			else -> {
				binding.rootLayout.background = ColorDrawable(ContextCompat.getColor(context, R.color.blue_background))
			}
		}

		if (loginType == LoginType.ALTERNATIVE) {
			activity?.window?.statusBarColor = ContextCompat.getColor(view.context, R.color.colorStatusBar)
		}

		// Back navigation is offered only inside FragmentWrapperActivity and never for alternative-style
		// logins.
		viewModel.canGoBack.value = requireActivity() is FragmentWrapperActivity && loginType != LoginType.ALTERNATIVE
		// Gives the layout's data binding access to state such as canGoBack and loading.
		binding.viewModel = viewModel

		val errorObserver = Observer<Error> { error ->
			AlertManager.showInActivity(requireActivity(), ExclamationMessage(error.errorTitle, error.errorMessage), false)
		}

		// Emergency messages are observed only in the reset-pin flow, and the view model is also
		// registered for lifecycle events.
		if (type == FingerprintType.ResetPin) {
			lifecycle.addObserver(emergencyViewModel)
			emergencyViewModel.messages.observe(viewLifecycleOwner) { emergencyMessages ->
				emergencyViewModel.showMessages(emergencyMessages, requireActivity())
			}
		}

		// The listener is attached only when the login feature is absent or enabled. If it becomes
		// disabled later, a listener that was already set stays in place.
		viewModel.loginFeature.observe(viewLifecycleOwner, Observer<Feature?> { loginFeature ->
			/**
			 * Authorize by biometric login.
			 */
			if (loginFeature == null || !loginFeature.disabled) {
				binding.btnActivate.setTrackedClickListener(BiometricPromptAction(this), trackingViewModel)
			}
		})

		viewModel.errors.observe(viewLifecycleOwner, errorObserver)

		binding.disclaimerText.setTrackedClickListener(DenyLinkAction(type, this), trackingViewModel)

		viewModel.actions.observe(viewLifecycleOwner, Observer<CloseAction> { action ->
			if (action is CloseAction.CloseWithDelay) {
				// The call is posted on the root view, so it only runs if the view still exists
				// 2000 ms later.
				binding.root.postDelayed({ (activity as? LoginNavigator)?.onPinDone(action.pinCode, false) }, 2000L)
			} else if (action is CloseAction.Close) {
				(activity as? LoginNavigator)?.onPinDone(action.pinCode, false)
			}
		})

		// Only the top padding follows the system inset, and the insets are returned so other
		// views still receive them.
		binding.contentFrame.setOnApplyWindowInsetsListener { insetView, insets ->
			insetView.setPadding(insetView.paddingLeft, insets.systemWindowInsetTop, insetView.paddingRight, insetView.paddingBottom)
			insets
		}
	}

	/**
	 * Handles the disclaimer link. For ResetPin it clears the stored biometric pin, shows loading
	 * and posts Close, which the actions observer turns into an immediate onPinDone. Other types
	 * call onPinDone directly. In both cases the pin may be null.
	 */
	class DenyLinkAction(private val type: FingerprintType, private val fragment: FingerprintFragment) : () -> Unit {
		override fun invoke() {
			val pinCode = fragment.arguments?.getString(PIN_CODE_KEY)
			if (type == FingerprintType.ResetPin) {
				fragment.viewModel.sessionService.biometricPin.update(null)
				fragment.viewModel.loading.value = true
				fragment.viewModel.actions.value = CloseAction.Close(pinCode)
			} else {
				(fragment.activity as? LoginNavigator)?.onPinDone(pinCode, false)
			}
		}
	}

	companion object {

		internal const val PIN_CODE_KEY = "pin_code"
		internal const val TYPE_KEY = "type"
		internal const val LOGIN_TYPE_KEY = "login_type"

		/**
		 * Every argument that onViewCreated and the actions require is set here, with enums stored
		 * by name.
		 */
		fun newInstance(pinCode: String, type: FingerprintType, loginType: LoginType): FingerprintFragment {
			return FingerprintFragment().apply {
				arguments = Bundle().apply {
					putString(PIN_CODE_KEY, pinCode)
					putString(TYPE_KEY, type.name)
					putString(LOGIN_TYPE_KEY, loginType.name)
				}
			}
		}
	}
}
