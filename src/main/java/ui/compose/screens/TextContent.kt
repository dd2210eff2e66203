/*
 * Renders the title and subtitle through textWithArgs with no extra args. For example, changed = 3
 * gives (3 and 11) = 3, so the text is emitted.
 */
package ui.compose.screens

import common.textWithArgs
import composition.UiComposer

class TextContent(private val title: String, private val subtitle: String) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        if (changed and 11 == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            textWithArgs(title, subtitle, composer)
        }
    }

}
