// Part of the crash-reporting stand-in (see errors.ErrorReporter): the session's log, written on
// one worker thread in the order entries are submitted.
package errorlog

import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LogWriter {
    val worker: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "error-log").apply { isDaemon = true } }
    val lines: MutableList<String> = Collections.synchronizedList(ArrayList())
}
