/*
 * Provides wallet data through a WalletService: balance lookups and the list of payment options.
 * Each comes back as an RxJava Single passed through observeOnMainThreadSingle. The context, Moshi
 * and session config go only to BaseCache.
 */
package app.cache

import app.auth2.SessionService
import android.content.Context
import app.mapping.observeOnMainThreadSingle
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import authentication.WalletService

class WalletRepository(
    val playerApi: WalletService,
    context: Context,
    moshi: Moshi,
    config: SessionService
) : BaseCache(context, moshi, config) {


    /**
     * Forwards the reference unchanged. Unlike getIdealIssuers there is no mapping or fallback, so
     * request errors reach the subscriber.
     */
    fun getBalance(reference: String): Single<WalletBalances> {
        return playerApi.getBalance(
            reference
        ).observeOnMainThreadSingle()
    }

    /**
     * On success the list holds the API's complete issuers plus the two card options added by
     * IdealIssuersMapper, so callers see VISA and Mastercard whether the request works or falls
     * back.
     */
    fun getIdealIssuers(): Single<List<PaymentOption>> {
        // The error fallback comes after the map, so mapping failures and request failures both
        // end up in the fixed list below: twelve banks followed by the two card options, in
        // display order.
        return playerApi.getIdealIssuers().observeOnMainThreadSingle().map(IdealIssuersMapper)
            .onErrorReturn {
                listOf(
                    PaymentOption("ABN Amro", "ABNANL2A", PaymentOption.Type.IDEAL), PaymentOption("Bunq", "BUNQNL2A", PaymentOption.Type.IDEAL), PaymentOption("ASN Bank", "ASNBNL21", PaymentOption.Type.IDEAL), PaymentOption("ING", "INGBNL2A", PaymentOption.Type.IDEAL), PaymentOption("Knab", "KNABNL2H", PaymentOption.Type.IDEAL), PaymentOption("Rabobank", "RABONL2U", PaymentOption.Type.IDEAL), PaymentOption("SNS Regio Bank", "RBRBNL21", PaymentOption.Type.IDEAL), PaymentOption("SNS Bank", "SNSBNL2A", PaymentOption.Type.IDEAL), PaymentOption("Triodos Bank", "TRIONL2U", PaymentOption.Type.IDEAL), PaymentOption("Van Lanschot", "FVLBNL22", PaymentOption.Type.IDEAL),
                    PaymentOption("Handelsbanken", "HANDNL2A", PaymentOption.Type.IDEAL), PaymentOption("Revolut", "REVOLT21", PaymentOption.Type.IDEAL), PaymentOption("VISA", "VISA", PaymentOption.Type.CREDITCARD), PaymentOption("Mastercard", "MASTERCARD", PaymentOption.Type.CREDITCARD)
                )
            }
    }
}
