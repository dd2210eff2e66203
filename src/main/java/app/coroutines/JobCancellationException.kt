/*
 * Cancellation exception carrying its job, which @Transient leaves out of serialization.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class JobCancellationException(
        message: String,
        @Transient val job: Job
) : CancellationException(message)
