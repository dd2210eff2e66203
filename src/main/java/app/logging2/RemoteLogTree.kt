/*
 * Writes log lines of warning priority and above to the session's log writer as entries stamped
 * with their time since the session started, and reports any attached throwable.
 */
package app.logging2

import android.util.Log
import logging.AppLogger
import errorlog.LogEntry
import errorlog.LogWriter
import errorlog.SessionTracker
import errors.ErrorReporter

/**
 * Forwards warnings and errors to the error reporter.
 */
class RemoteLogTree : AppLogger.Tree() {
    override fun log(priority: Int, message: String, t: Throwable?) {
        // Nothing below a warning is forwarded.
        if (priority <= Log.INFO) return
        val tracker: SessionTracker = ErrorReporter.instance.sessionTracker
        // For example, a session started at 1000 and a log at 4500 give an entry stamped 3500 ms.
        val elapsed = System.currentTimeMillis() - tracker.startTime
        val writer: LogWriter = tracker.logWriter
        writer.worker.submit(LogEntry(writer, elapsed, message))
        if (t != null) {
            ErrorReporter.report(t)
        }
    }
}
