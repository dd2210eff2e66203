/*
 * Hosts the iDIN age-verification flow. It first shows a message fragment, swaps in a
 * bank-selection fragment when the view model fires showFragmentEvent, and opens the bank's
 * redirect URL in an external browser once idinResponse holds an initiate response. When the
 * browser returns with a new intent, onResume reads the id, trxid and ec query parameters, matches
 * them against the transaction stored in the repository, and then either submits the result to the
 * API or reports an unfinished transaction. The view model's LiveData and events carry all state
 * between these steps.
 */
package nl.jalsatra.android.user.verifyage.verify

import app.alert.AlertManager
import app.alert.DefaultExclamationMessage
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.mapping.ClickTracking
import app.mapping.ExternalBrowser
import app.mapping.observeOnMainThreadSingle
import app.databinding.VerifyAgeBinding
import io.reactivex.rxkotlin.subscribeBy
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import verifyage.ErrorMessageHandler
import verifyage.IdinResponseHandler
import verifyage.SelectBankToVerifyAgeFragment
import verifyage.VerifyAgeMessageFragment

class VerifyAgeActivity : BaseActivity<VerifyAgeBinding>() {

    override val layoutId: Int = R.layout.activity_verify_age

    /**
     * Built through the app component's factory so the constructor dependencies are supplied, and
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    val viewModel: VerifyAgeViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(VerifyAgeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The message fragment replaces whatever is in the container, including a fragment
        // restored after recreation.
        val messageTransaction = supportFragmentManager.beginTransaction()
        messageTransaction.replace(R.id.container, VerifyAgeMessageFragment())
        messageTransaction.commit()

        ClickTracking.track(binding.btnClose, { finish() }, trackingViewModel)

        with(binding) {
            setViewModel(viewModel)
        }

        viewModel.showFragmentEvent.observe(this, Observer<Unit?> {
            val fragment = SelectBankToVerifyAgeFragment()
            val bankTransaction = supportFragmentManager.beginTransaction()
            bankTransaction.replace(R.id.container, fragment)
            // commitAllowingStateLoss lets the swap run even when the event arrives after state
            // was saved, though the change may then be lost on restore.
            bankTransaction.commitAllowingStateLoss()
        })

        viewModel.closeEvent.observe(this, Observer<Unit?> { finish() })

        viewModel.openLinkEvent.observe(
            this,
            Observer { url ->
                if (url.contains(getString(R.string.customerService))) {
                    ExternalBrowser.open(
                        this,
                        viewModel.configSubject.value.links.customerService,
                        true
                    )
                } else {
                    ExternalBrowser.open(this, url, true)
                }
            }
        )

        viewModel.unfinishedError.observe(this, Observer { error ->
            error?.let {
                // An alert already on screen is faded out first so only this one remains; the null
                // value that onResume sets shows nothing.
                if (AlertManager.isAlertShown()) {
                    AlertManager.fadeOutAll()
                }
                val alertData = DefaultExclamationMessage(
                    title = it.errorTitle,
                    text = it.errorMessage
                )
                AlertManager.showInActivity(this, alertData, false)
            }
        })

        // fetchError only dismisses visible alerts and never shows one.
        viewModel.fetchError.observe(this, Observer(::clearError))

        viewModel.idinResponse.observe(this, Observer {
            it?.let { response ->
                ExternalBrowser.open(this, response.redirectUrl.toString(), false)
            }
        })

        viewModel.successEvent.observe(this, Observer<Unit?> {
            // On success the success screen replaces this activity, so back navigation does not
            // return here.
            startActivity(VerifyAgeSuccessActivity.IntentBuilder.create(this))
            finish()
        })

        with(viewModel) {
            // Both the intent extra and the config flag must be true; a missing extra or a null
            // ageVerification entry gives false.
            val mandatory = intent.getBooleanExtra(EXTRA_MANDATORY_KEY, false) &&
                    configSubject.value.features.ageVerification?.mandatory == true
            this.mandatory.value = mandatory
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Needed so onResume, which reads intent.data, sees the URI the browser returned with
        // instead of the launching intent.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {

            val resultIntentData = intent?.data

            unfinishedError.value = null

            with(idinResponse) {
                // A pending initiate response with no returned data means the user came back
                // without finishing at the bank; it is reported and cleared, which also stops the
                // block below from running.
                if (value != null && resultIntentData == null) {
                    reportUnfinishedTransaction(this@VerifyAgeActivity)
                    value = null
                }

                val id = resultIntentData?.getQueryParameter("id")
                val trxid = resultIntentData?.getQueryParameter("trxid")
                val ec = resultIntentData?.getQueryParameter("ec")

                // Example: returned data with id=A, trxid=T and ec=A, plus a stored transaction
                // with id A, transactionId T and a providerReference, leads to the update call; ec
                // is compared with the stored id, not with trxid.
                if (value != null && resultIntentData != null) {
                    if (id != null && trxid != null && ec != null) {
                        val latestTransaction: Transaction? = verifyAgeRepository.get(
                            "idin_transaction",
                            Transaction::class.java
                        )
                        // When the stored id differs from the returned id, transaction becomes
                        // null and the let block below does nothing, so neither an update nor a
                        // report happens.
                        transaction.value = if (latestTransaction?.id == id) latestTransaction else null
                        transaction.value
                            ?.let {
                                // The redirect is only accepted when it matches the stored transaction
                                if (it.transactionId != null && it.transactionId == trxid && it.providerReference != null && it.id == ec) {
                                    // The result request carries the stored transaction's ids with
                                    // provider CM; failures go to ErrorMessageHandler and the
                                    // response to IdinResponseHandler, both given the view model
                                    // and this activity.
                                    verifyAgeRepository.api.iDinAgeVerificationUpdate(
                                        verifyAgeRepository.config.accessToken ?: "",
                                        IdinTransactionResultRequest(
                                            it.transactionId!!,
                                            it.providerReference!!,
                                            IdinTransactionResultRequest.Provider.CM
                                        )
                                    ).observeOnMainThreadSingle().subscribeBy(
                                        ErrorMessageHandler(viewModel, this@VerifyAgeActivity),
                                        IdinResponseHandler(viewModel, it, this@VerifyAgeActivity)
                                    )
                                } else {
                                    // The parameters did not match the stored transaction, so the
                                    // attempt is tracked as failed and shown as unfinished.
                                    trackIdinValidation(
                                        "mislukt",
                                        getString(R.string.verify_age_initiate_unfinished_title)
                                    )
                                    reportUnfinishedTransaction(this@VerifyAgeActivity)
                                }
                            }
                    } else {
                        // One of the three query parameters is missing; this is handled the same
                        // way as a mismatch.
                        trackIdinValidation(
                            "mislukt",
                            getString(R.string.verify_age_initiate_unfinished_title)
                        )
                        reportUnfinishedTransaction(this@VerifyAgeActivity)
                    }
                }
            }
        }
    }

    private fun clearError(error: Error?) {
        error?.let {
            if (AlertManager.isAlertShown()) {
                AlertManager.fadeOutAll()
            }
        }
    }

    companion object IntentBuilder {
        /**
         * The extra is added only when mandatory is non-null; leaving it out reads as false in
         * onCreate.
         */
        fun createIntent(context: Context, mandatory: Boolean? = null): Intent {
            val intent = Intent(context, VerifyAgeActivity::class.java)
            mandatory?.let {
                intent.putExtra(EXTRA_MANDATORY_KEY, it)
            }
            return intent
        }

        private const val EXTRA_MANDATORY_KEY = "mandatory_key"
    }
}
