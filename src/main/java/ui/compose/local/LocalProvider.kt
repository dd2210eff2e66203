/*
 * A provider hands out a scope Callback through getScope, which the caller can close.
 */
package ui.compose.local

interface LocalProvider {

    interface Callback {

        fun close()

    }

    fun getScope() : Callback

}
