package logging

import timber.log.Timber

/**
 * The app's logger: one facade over Timber, so every line reaches the planted trees (the remote log
 * tree among them). `tag` names the next line only, as Timber does.
 */
class AppLogger private constructor() {
    companion object : LogTree() {
        @JvmField
        val DEFAULT: Sink = this

        @JvmField
        val log: LogTree = this

        @JvmField
        val logger: LogTree = this

        @JvmField
        val instance: LogTree = this

        fun getLogger(): LogTree = this

        fun tag(tag: String): LogTree {
            Timber.tag(tag)
            return this
        }
    }

    interface Sink {
        fun log(message: String)
    }

    open class LogTree : Sink {
        override fun log(message: String) = Timber.d(message)

        fun log(message: String, tag: String) = Timber.tag(tag).d(message)

        fun log(t: Throwable, message: String? = null) = Timber.e(t, message)

        fun d(message: String) = Timber.d(message)

        fun debug(message: String) = Timber.d(message)

        fun info(message: String) = Timber.i(message)

        fun logMessage(message: String) = Timber.i(message)

        fun warn(message: String) = Timber.w(message)

        fun warn(t: Throwable, message: String? = null) = Timber.w(t, message)

        fun e(t: Throwable, message: String? = null) = Timber.e(t, message)

        fun error(t: Throwable, message: String? = null) = Timber.e(t, message)

        fun logError(t: Throwable, message: String? = null) = Timber.e(t, message)

        fun logException(t: Throwable, message: String? = null) = Timber.e(t, message)

        fun logExceptionWithMessage(t: Throwable, message: String) = Timber.e(t, message)
    }

    /**
     * A tree to plant in Timber that receives priority, message and throwable.
     */
    abstract class Tree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = log(priority, message, t)

        protected abstract fun log(priority: Int, message: String, t: Throwable?)
    }
}
