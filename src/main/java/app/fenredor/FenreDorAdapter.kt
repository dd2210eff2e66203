/*
 * Shows a sectioned, checkable list of retail codes in a RecyclerView. The list holds Header
 * objects, drawn as title rows, and ItemRow objects, drawn as data-bound checkable rows. Each bind
 * of a code row creates a fresh RetailCodeItemState, and its LiveData observers, tied to the given
 * lifecycle owner, forward check changes and clicks to the optional listener.
 * RetailCodeDiffCallback decides row identity. toggleSelection flips every ItemRow's checked flag
 * inside listItems, which must be assigned first, and then redraws all rows.
 */
package app.fenredor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.config.Config
import app.databinding.CheckableItemBinding
import app.databinding.TitleBaseBinding
import app.logging2.ReadOnlySubject
import nl.jalsatra.android.core.data.database.model.RetailCode

/**
 * Items are typed Any, but only Header and ItemRow are expected, because binding casts every
 * non-Header item to ItemRow.
 */
internal class FenreDorAdapter(
        val lifecycleOwner: LifecycleOwner,
        val listener: RetailCodeListener?,
        val config: ReadOnlySubject<Config>
) : ListAdapter<Any, FenreDorAdapter.BaseViewHolder>(RetailCodeDiffCallback()) {

    /**
     * Receives events from code rows. The position passed is the adapter position at the time the
     * row was bound.
     */
    interface RetailCodeListener {

        fun onCheckedChange(position: Int, isChecked: Boolean)

        fun onCodeClick(retailCode: RetailCode)
    }

    class Header(val title: String)

    /**
     * checked is mutable so toggleSelection can change it in place, and each bind passes it on to
     * the row state.
     */
    class ItemRow(val retailCode: RetailCode, var checked: Boolean)


    inner class HeaderViewHolder(val binding: TitleBaseBinding) : BaseViewHolder(binding)

    inner class CodeViewHolder(val binding: CheckableItemBinding) : BaseViewHolder(binding) {
        /**
         * Holds the state of the latest bind so its observers can be removed when this holder is
         * rebound.
         */
        var boundState: RetailCodeItemState? = null
    }

    abstract class BaseViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Must be assigned before toggleSelection runs, otherwise access throws, and it is the list
     * handed to submitList there.
     */
    lateinit var listItems: ArrayList<Any>

    /**
     * Starts false and flips on each toggleSelection call, so the first call checks every row.
     */
    var allSelected = false

    fun toggleSelection() {
        allSelected = !allSelected
        listItems.forEach { if (it is ItemRow) it.checked = allSelected }
        submitList(listItems)
        // submitList given the same list instance does nothing, so this call is what rebinds the
        // rows with their new checked flags.
        notifyDataSetChanged()
    }

    // 1 = header row, 2 = retail code row
    override fun getItemViewType(position: Int): Int {
        // Any item that is not a Header gets type 2 and is cast to ItemRow when bound.
        return when (getItem(position)) {
            is Header -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            1 -> HeaderViewHolder(TitleBaseBinding.inflate(inflater, parent, false))
            2 -> CodeViewHolder(CheckableItemBinding.inflate(inflater, parent, false))
            else -> {
                throw RuntimeException("Unexpected view type $viewType!")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is CodeViewHolder -> {
                val item = getItem(position) as ItemRow
                // Drops the previous state's observers so a recycled holder stops reporting events
                // for the item it showed before.
                holder.boundState?.let {
                    it.checkedState.removeObservers(lifecycleOwner)
                    it.clickEvent.removeObservers(lifecycleOwner)
                }
                val state = RetailCodeItemState(item.retailCode, config, item.checked)
                holder.boundState = state
                with(holder.binding) {
                    setItem(state)
                    // The lifecycle owner lets LiveData expressions in the layout update, and
                    // executePendingBindings applies the bindings now rather than on the next
                    // frame.
                    setLifecycleOwner(this@FenreDorAdapter.lifecycleOwner)
                    executePendingBindings()
                }
                // Observers are added on every bind and the previous state's are removed. Each reports the
                // bind-time position. Because checkedState starts false, every bind reports false
                // to onCheckedChange.
                state.checkedState.observe(lifecycleOwner, Observer { checked -> listener?.onCheckedChange(position, checked) })
                state.clickEvent.observe(lifecycleOwner, Observer { code -> listener?.onCodeClick(code) })
            }
            is HeaderViewHolder -> {
                val title = getItem(position) as Header
                with(holder.binding) {
                    titleView.text = title.title
                    executePendingBindings()
                }
            }
            else -> throw RuntimeException("Unexpected item type: $holder!")
        }
    }
}
