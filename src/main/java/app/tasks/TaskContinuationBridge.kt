/*
 * Connects a Play services Task to a suspended coroutine. When the task completes, this listener
 * resumes the waiting continuation with the task's exception, cancels it, or resumes it with the
 * result.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the continuation with the outcome of the completed task
internal class TaskContinuationBridge<TResult>(private val continuation: CancellableContinuation<Any?>) : OnCompleteListener<TResult> {

    /**
     * The exception is checked first, so a failed task never reaches task.result, which would
     * throw; a cancelled task cancels the continuation instead of resuming it.
     */
    override fun onComplete(task: Task<TResult>) {
        task.exception?.let { error ->
            continuation.resumeWithException(error)
        } ?: when {
            task.isCanceled -> continuation.cancel()
            else -> continuation.resume(task.result)
        }
    }
}
