package app.play

/**
 * Where a view lies relative to the sticky header band, as PlayActivity.getViewPosition reports it.
 */
object ViewLayoutStatus {
    const val VISIBLE = 1
    const val ABOVE = 2
    const val BELOW = 3
}
