package selection

/**
 * The result of a cache lookup: the cached value, or null when nothing usable is cached.
 */
open class DrawSelection(val value: Any?)
