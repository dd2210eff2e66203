package app.draw2

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import org.threeten.bp.ZonedDateTime

/**
 * A draw carries the id, time and status of a draw result without its numbers, so its sales and
 * publication states are those of DrawResultUtils.
 */
private fun Draw.asDrawResult() = DrawResult(drawId = drawId, drawDateTime = drawDateTime, drawStatus = status)

fun Draw.isOpenForSales(): Boolean = asDrawResult().isOpenForSales()

fun Draw.isClosedForSales(): Boolean = asDrawResult().isClosedForSales()

fun Draw.isPublished(): Boolean = asDrawResult().isPublished()

fun Draw.isDelayed(): Boolean = asDrawResult().isDelayed()

/**
 * The draw time at its own offset, or null when the draw has no time.
 */
fun Draw.zonedDrawDateTime(): ZonedDateTime? = drawDateTime?.toZonedDateTime()
