/*
 * Abstract base for a main coroutine dispatcher that also supports delays.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class AndroidMainDispatcher: MainCoroutineDispatcher(), Delay
