/*
 * A data holder that groups the detailed draw results fetched for one day.
 */
package app.draw2

import nl.jalsatra.android.core.openapi.models.DrawResult

data class DrawDay(
    val drawDetails: List<DrawResult>
)
