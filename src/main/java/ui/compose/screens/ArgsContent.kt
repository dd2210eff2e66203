/*
 * Renders the title and subtitle, with args spread as extra arguments, through textWithArgs. It
 * skips the group when (changed and 11) is 2 and the composer is skipping.
 */
package ui.compose.screens

import common.textWithArgs
import composition.UiComposer

class ArgsContent(private val title: String, private val subtitle: String, private val args: Array<Any?>) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, changed: Int) {
        if (changed and 11 == 2 && composer.isSkipping()) {
            composer.skipGroup()
        } else {
            textWithArgs(title, subtitle, composer, *args)
        }
    }

}
