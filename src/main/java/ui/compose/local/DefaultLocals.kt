package ui.compose.local

import locals.LocalKey
import shared.createLocal

/**
 * Default yields null, so callers must handle no provider.
 */
val DEFAULT_LOCAL: LocalKey<LocalProvider> = createLocal { null }
