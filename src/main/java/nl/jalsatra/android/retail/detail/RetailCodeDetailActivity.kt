/*
 * Shows the details of one stored retail code. onCreate reads the title, tickets, draw count and
 * id from the extras that getIntentForRetailCode writes, fills the view model's LiveData with
 * counts and price texts derived from them, and starts loading the QR code on a background
 * coroutine. Tapping the ticket count container expands or collapses the ticket list with an
 * animation; the running animator is kept in the list's tag so the next tap can cancel it.
 * Observers send the tickets to the adapter and the QR bitmap to the image view, and they set the
 * result code or finish when view-model events fire. The delete menu item shows a
 * TicketsNavigation fragment, and DeleteConfirmListener handles that fragment's result.
 */
package nl.jalsatra.android.retail.detail

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import animation.HeightUpdateListener
import app.ui.base.BaseActivity
import app.databinding.RetailCodeDetailBinding2
import app.dialog.TicketsNavigation
import app.mapping.setCustomActionLabel
import extensions.setOnDoneAction
import app.mapping.setTrackedClickListener
import app.format.Formatters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity
import retail.code.detail.DeleteConfirmListener
import retail.code.detail.TitleEditorActionListener
import retail.code.detail.ExpandAnimationListener
import retail.code.detail.LoadQrCodeCoroutine
import retail.code.detail.RetailTicketAdapter
import app.auth2.EventTracker
import app.auth2.ScreenName

class RetailCodeDetailActivity : BaseActivity<RetailCodeDetailBinding2>() {
    companion object {
        /**
         * Result code given to the caller when resultOkEvent or closeEvent fires with true.
         */
        const val RETAIL_CODE_RESULT_OK = 46000

        /**
         * Puts the extras onCreate reads: title, tickets, draw count and id of the stored code.
         */
        fun getIntentForRetailCode(retailCode: RetailCode, context: Context): Intent =
            Intent(context, RetailCodeDetailActivity::class.java)
                .putExtra("key_retail_code_title", retailCode.title)
                .putParcelableArrayListExtra("key_retail_code_tickets", retailCode.tickets)
                .putExtra("key_retail_code_draw_count", retailCode.numberOfDraws)
                .putExtra("key_retail_code_id", retailCode.id)
    }

