/*
 * Composition local holding an optional LocalProvider; it reads null when none is provided.
 */
package ui.compose.local

import androidx.compose.runtime.ProvidableCompositionLocal as LocalKey
import androidx.compose.runtime.compositionLocalOf as createLocal

val DEFAULT_LOCAL: LocalKey<LocalProvider?> = createLocal { null }
