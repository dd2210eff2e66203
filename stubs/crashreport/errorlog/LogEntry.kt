// Part of the crash-reporting stand-in (see errors.ErrorReporter): one log line, stamped with the
// milliseconds since the session started.
package errorlog

class LogEntry(private val writer: LogWriter, private val elapsed: Long, private val message: String) : Runnable {
    override fun run() {
        writer.lines.add("$elapsed $message")
    }
}
