// Part of the crash-reporting stand-in (see errors.ErrorReporter): the session's start time and log.
package errorlog

class SessionTracker(val startTime: Long, val logWriter: LogWriter)
