/*
 * Adds three things to the voucher view model: draw-date text, a check against the order limit
 * when an amount is selected, and a wallet purchase call. Config is read through the subject's
 * current value on each use. purchase sends productOrder with the session access token and passes
 * the result, on the main thread, to OrderCreatedHandler or OrderErrorHandler.
 */
package nl.jalsatra.android.play.overview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth2.EventTracker
import app.auth2.SessionService
import app.cache.ProductOrderRepository
import app.cache.WalletRepository
import app.component.AppLocale
import app.config.Config
import app.error.ErrorMapper
import app.format.Formatters
import app.logging2.ReadOnlySubject
import androidx.lifecycle.map
import nl.delotto.luckyday.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.OffsetDateTime
import overview.IsValueOne
import overview.OrderCreatedHandler
import app.mapping.observeOnMainThreadSingle
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class PlayOverviewViewModel(
    context: Context,
    productOrderRepository: ProductOrderRepository,
    walletRepository: WalletRepository,
    analyticsService: EventTracker,
    private val sessionService: SessionService,
    private val config: ReadOnlySubject<Config>,
    errorMapper: ErrorMapper) : PlayOverviewVoucherViewModel(analyticsService, productOrderRepository, walletRepository, errorMapper, sessionService, context) {
	/**
	 * Must be assigned before formatDrawDates runs; otherwise Kotlin throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var draws: List<Draw>
	var areVouchersEnabled: Boolean = false
	val pricePerDraw = MutableLiveData<String>()
	var ticketsExpanded = false
	val vouchersEnabled = MutableLiveData<Boolean>().apply {
		// Read once at construction; a null config flag counts as enabled.
		value = config.value.game.vouchersEnabled ?: true
	}
	val drawDateLabel = selectedAmount.map(IsValueOne)
	companion object {
		// A null date gives an empty string.
		fun formatDate(date: OffsetDateTime?): String {
			return date?.let { Formatters.dayMonthFormat.format(it).lowercase(AppLocale.locale) }
					?: ""
		}
	}
	/**
	 * For one draw, shows the single date. Otherwise it shows a range from draws[0] to
	 * draws[numberOfDraws - 1]; for example, 3 draws use indices 0 and 2. draws needs at least
	 * numberOfDraws entries.
	 */
	fun formatDrawDates(context: Context): String =
			if (productOrder.numberOfDraws == 1)
				formatDate(draws[productOrder.numberOfDraws - 1].drawDateTime)
			else context.getString(R.string.play_overview_draw_from_until_no_repeated,
					formatDate(draws[0].drawDateTime),
					formatDate(draws[productOrder.numberOfDraws - 1].drawDateTime))

	override fun onAmountSelected(result: Int) {
		// Only amounts above the limit set orderStatus and error. The limit is divided by 100.0
		// before formatting, so 5000 appears as price 50.00.
		if (result > config.value.game.orderLimit) {
			orderStatus.value = OrderStatus.OrderLimitExceeded(result, config.value.game.orderLimit.toInt())
			error.value = Error(Exception(), context.getString(
					R.string.order_limit_order_limit,
					Formatters.formatPrice(config.value.game.orderLimit / 100.0)))
		}
	}

	/**
	 * Buys the current product order from the wallet under the given transaction id.
	 */
	fun purchase(transactionId: String) {
		// An empty string is sent when there is no access token, and the subscription is added to
		// disposables.
		disposables += productOrderRepository.api
			.purchase(productOrder, sessionService.accessToken ?: "", transactionId)
			.observeOnMainThreadSingle()
			.subscribeBy(onSuccess = OrderCreatedHandler(this), onError = OrderErrorHandler(this))
	}
}
