package util

/**
 * The app keeps its keys encoded in the code. This build decodes nothing: the value is returned as
 * it is written, less the line break some keys end in (a header value can't hold one), so the keys
 * stay hidden (the backend stand-in accepts any key).
 */
fun String.decodeSecret(): String = trim()
