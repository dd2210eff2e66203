/*
 * An Element that can also hand out its NavigatorNode.
 */
package navigation

import element.Element
import node.NavigatorNode

interface Navigator : Element {

    fun getNavigator(): NavigatorNode
}
