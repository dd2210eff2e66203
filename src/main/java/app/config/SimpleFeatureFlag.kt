/*
 * Data holder for one feature flag that marks it disabled.
 */
package app.config

data class SimpleFeatureFlag(
    val disabled: Boolean
)
