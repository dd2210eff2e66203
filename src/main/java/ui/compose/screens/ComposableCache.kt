/*
 * Holds one shared content lambda that draws the label "Next", created once with the object.
 * ScreenContent uses it as its button content, and it uses the same skip test as the screens.
 */
package ui.compose.screens

import composition.UiComposer
import content.ContentLambda
import lambdas.createLambdaInstance
import widgets.text

object ComposableCache {

    val CONTENT_CACHE: ContentLambda = createLambdaInstance(false, 38142554) { composer: UiComposer, changed: Int ->
        if (changed and 11 == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            text("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
        }
    }

}
