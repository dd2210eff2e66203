/*
 * Data holder for a single mandatory flag on a feature.
 */
package app.config

data class MandatoryFeatureFlag(
    val mandatory: Boolean
)
