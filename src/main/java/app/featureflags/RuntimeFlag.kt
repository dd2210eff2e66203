/*
 * Lists the global runtime flags, each pairing a shared-preferences key with a default value.
 * GlobalFlagSource returns the default in release builds and otherwise reads the stored boolean
 * under the flag's key, falling back to the default.
 */
package app.featureflags

/**
 * [RuntimeFlag]s are a set of global flags.
 *
 * Their values can be altered during runtime; the [FlagSource] with the highest version
 * that contains a flag is used to resolve it.
 */
enum class RuntimeFlag(
    val key: String,
    override val defaultValue: Boolean
) : Flag {

    /**
     * USE_CACHE is the only entry whose default is true; every other entry defaults to false, so
     * those behaviours stay off unless a source overrides them.
     */
    USE_CACHE(
        key = "global_use_cache",
        defaultValue = true
    ),

    /**
     * All keys are read from the same preferences file, so two entries sharing a key would read
     * the same stored value.
     */
    IN_MAINTENANCE(
        key = "global_in_maintenance",
        defaultValue = false
    ),

    FORCE_UPGRADE(
        key = "global_force_upgrade",
        defaultValue = false
    ),

    FORCE_PASSWORD_EXPIRED(
        key = "global_force_password_expired",
        defaultValue = false
    ),

    FORCE_CREDENTIALS_CHANGED(
        key = "global_force_credentials_changed",
        defaultValue = false
    ),

    FORCE_REVIEW(
        key = "global_force_review",
        defaultValue = false
    ),

    FORCE_UNLOCK_PURCHASE_FEATURE(
        key = "global_force_unlock_purchase_feature",
        defaultValue = false
    ),

    USE_MOCK_DATA(
        key = "global_use_mock_data",
        defaultValue = false
    ),

    USE_PREPARED_BET(
        key = "global_use_prepared_bet",
        defaultValue = false
    ),

    FORCE_SUBSCRIPTION_ACTIVE(
        key = "global_force_subscription_active",
        defaultValue = false
    ),

    FORCE_SUBSCRIPTION_PAYMENT_FAILED(
        key = "global_force_subscription_payment_failed",
        defaultValue = false
    ),

    ENABLE_TEMPORARILY_CLOSED_MOCK_DATA(
        key = "global_enable_temporarily_closed_mock_data",
        defaultValue = false
    ),

    /**
     * This key has no global_ prefix, unlike the other entries, so its stored value is looked up
     * under exactly this name.
     */
    USE_SHORTER_AUTH0_REFRESH_TOKEN_EXPIRATION(
        key = "use_shorter_auth0_refresh_token_expiration",
        defaultValue = false
    );

}
