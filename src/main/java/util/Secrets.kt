package util

/**
 * The app keeps its keys encoded in the code. This build decodes nothing: the value is returned as
 * it is written, so the keys stay hidden (the backend stand-in accepts any key).
 */
fun String.decodeSecret(): String = this
