package app.api.helpers

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs the statements of the generated DAOs off the caller's thread: writes on the database's
 * transaction executor, reads on its query executor.
 */
object RoomHelpers {
    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        withContext(db.transactionExecutor.asCoroutineDispatcher()) { callable.call() }

    /**
     * Cancelling the calling coroutine cancels the running query through [signal].
     */
    @JvmStatic
    suspend fun <R> executeCancellable(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { signal.cancel() }
            db.queryExecutor.execute {
                try {
                    continuation.resume(callable.call())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
        }

    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = androidx.room.util.query(db, query, false, null)
}
