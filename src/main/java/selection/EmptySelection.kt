package selection

/**
 * The lookup result when caching is switched off: never holds a value.
 */
object EmptySelection : DrawSelection(null)
