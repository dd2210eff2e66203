/*
 * A closed set of situations the draws screen can be in, each carrying a nullable latest draw and
 * a nullable upcoming draw.
 */
package nl.jalsatra.android.draw

import nl.jalsatra.android.core.openapi.models.Draw

sealed class DrawState(val latestDraw: Draw?, val upcomingDraw: Draw?) {

    /**
     * Empty carries no draw at all.
     */
    class Empty : DrawState(null, null)
    class Upcoming(draw: Draw) : DrawState(null, draw)
    class ResultsWithUpcoming(upcomingDraw: Draw, latestDraw: Draw) : DrawState(upcomingDraw, latestDraw)
    class ResultsOnly(latestDraw: Draw) : DrawState(null, latestDraw)
}
