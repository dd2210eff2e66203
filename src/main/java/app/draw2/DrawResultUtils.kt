/*
 * Extension helpers that classify a draw's sales and publication state from its status and draw
 * time, compared with the current clock.
 */
package app.draw2

import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.OffsetDateTime

fun DrawResult.expectedPublishedDateTime(): OffsetDateTime? {
    // Moves the draw time to 19:00:00 on the same day and offset, keeping nanoseconds. For
    // example, a draw at 14:30 +01:00 gives 19:00 +01:00. Returns null when there is no draw time.
    return this.drawDateTime?.withHour(19)?.withMinute(0)?.withSecond(0)
}

fun DrawResult.isClosedForSales(): Boolean {
    // A draw still marked OPEN_FOR_SALES whose time has passed also counts as closed.
    return this.drawStatus == DrawStatusType.CLOSED_FOR_SALES
        || (
        this.drawDateTime != null &&
            OffsetDateTime.now().isAfter(this.drawDateTime) &&
            this.drawStatus == DrawStatusType.OPEN_FOR_SALES
    )
}

fun DrawResult.isOpenForSales(): Boolean {
    // A draw timed exactly at the current instant still counts as open.
    return this.drawStatus == DrawStatusType.OPEN_FOR_SALES
        && this.drawDateTime != null
        && this.drawDateTime >= OffsetDateTime.now()
}

fun DrawResult.isPublished(): Boolean {
    return this.drawStatus == DrawStatusType.PUBLISHED
}

fun DrawResult.isDelayed(): Boolean {
    // Delayed means the expected 19:00 time has passed but the draw is still closed for sales. A
    // PUBLISHED draw is therefore never delayed.
    return this.expectedPublishedDateTime() != null
        && OffsetDateTime.now().isAfter(this.expectedPublishedDateTime())
        && this.isClosedForSales()
}
