package app.tickets

// Error handler that ignores the error.
@Suppress("FunctionName")
val IgnoreThrowable: (Throwable) -> Unit = {}
