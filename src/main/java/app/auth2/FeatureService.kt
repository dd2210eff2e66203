package app.auth2

import android.content.Context
import app.featureflags.FeatureFlags
import app.featureflags.RuntimeFlag

/**
 * The feature toggles of the remote config as stored on the device, and the local override that lets the app
 * ignore maintenance.
 */
class FeatureService(val context: Context) {
    private val storage = AccountPageStorage(context, EmptyContextHolder(context))

    /**
     * Buying is open: the stored config neither closes the app (maintenance) nor the purchase feature; the
     * runtime flag unlocks it regardless. Without a stored config nothing is closed.
     */
    val purchaseEnabled: Boolean
        get() {
            val features = storage.loadConfig()?.features
            return FeatureFlags.isEnabled(RuntimeFlag.FORCE_UNLOCK_PURCHASE_FEATURE) ||
                features == null || (!features.appFeature.disabled && !features.purchase.disabled)
        }

    /**
     * Makes the config service ignore the maintenance state of the app feature from now on, or stop ignoring it.
     */
    fun overrideIgnoreMaintenanceEnabled(enabled: Boolean) {
        // Mode 0 is MODE_PRIVATE.
        context.getSharedPreferences("feature_preferences", 0).edit()
            .putBoolean("key_feature_ignore_maintenance", enabled)
            .apply()
    }
}
