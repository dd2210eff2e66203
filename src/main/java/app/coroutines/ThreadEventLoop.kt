package app.coroutines

// Per-thread event loop, created as a blocking loop on first use
object ThreadEventLoop {
    val eventLoopHolder = ThreadLocal<EventLoop>()

    fun currentEventLoop(): EventLoop {
        // Each thread creates and caches its own blocking loop, bound to that thread.
        return eventLoopHolder.get() ?: BlockingEventLoop(
            Thread.currentThread()).also(eventLoopHolder::set)
    }
}
