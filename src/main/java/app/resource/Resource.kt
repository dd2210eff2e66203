/*
 * Wraps a loading, failed or successful outcome; only Success forbids nullable data.
 */
package app.resource

sealed class Resource<T> {

    class Loading<T>(val isLoading: Boolean) : Resource<T>()
    class Error<T>(val throwable: Throwable) : Resource<T>()
    class Success<T : Any>(val data: T) : Resource<T>()

}
