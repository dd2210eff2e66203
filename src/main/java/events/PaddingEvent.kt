package events

/**
 * Tells whether the view whose bottom padding is animated is shown; a hidden one keeps no padding.
 */
class PaddingEvent(val isVisible: Boolean)
