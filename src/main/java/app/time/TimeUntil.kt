package app.time

import org.threeten.bp.Instant

/**
 * Whole seconds from now until the given epoch second; negative once that moment has passed.
 */
fun secondsUntil(epochSecond: Long): Long = epochSecond - Instant.now().epochSecond
