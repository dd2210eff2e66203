/*
 * Draws a scaffold with a "Next" button and a body that passes the title, subtitle and one item to
 * textWithArgs. A remembered integer picks the item: each click advances it, and the body shows
 * items[page.value].
 */
package ui.compose.screens

import common.mutableValueOf
import common.textWithArgs
import composition.MutableValue
import composition.UiComposer
import lambdas.createLambda
import layout.Insets
import widgets.button
import widgets.scaffold

class ScreenContent(private val title: String, private val subtitle: String, private val items: Array<Any?>) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        if (changed and 11 == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            // Remembered index of the item currently shown
            composer.startGroup(-492369756)
            // The slot holds Markers.EMPTY only before anything has been stored there, so
            // mutableValueOf(0) is created once and later passes reuse the same value, which keeps
            // the index between recompositions.
            val page = composer.rememberedValue().let { currentValue ->
                if (currentValue === UiComposer.Markers.EMPTY) {
                    mutableValueOf(0).also { composer.updateRememberedValue(it) }
                } else {
                    currentValue
                }
            } as MutableValue<Int>
            composer.endGroup()
            scaffold(null, null, null, null, null, createLambda(composer, 2137630662) { compose: UiComposer, innerChanged: Int ->
                if (innerChanged and 11 == 2 && compose.isSkipping()) {
                    compose.skipGroup()
                } else {
                    button(ComposableCache.CONTENT_CACHE, {
                        // Wraps around at the end: with 3 items the index goes 0, 1, 2, 0. The
                        // items array must not be empty, since both this modulo and items[0] need
                        // at least one item.
                        page.value = (page.value + 1) % items.size
                    }, null, null, null, null, 0L, 0L, null, compose, 6, 508)
                }
            }, 0, false, null, false, null, 0f, 0L, 0L, 0L, 0L, 0L, createLambda(composer, -1578412612) { innerPadding: Insets, compose: UiComposer, innerChanged: Int ->
                if (innerChanged and 81 == 16 && compose.isSkipping()) {
                    compose.skipGroup()
                } else {
                    textWithArgs(title, subtitle, compose, items[page.value])
                }
            }, composer, 196608, 12582912, 131039)
        }
    }

}
