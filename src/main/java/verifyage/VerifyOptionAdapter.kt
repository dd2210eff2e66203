package verifyage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding
import app.mapping.observeOnMainThreadSingle
import app.viewmodel.LoadState
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import java.net.URI

/**
 * The banks to verify the age with. A tap starts an iDIN transaction at that bank; the response
 * is stored and handed to the view model, which opens the bank's page.
 */
class VerifyOptionAdapter(private val viewModel: VerifyAgeViewModel) :
    ListAdapter<VerifyOption, VerifyOptionAdapter.ViewHolder>(VerifyOptionDiff) {

    class ViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_verify_age_select_bank, parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        holder.binding.setImageItem(VerifyOptionItem(option, holder.binding.root.context))
        holder.binding.root.setOnClickListener { select(option) }
        holder.binding.executePendingBindings()
    }

    private fun select(option: VerifyOption) {
        viewModel.state.setValue(LoadState.Loading)
        // The session id is both the reference and the id in the return url, so the redirect can
        // be matched with the stored transaction.
        val request = IdinTransactionInitiateRequest(
            URI.create(RETURN_URL.format(viewModel.sessionId)),
            viewModel.sessionId,
            option.key
        )
        viewModel.disposables.add(
            viewModel.verifyAgeRepository.api.iDinTransactionInitiate(request).observeOnMainThreadSingle()
                .subscribe({ response ->
                    viewModel.state.setValue(LoadState.Content)
                    if (response != null) TransactionInitiateHandler(viewModel, option).invoke(response)
                }, { error ->
                    viewModel.state.setValue(LoadState.Content)
                    viewModel.fetchError.setValue(viewModel.errorMapper.createError(error))
                })
        )
    }

    object VerifyOptionDiff : DiffUtil.ItemCallback<VerifyOption>() {
        override fun areItemsTheSame(oldItem: VerifyOption, newItem: VerifyOption) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: VerifyOption, newItem: VerifyOption) = oldItem == newItem
    }

    companion object {
        /**
         * Where the bank sends the user back to; the bank adds trxid and ec.
         */
        private const val RETURN_URL = "example.app://verifyage/result?id=%s"
    }
}