    /**
     * Lazy, so the view model is only fetched on first access in onCreate. Because it uses the
     * activity-scoped provider, it returns the same instance after a configuration change.
     */
    val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(
            RetailCodeDetailViewModel::class.java
        )
    }

    override val layoutId: Int
        get() = R.layout.activity_retail_code_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        val title = intent.getStringExtra("key_retail_code_title")
        // From API 33 the typed parcelable lookup is used; older releases use the
        // untyped call.
        val tickets: ArrayList<OrderTicket>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("key_retail_code_tickets", OrderTicket::class.java)
        } else {
            intent.getParcelableArrayListExtra("key_retail_code_tickets")
        }
        // A missing extra defaults to 0 draws, which makes totalEntries and priceText zero as
        // well.
        val drawCount = intent.getIntExtra("key_retail_code_draw_count", 0)
        // Set to -1 when the extra is absent.
        val retailCodeId = getIntent().getLongExtra("key_retail_code_id", -1L)
        with(viewModel) {
            this.title.value = title.orEmpty()
            this.tickets.value = tickets ?: arrayListOf()
            // Null tickets count as 0 here, which matches the empty list stored on the line above.
            this.ticketCount.value = tickets?.size ?: 0
            this.drawCount.value = drawCount ?: 0
            // For example, 3 draws with 2 tickets give 6 entries.
            this.totalEntries.value = (drawCount ?: 0) * (tickets?.size ?: 0)
            // A ticket with an add-on counts twice. Stakes of 200 and 100 cents, where the second
            // has an add-on, give 200 + 200 = 400 cents. The sum is an integer count of cents.
            val price = tickets.orEmpty().sumBy { it.stake * if (it.addOn) 2 else 1 }
            // Converts cents to currency, so with 400 cents this shows 4.00.
            this.stakeText.value = Formatters.formatPrice(price / 100.0)
            // Total over all draws: 3 draws and 400 cents give 3 * 400 / 100.0 = 12.00.
            this.priceText.value =
                Formatters.formatPrice((drawCount ?: 0) * price / 100.0)
        }
        if (retailCodeId != null) {
            // Loads the QR code on the Default dispatcher, off the main thread, using the id,
            // tickets and draw count read above.
            CoroutineScope(Dispatchers.Default).launch {
                viewModel.LoadQrCodeCoroutine(retailCodeId, tickets, drawCount)
            }
        }

        // Assigned after the LiveData is filled, so the layout binds to values that are already
        // set.
        binding.viewModel = viewModel

        binding.ticketCountContainer.setTrackedClickListener({
            // Holds the state this tap moves to, not the current state.
            val isExpanding = viewModel.isExpanded.not()
            // The accessibility label names the next action. When the list is expanding, the label
            // offers hiding it, and the other way around.
            binding.ticketCountContainer.setCustomActionLabel(
                if (isExpanding) getString(R.string.content_description_retail_code_tickets_overview_action_hide)
                else getString(R.string.content_description_retail_code_tickets_overview_action_show)
            )
            viewModel.isExpanded = isExpanding
            (binding.ticketsList.getTag() as? ValueAnimator)?.cancel()

            // Measure the list at the container's width to get the height to animate to
            binding.ticketsList.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.contentContainer.width, View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // With an unspecified height spec this reads back the height the list's content
            // needs.
            val moveToHeight = binding.ticketsList.getMeasuredHeight()
            val layoutParams = binding.ticketsList.getLayoutParams()
            if (isExpanding) {
                // Expanding animates the height from 1 px up to the measured content height over
                // 300 ms.
                val expandAnimation = ValueAnimator.ofInt(1, moveToHeight).apply {
                    addUpdateListener(ExpandAnimationListener(layoutParams, this@RetailCodeDetailActivity))
                    duration = 300
                }
                  expandAnimation.start()
                // The list becomes visible as soon as growth starts, so the animated height can be
                // seen.
                binding.ticketsList.visibility = View.VISIBLE
                // Stored in the tag so the next toggle can cancel it.
                binding.ticketsList.setTag(expandAnimation)
            } else {
                // The list has to stay visible while collapsing, or the shrinking height would
                // never be seen.
                binding.ticketsList.visibility = View.VISIBLE
                // Collapsing runs the same range backwards, from the content height down to 1 px.
                val expandAnimation = ValueAnimator.ofInt(moveToHeight, 1).apply {
                    addUpdateListener(HeightUpdateListener(2, layoutParams, this@RetailCodeDetailActivity))
                    duration = 300
                }
                expandAnimation.start()
                binding.ticketsList.setTag(expandAnimation)
            }
        }, trackingViewModel)

        val ticketsAdapter = RetailTicketAdapter()

        val layoutManager = LinearLayoutManager(this)
        with(binding.ticketsList) {
            this.layoutManager = layoutManager
            this.adapter = ticketsAdapter
            // Fixed size and no item animator keep list updates from animating inside a container
            // whose height is set by the expand animation.
            setHasFixedSize(true)
            itemAnimator = null
        }

        // Each new ticket list is handed to the adapter through submitList.
        viewModel.tickets.observe(this) { ticketsAdapter.submitList(it) }
        viewModel.qrBitmap.observe(this) {
            // A null bitmap is ignored, so the image view keeps whatever it showed before.
            it?.let {
                binding.qrImage.setImageBitmap(it)
            }
        }
        // Only sets the result code and leaves the screen open; closeEvent below also finishes the
        // activity.
        viewModel.resultOkEvent.observe(this) {
            if (it == true) {
                setResult(RETAIL_CODE_RESULT_OK)
            }
        }
        // Registered with this activity as the lifecycle owner, so a delete result from the dialog
        // is handled with this code's id.
        supportFragmentManager.setFragmentResultListener(TicketsNavigation.REQUEST_KEY, this, DeleteConfirmListener(this, retailCodeId))
        viewModel.closeEvent.observe(this) {
            if (it == true) {
                setResult(RETAIL_CODE_RESULT_OK)
                finish()
            }
        }
        viewModel.trackScreen(ScreenName.QrCodeScreen)

        // The keyboard shows a Done key, and the raw input type makes it plain text.
        binding.ticketField.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.ticketField.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.ticketField.setOnDoneAction {}
        binding.ticketField.setOnEditorActionListener(TitleEditorActionListener(this, retailCodeId))
        // The pair holds the code string first and the QR id second. The current title goes along
        // to the expanded view.
        viewModel.expandedQrEvent.observe(this) {
            startActivity(
                RetailCodeExpandedQrActivity.IntentFactory.createIntent(
                    this,
                    pbCode = it.first,
                    qrId = it.second,
                    title = viewModel.title.value
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_retail_code_detail_delete, menu)
        // Returns whatever the superclass returns, which decides whether the inflated menu is
        // shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.action_detail_retail_code -> {
                viewModel.trackClick(
                    EventTracker.ViewDescriptor(
                        1,
                        getString(R.string.retail_code_detail_menu_delete)
                    )
                )
                val removeDialog = TicketsNavigation()
                // Tells the dialog that one item is selected, which is this retail code.
                removeDialog.arguments = Bundle().apply { putInt("key_items_selected", 1) }
                removeDialog.show(supportFragmentManager, "delete-retail-code")
                // Returning true consumes the selection, so the superclass doesn't handle it too.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
