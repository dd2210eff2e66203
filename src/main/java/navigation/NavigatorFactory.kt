/*
 * Turns a NavigationInput into a NavigationResult.Entry through one factory method.
 */
package navigation

import input.NavigationInput
import result.NavigationResult

interface NavigatorFactory {
    fun createNavigator(input: NavigationInput): NavigationResult.Entry
}
