package featureconfig

import app.featureflags.Flag

/**
 * Switches for features that are off unless a flag source turns them on.
 */
enum class Feature(
    override val defaultValue: Boolean
) : Flag {

    FORCE_BUY_SUBSCRIPTION_ONLINE(
        defaultValue = false
    )
}
