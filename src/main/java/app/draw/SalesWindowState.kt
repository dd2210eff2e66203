package app.draw

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformationSalesCloseWindow

/**
 * For single-draw states firstDraw is null and the only draw sits in secondDraw, so read
 * secondDraw first.
 */
sealed class SalesWindowState(
    val firstDraw: Draw?,
    val secondDraw: Draw?,
    val window: GameInformationSalesCloseWindow
) {
    /**
     * The draw goes into secondDraw, leaving firstDraw null.
     */
    class SingleDrawOpen(draw: Draw?, window: GameInformationSalesCloseWindow) :
        SalesWindowState(null, draw, window)

    class SingleDrawClosed(draw: Draw?, window: GameInformationSalesCloseWindow) :
        SalesWindowState(null, draw, window)

    /**
     * The first draw is non-null in the dual states; the second is null when no later draw is
     * open for sales.
     */
    class DualDrawOpen(
        firstDraw: Draw,
        secondDraw: Draw?,
        window: GameInformationSalesCloseWindow
    ) :
        SalesWindowState(firstDraw, secondDraw, window)

    class DualDrawClosed(
        firstDraw: Draw,
        secondDraw: Draw?,
        window: GameInformationSalesCloseWindow
    ) :
        SalesWindowState(firstDraw, secondDraw, window)
}
