// Stand-in for the crash-reporting SDK's reporter that RemoteLogTree writes to (a remote crash
// reporting service, not rebuilt here). It keeps the session's log lines and reported throwables in
// memory and echoes them to logcat.
package errors

import android.util.Log
import errorlog.LogWriter
import errorlog.SessionTracker
import java.util.Collections

class ErrorReporter private constructor() {
    val sessionTracker = SessionTracker(System.currentTimeMillis(), LogWriter())
    val reported: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    companion object {
        @JvmStatic
        val instance = ErrorReporter()

        @JvmStatic
        fun report(t: Throwable) {
            instance.reported.add(t)
            Log.e("ErrorReporter", "non-fatal", t)
        }
    }
}
