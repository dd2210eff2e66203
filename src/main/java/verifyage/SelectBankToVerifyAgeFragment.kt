/*
 * Shows the banks the user can pick from to verify their age. It shares the activity-scoped
 * VerifyAgeViewModel with the other verify-age fragments, binds it to the layout, and feeds
 * verifyOptions into a VerifyOptionAdapter. Each time the view is created it sets the state to
 * Loading, requests the issuers, maps them, and then sets Content and the option list. A failed
 * request gives a fixed list of banks instead of an error.
 */
package verifyage

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.auth2.ScreenName
import app.cache.IdinIssuersMapper
import app.cache.SwitchPredicateFunction
import app.databinding.VerifyAgeBinding4
import app.mapping.observeOnMainThreadSingle
import app.viewmodel.LoadState

import app.ui.base.BaseFragment


import io.reactivex.rxkotlin.subscribeBy

import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class SelectBankToVerifyAgeFragment : BaseFragment<VerifyAgeBinding4>() {

    override val layoutId: Int = R.layout.fragment_select_bank_to_verify_age
    /**
     * Scoped to the activity, so every fragment of that activity that asks for VerifyAgeViewModel
     * gets the same instance and state. It is lazy because requireActivity throws until the
     * fragment is attached.
     */
    private val viewModelLazy: Lazy<VerifyAgeViewModel> = lazy { ViewModelProvider(requireActivity(), appComponent.viewModelFactory()).get(VerifyAgeViewModel::class.java) }
    private val viewModel: VerifyAgeViewModel by viewModelLazy

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen tracks it again.
        viewModel.trackScreen(ScreenName.IdinSelectBankScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.verifyAgeViewModel = viewModel
        }

        // A new adapter is made each time the view is created; its items arrive only through
        // submitList below.
        val adapter = VerifyOptionAdapter(viewModel)

        binding.recyclerView.let {
            // A vertical list that is not reversed.
            it.context.let { context ->
                it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            it.adapter = adapter
            // With no item animator, list changes from submitList appear without animation.
            it.itemAnimator = null
        }
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // re-created view does not stack a second observer on the shared view model.
        viewModel.verifyOptions.observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.also { model ->
            model.state.setValue(LoadState.Loading)
            // The Disposable goes into the view model's disposables, not the fragment's.
            // onErrorReturn turns any error from the request or the mapping into the fixed list,
            // so onError is reached only if that step itself fails, and both branches still leave
            // Loading for Content. The unchecked cast expects the mapped result to hold
            // VerifyOption items.
            model.disposables.add(
                model.verifyAgeRepository.api.getIdinIssuers().observeOnMainThreadSingle()
                    .map(SwitchPredicateFunction(0, IdinIssuersMapper))
                    .onErrorReturn {
                        // A failed request falls back to this fixed list of banks, in display order.
                        listOf(VerifyOption("ABN Amro", "ABNANL2A"), VerifyOption("Bunq", "BUNQNL2A"), VerifyOption("ASN Bank", "ASNBNL21"), VerifyOption("ING", "INGBNL2A"), VerifyOption("Knab", "KNABNL2H"), VerifyOption("Rabobank", "RABONL2U"), VerifyOption("SNS Regio Bank", "RBRBNL21"), VerifyOption("SNS Bank", "SNSBNL2A"), VerifyOption("Triodos Bank", "TRIONL2U"), VerifyOption("Van Lanschot", "FVLBNL22"), VerifyOption("Handelsbanken", "HANDNL2A"), VerifyOption("Revolut", "REVOLT21"))
                    }
                    .subscribeBy(
                        onError = { model.state.setValue(LoadState.Content) },
                        onSuccess = {
                            model.state.setValue(LoadState.Content)
                            @Suppress("UNCHECKED_CAST")
                            model.verifyOptions.setValue(it as List<VerifyOption>)
                        }
                    )
            )
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
