/*
 * Shows payment option types as an expandable list: each type is a group row, and one group at a
 * time can be expanded, with its matching options inserted as child rows directly below it.
 * Positions are mapped to types and options through selectedType, expandedPosition and childCount,
 * so these must be set before rows are announced as inserted. Group rows redraw only their arrow
 * when bound with an arrow payload. Tapping a child checks the entered amount, requests a deposit
 * and, on success, caches the pending transaction and publishes the deposit.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualImageBinding
import app.databinding.IconBaseBinding
import app.format.Formatters
import logging.AppLogger as Logger
import app.mapping.observeOnMainThreadSingle
import app.mapping.setTrackedClickListener
import app.payment.ui.PaymentIcons
import app.payment.ui.PaymentOptionItem
import io.reactivex.rxkotlin.subscribeBy
import java.net.URI
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.api.payment.PaymentOption.Type
import nl.jalsatra.android.core.api.payment.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.DepositMethod
import nl.jalsatra.android.core.openapi.player.models.DepositProvider
import nl.jalsatra.android.core.openapi.player.models.WalletDepositRequest
import nl.jalsatra.android.payment.DepositViewModel

class PaymentOptionAdapter(val viewModel: DepositViewModel) :
    RecyclerView.Adapter<PaymentOptionAdapter.BaseViewHolder>() {

    /**
     * Flat option list in which child rows are looked up by type; the index arithmetic in
     * onBindViewHolder expects each type to form one contiguous run, in groupTypes order.
     */
    var paymentOptions: List<PaymentOption> = emptyList()
    /**
     * One entry per group row, in display order.
     */
    var groupTypes: List<Type> = emptyList()
    /**
     * Type of the expanded group, or null when none has been selected; getItemCount and
     * getItemViewType only count child rows while it is set.
     */
    private var selectedType: Type? = null
    /**
     * Number of options whose type equals selectedType, which is the number of child rows that
     * follow the expanded group.
     */
    var childCount = 0
    /**
     * Adapter position of the expanded group row, or NO_POSITION after collapse.
     */
    var expandedPosition = RecyclerView.NO_POSITION

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_GROUP = 0
        private const val VIEW_TYPE_CHILD = 1
    }

    inner class GroupViewHolder(val binding: DualImageBinding) : BaseViewHolder(binding) {
        fun bindPayloads(payloads: List<Any>?) {
            // Payloads 1 and 2 only update the arrow rotation, anything else rebinds the group
            if (payloads == null || payloads.isEmpty() || payloads.contains(2).not() &&
                payloads.contains(1).not()
            ) {
                // A full bind resolves the type through typeAt, so rows after the expanded
                // children still get their own type, and attaches a click listener for that type.
                val type = typeAt(bindingAdapterPosition)
                binding.model = PaymentIcons(type)
                itemView.setOnClickListener(PaymentOptionClickListener(this@PaymentOptionAdapter, this, type))
            }
            // Rotation is set on every bind, full or partial: 180 degrees for the expanded group
            // and 0 for every other group.
            val isExpanded = (bindingAdapterPosition == expandedPosition)
            binding.firstImage.rotation = if (isExpanded) 180f else 0f
        }
    }

    /**
     * Shifts positions past the children. With groupTypes [A, B, C], B expanded at position 1 and
     * childCount 2, position 4 maps to groupTypes[2] = C, while positions up to 1 map directly.
     */
    fun typeAt(position: Int): Type = when {
        selectedType != null && position > expandedPosition -> groupTypes[position - childCount]
        else -> groupTypes[position]
    }

    inner class ChildViewHolder(val binding: IconBaseBinding) : BaseViewHolder(binding)

    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Recounts the children for the new type; with null it counts options whose type is null, but
     * getItemCount ignores childCount in that case.
     */
    fun setSelectedType(type: Type?) {
        selectedType = type
        childCount = paymentOptions.count { it.type == selectedType }
    }

    /**
     * Does nothing if no type was selected. Payload 2 lets the group row rotate back without a
     * full rebind. The removal range needs the old childCount, so both notifications come before
     * the reset. selectedType stays set, and with childCount at 0 the item count drops back to
     * groupTypes.size.
     */
    fun collapse() {
        if (selectedType == null) return

        notifyItemChanged(expandedPosition, 2)
        notifyItemRangeRemoved(expandedPosition + 1, childCount)

        expandedPosition = RecyclerView.NO_POSITION
        childCount = 0
    }

    /**
     * Example: three groups plus two children of the selected type give 5 rows.
     */
    override fun getItemCount() = groupTypes.size + (selectedType?.run { childCount } ?: 0)

    /**
     * Child rows are exactly the childCount positions right after expandedPosition; with B at 1
     * and childCount 2, these are positions 2 and 3.
     */
    override fun getItemViewType(position: Int): Int = if (selectedType != null &&
        position > expandedPosition && position <= expandedPosition + childCount) {
        VIEW_TYPE_CHILD
    } else {
        VIEW_TYPE_GROUP
    }

    /**
     * Group rows go through the payload-aware bind, while child rows ignore payloads and get the
     * full bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        when (getItemViewType(position)) {
            VIEW_TYPE_GROUP -> (holder as GroupViewHolder).bindPayloads(payloads)
            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * Any view type other than the two constants is rejected with an exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        VIEW_TYPE_GROUP -> GroupViewHolder(
            DualImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        VIEW_TYPE_CHILD -> ChildViewHolder(
            IconBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else -> throw RuntimeException("Unexpected view type!")
    }

    /**
     * Binds a child by finding which option of the expanded type this position stands for, then
     * wires its click to check the amount and request a deposit.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ChildViewHolder -> {
                var seenType: Type? = null
                // Every group header passed moves the index one step back towards the expanded group
                var index = position
                // The expanded group's own position resolves directly to its type, because typeAt
                // only shifts positions after it.
                val currentType = typeAt(expandedPosition)
                for (o in paymentOptions) {
                    // Trace with options [A1, B1, B2, C1] and B expanded at 1: position 3 drops to
                    // 2 at A1 and to 1 at B1, which selects B2, the second option of type B.
                    if (o.type != seenType) {
                        seenType = o.type
                        index--
                    }
                    if (o.type == currentType) {
                        // Filtering again gives the options of the current type, and index is the
                        // wanted option's place among them.
                        val item = try {
                            paymentOptions
                                .filter { it.type == currentType }[index]
                        } catch (e: IndexOutOfBoundsException) {
                            Logger.error(
                                e,
                                "Can't find item $index of type $currentType in list with size ${paymentOptions.size}"
                            )
                            // On a miss the scan continues, but later options of the same type
                            // leave index unchanged, so if none binds, the loop ends at the throw
                            // below.
                            continue
                        }
                        val optionItem = PaymentOptionItem(item, holder.binding.root.context)
                        holder.binding.item = optionItem
                        // The handler first records the option name for tracking, and does nothing
                        // further if no amount has been entered.
                        holder.binding.root.setTrackedClickListener({
                            viewModel.trackCategory(optionItem.name)
                            viewModel.amountInput.value?.let { amount ->
                                this@PaymentOptionAdapter.viewModel.run {
                                    // The minimum check runs first. The ceiling shrinks as the
                                    // wallet balance grows, so with a balance of 100000, any
                                    // amount over 400000 gets the maximum error instead of a
                                    // request.
                                    when {
                                        amount < 500 -> error.setValue(
                                            Error(
                                                Exception(),
                                                context.getString(R.string.deposit_minimum_message, Formatters.formatPrice(5)),
                                                context.getString(R.string.deposit_minimum_title)
                                            )
                                        )
                                        amount > 500000 - walletBalance.toInt() -> error.setValue(
                                            Error(
                                                Exception(),
                                                context.getString(
                                                    R.string.deposit_maximum_message,
                                                    Formatters.formatPrice(5000, false, true)
                                                ),
                                                context.getString(R.string.deposit_maximum_title)
                                            )
                                        )
                                        else -> {
                                            val token = sessionService.accessToken ?: ""
                                            // Each of the four return URIs embeds requestId and
                                            // differs only in its result path. The method is
                                            // chosen by type first, then by comparing the option
                                            // key with two card keys, and falls back to GENERAL
                                            // otherwise. The key is always sent as the issuer.
                                            val deposit = WalletDepositRequest(
                                                amount = amount.toLong(),
                                                returnUrl = URI.create(
                                                    "https://www.lottery.example/mobiel/opwaarderen/result?returnUrlSuccess=example.app://deposit/success?id=%s".format(
                                                        requestId
                                                    )
                                                ),
                                                returnUrlReject = URI.create(
                                                    "https://www.lottery.example/mobiel/opwaarderen/result?returnUrlSuccess=example.app://deposit/reject?id=%s".format(
                                                        requestId
                                                    )
                                                ),
                                                returnUrlError = URI.create(
                                                    "https://www.lottery.example/mobiel/opwaarderen/result?returnUrlSuccess=example.app://deposit/error?id=%s".format(
                                                        requestId
                                                    )
                                                ),
                                                returnUrlCancel = URI.create(
                                                    "https://www.lottery.example/mobiel/opwaarderen/result?returnUrlSuccess=example.app://deposit/cancel?id=%s".format(
                                                        requestId
                                                    )
                                                ),
                                                provider = DepositProvider.BUCKAROO,
                                                method = if (item.type == Type.IDEAL) {
                                                    DepositMethod.IDEAL
                                                } else if (item.key == "MASTERCARD") {
                                                    DepositMethod.MASTERCARD
                                                } else if (item.key == "VISA") {
                                                    DepositMethod.VISA
                                                } else {
                                                    DepositMethod.GENERAL
                                                },
                                                issuer = item.key,
                                                locale = "nl-NL"
                                            )
                                            // The response is observed on the main thread. On
                                            // success, the Transaction is cached under
                                            // payment_transaction with requestId as its id, which
                                            // OrderCreatedHandler removes once it matches the
                                            // order id, and then the deposit is published.
                                            // Failures are logged and mapped into the error
                                            // stream.
                                            walletRepository.playerApi.getDepositRequest(token, deposit)
                                                .observeOnMainThreadSingle()
                                                .subscribeBy(
                                                    onError = { t ->
                                                        Logger.error(t, "Unable to get deposit request.")
                                                        error.setValue(errorMapper.createError(t))
                                                    },
                                                    onSuccess = { walletDeposit ->
                                                        walletRepository.put(
                                                            "payment_transaction",
                                                            Transaction::class.java,
                                                            Transaction(
                                                                requestId,
                                                                amount,
                                                                item,
                                                                productOrder
                                                            ),
                                                            3600L
                                                        )
                                                        pendingDeposit.setValue(walletDeposit)
                                                    }
                                                )
                                        }
                                    }
                                }
                            }
                        }, viewModel)
                        // Only the first matching option is bound, and returning here keeps the
                        // throw below from running.
                        return
                    }
                }
                // Reached only when no option of the expanded type could be bound at this index.
                throw Exception("Requested payment option doesn't exist.")
            }
            is GroupViewHolder -> {
                // A direct bind without payloads always rebinds the whole group row.
                holder.bindPayloads(null)
            }
        }
    }
}
