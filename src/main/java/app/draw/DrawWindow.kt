/*
 * Pairs a sales close window with up to two draws, with one subclass for the single-draw case and
 * one for the dual case.
 */
package app.draw

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.GameInformationSalesCloseWindow

sealed class DrawWindow(
    val firstDraw: Draw?,
    val secondDraw: Draw?,
    val window: GameInformationSalesCloseWindow
) {
    /**
     * The first draw must be non-null here; the second may be null.
     */
    class DualDrawWindow(
        firstDraw: Draw,
        secondDraw: Draw?,
        window: GameInformationSalesCloseWindow
    ) :
        DrawWindow(firstDraw, secondDraw, window)

    /**
     * The single draw is stored as secondDraw, leaving firstDraw null.
     */
    class SingleDrawWindow(draw: Draw?, window: GameInformationSalesCloseWindow) :
        DrawWindow(null, draw, window)
}
