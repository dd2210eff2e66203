package encoding

/**
 * The app keeps some strings encoded in the code. This build decodes nothing: the value is returned
 * as it is written, so those strings stay hidden.
 */
fun decodeString(value: String): String = value
