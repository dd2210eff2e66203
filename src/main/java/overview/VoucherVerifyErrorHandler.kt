/*
 * Handles a failed product-order verification. It logs the failure, maps it to an error and checks
 * gaming limits against the current stake. notifyErrors chooses whether the voucher field or the
 * general error shows it. It then clears pending voucher state and restores any saved order
 * status.
 */
package overview

import logging.AppLogger
import nl.jalsatra.android.core.openapi.player.models.LimitGroup
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel

class VoucherVerifyErrorHandler(
    private val orderId: String?,
    private val limitGroup: LimitGroup?,
    private val viewModel: PlayOverviewVoucherViewModel,
    private val notifyErrors: Boolean,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        AppLogger.error(t, "Error verifying product order.")
        val error = viewModel.errorMapper.createError(t)
        // The order's total in cents (selectedAmount holds the number of draws); zero before it is known.
        val amount = viewModel.stakeAmount.value ?: 0
        val limitReachedError = viewModel.checkGamingLimits(limitGroup, amount)
        val notifier = viewModel.error
        // With notifyErrors, the mapped error goes to voucherError and the general error only
        // receives a limit hit. Otherwise a limit hit takes precedence over the mapped error.
        if (notifyErrors) {
            viewModel.voucherError.value = error
            if (limitReachedError != null) {
                notifier.value = limitReachedError
            }
        } else {
            notifier.value = limitReachedError ?: error
        }
        viewModel.pendingVoucherCode.value = null
        viewModel.discountCodeGiven.value = false
        // The saved status is restored once and then cleared, so it is not applied again.
        viewModel.lastOrderStatus?.let {
            viewModel.orderStatus.value = it
            viewModel.lastOrderStatus = null
        }
        if (notifyErrors && orderId != null) {
            viewModel.trackVoucherRedeem(orderId, false)
        }
    }
}
