/*
 * Declares a class that extends DebugSettingsFragment without adding members.
 */
package app.debug

class DefaultServiceHolder : DebugSettingsFragment()
