package app.cache

import app.auth2.SessionService
import android.content.Context
import app.main.FlexibleAdapter
import app.mapping.observeOnMainThreadSingle
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.api.payment.PaymentOption
import nl.jalsatra.android.core.openapi.player.models.WalletBalances
import authentication.WalletService

class WalletRepository(
    private val playerApi: WalletService,
    context: Context,
    moshi: Moshi,
    config: SessionService
) : BaseCache(context, moshi, config) {


    /**
     * Balance requests are not cached; each call goes to the wallet service.
     */
    fun getBalance(reference: String): Single<WalletBalances> {
        return playerApi.getBalance(
            reference
        ).observeOnMainThreadSingle()
    }

    fun getIdealIssuers(): Single<List<PaymentOption>> {
        // The error fallback comes after the map, so mapping failures and request failures both
        // end up in FlexibleAdapter(8).
        return playerApi.getIdealIssuers().observeOnMainThreadSingle().map(IdealIssuersMapper)
            .onErrorReturn(FlexibleAdapter(8) as io.reactivex.functions.Function<Throwable, List<PaymentOption>>)
    }
}
