/*
 * Calls the product order API on behalf of the current session. A logged-in user is identified by
 * access token, and anyone else by device id. Order fetches are exposed as a Resource stream;
 * ticket adds and order verification are Singles observed on the main thread.
 */
package app.cache

import app.productorder.DrawResultsBundle
import app.productorder.ProductOrderApi2
import app.mapping.observeOnMainThreadSingle
import app.auth2.SessionService
import app.resource.Resource
import io.reactivex.Observable
import io.reactivex.Single
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.productorder.ProductOrderResults

class ProductOrderRepository(
    val api: ProductOrderApi2,
    val session: SessionService
) {
    /**
     * Emits Loading(true) first and then one Success or Error. Errors become Resource.Error, so
     * the Observable completes instead of failing.
     */
    fun observeMyProductOrders(uid: String): Observable<Resource<DrawResultsBundle>> {
        // Exactly one of idToken and deviceId is non-null, depending on the login state.
        val idToken = if (session.isLoggedIn()) session.accessToken else null
        val deviceId = if (!session.isLoggedIn()) session.deviceId else null
        // Because of concat, the loading state is always delivered before the API result.
        return Observable.concat(
            Observable.just(Resource.Loading(true)),
            api.getMyProductOrders(
                deviceId,
                idToken,
                uid
            ).map(AccountSuccessMapper)
                .onErrorReturn { Resource.Error(it) }
                .toObservable()
        )
    }

    /**
     * Builds the order object locally and makes no network call.
     */
    fun createProductOrder(
        orderTickets: ArrayList<OrderTicket>,
        numberOfDraws: Int?,
        voucherCode: String? = null
    ): ProductOrder {
        // A null numberOfDraws is sent as 0.
        return ProductOrder(
            numberOfDraws = numberOfDraws ?: 0,
            tickets = orderTickets,
            voucherCode = voucherCode
        )
    }

    /**
     * The arguments go in as token, then device id, which is the reverse of getMyProductOrders.
     */
    fun addTicketToOrder(barcode: String): Single<ProductOrderResults> {
        val deviceId = if (!session.isLoggedIn()) session.deviceId else null
        val idToken = if (session.isLoggedIn()) session.accessToken else null
        // Only the first 32 characters are sent, and a shorter barcode is passed unchanged.
        val id = barcode.take(32)
        return api.addTicket(
            idToken,
            deviceId,
            id
        ).observeOnMainThreadSingle()
    }

    /**
     * Requires a logged-in session. A null access token throws NullPointerException here, before
     * any Single is returned.
     */
    fun verifyProductOrder(order: ProductOrder): Single<ProductOrderCreated> {
        return api.verify(
            session.accessToken!!,
            order
        ).observeOnMainThreadSingle()
    }
}
