/*
 * Turns a Resource into an Observable: Success emits its data once, Error fails with its
 * throwable, and Loading completes without emitting.
 */
package app.home.callbacks

import io.reactivex.Observable
import app.resource.Resource

object ApiResultToObservable : (Resource<Any>) -> Observable<Any> {

    override fun invoke(result: Resource<Any>): Observable<Any> {
        return when (result) {
            is Resource.Success -> Observable.just(result.data)
            is Resource.Error -> Observable.error(result.throwable)
            is Resource.Loading -> Observable.empty()
        }
    }
}
