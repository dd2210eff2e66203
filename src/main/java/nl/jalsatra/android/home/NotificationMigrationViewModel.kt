/*
 * Decides whether the notification-migration rationale is needed and records when the migration is
 * done. migrationResult is computed once, at construction. It reads stored earlier push and
 * channel flags, the current channel state and the notification permission, and reduces them to a
 * PushState. That state maps to true only when push is blocked and the migration is still pending.
 * markMigrated writes the completion and opt-in flags and deletes the old default channel. It is
 * also called inside the mapping for accepted and needs-verification states, so those states map
 * to false.
 */
package nl.jalsatra.android.home

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import logging.AppLogger
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import app.auth2.EventTracker
import app.auth2.NotificationMigrationStore
import app.auth2.NotificationMigrationStore.PushState

class NotificationMigrationViewModel(
    analyticsService: EventTracker,
    val notificationMigrationService: NotificationMigrationStore
) : TrackingViewModel(analyticsService) {

    /**
     * The block runs with the migration store as receiver, so preferenceStore and context come
     * from that store.
     */
    val migrationResult: androidx.lifecycle.LiveData<Boolean> = notificationMigrationService.run {
        val settingsState = MutableLiveData<PushState>()

        // Every stored flag defaults to false when absent, so with no stored values the code reads
        // push, system and channel as never enabled.
        val previousSettings = preferenceStore.sharedPreferences
        val systemPushPreviouslyEnabled: Boolean =
            previousSettings.getBoolean("notificare_previously_enabled", false)
        val systemWasEnabled: Boolean =
            previousSettings.getBoolean("notifactions_system_enabled", false)
        val channelWasEnabled: Boolean =
            previousSettings.getBoolean("notifactions_channel_enabled", false)
        // Notification channels exist only from API 26, so on older versions the channel counts as
        // enabled.
        val channelIsCurrentlyEnabled: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isChannelEnabled("notificare_channel_default")
            } else {
                true
            }
        // This current system flag is read from preferences and not queried from the system, so it
        // holds whatever value was last stored.
        val systemPushCurrentlyEnabled: Boolean =
            previousSettings.getBoolean("notifications_system_currently_enabled", false)

        // Before API 33 there is no runtime POST_NOTIFICATIONS permission, so it counts as
        // granted.
        val systemPushHasPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            } else { // it is either granted or denied for everything below
                true
            }

        AppLogger.tag("Braze migration")
        AppLogger.d(
            "hasMigratedToBraze = ${preferenceStore.sharedPreferences.getBoolean("notifications_has_migrated_to_braze", false)} - " +
                "notificareWasEnabled = $systemPushPreviouslyEnabled - " +
                "notificareSystemWasEnabled $systemWasEnabled - " +
                "notificareChannelWasEnabled $channelWasEnabled - " +
                "notificareChannelIsCurrentlyEnabled $channelIsCurrentlyEnabled - " +
                "systemPushCurrentlyEnabled $systemPushCurrentlyEnabled"
        )

        // A missing permission overrides every other input. Example: when push was previously
        // enabled and the system flag is true both before and now, a channel going from false to
        // true gives PushAccepted, and a channel going from true to false gives NeedsVerification.
        // A system flag going from true to false gives PushBlocked.
        val temp = when {
            // Without the POST_NOTIFICATIONS permission push stays blocked.
            !systemPushHasPermissions -> PushState.PushBlocked
            // notifications were enabled by notificare in a previous version
            systemPushPreviouslyEnabled -> {
                when {
                    // push enable state not changed
                    systemWasEnabled == systemPushCurrentlyEnabled -> {
                        when {
                            // push has always been enabled
                            systemWasEnabled && systemPushCurrentlyEnabled -> {
                                when {
                                    // channel enable state not changed
                                    channelWasEnabled == channelIsCurrentlyEnabled -> {
                                        when (channelWasEnabled) {
                                            true -> PushState.PushAccepted
                                            false -> PushState.NeedsVerification
                                        }
                                    }
                                    // channel enable state changed to enabled
                                    channelIsCurrentlyEnabled -> {
                                        PushState.PushAccepted
                                    }
                                    else -> {
                                        // channel enable state changed to disabled
                                        PushState.NeedsVerification
                                    }
                                }
                            }
                            // push has never been enabled
                            else -> {
                                PushState.PushBlocked
                            }
                        }
                    }
                    // system enable state changed from disabled to enabled
                    systemPushCurrentlyEnabled -> {
                        when {
                            channelIsCurrentlyEnabled -> PushState.PushAccepted
                            else -> PushState.NeedsVerification
                        }
                    }
                    // system enable state changed from enabled to disabled
                    else -> {
                        PushState.PushBlocked
                    }
                }
            }
            // notifications were never enabled by notificare in a previous version
            else -> {
                // Without the earlier-enabled flag the channel state is ignored and only the
                // current system flag decides: true gives NeedsVerification and false gives
                // PushBlocked, whatever the old system flag was.
                when {
                    // push enable state not changed
                    systemWasEnabled == systemPushCurrentlyEnabled -> {
                        when {
                            // push was previously enabled and still is
                            systemWasEnabled -> PushState.NeedsVerification
                            // push was previously disabled and still is
                            else -> PushState.PushBlocked
                        }
                    }
                    // system enable state changed
                    else -> {
                        when {
                            // changed from disabled to enabled
                            (!systemWasEnabled && systemPushCurrentlyEnabled) -> {
                                PushState.NeedsVerification
                            }
                            // changed from enabled to disabled
                            else -> PushState.PushBlocked
                        }
                    }
                }
            }
        }
        // The state is set synchronously, so the mapped LiveData has a value to emit as soon as it
        // is observed.
        settingsState.value = temp

        // Mapping is used only when canDisplayMigrate holds and the completion flag is unset;
        // otherwise the result is a fixed false.
        val mLiveData = if (canDisplayMigrate &&
            !preferenceStore.sharedPreferences.getBoolean("notifications_has_migrated_to_braze", false)
        ) {
            // The lambda runs when the result LiveData becomes active and the source has a value,
            // so the markMigrated side effect happens on observation and not at construction.
            settingsState.map {
                AppLogger.tag("Braze migration")
                AppLogger.d("Got state $it")

                when (it) {
                    PushState.PushAccepted,
                    PushState.NeedsVerification -> {
                        markMigrated()
                        false
                    }
                    PushState.PushBlocked -> {
                        true
                    }
                    // settingsState is assigned before the mapping is built, so this branch would
                    // be reached only if a null value were set later.
                    null -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        } else {
            MutableLiveData<Boolean>().apply { value = false }
        }

        mLiveData
    }

    /**
     * Writes the completion flag and the opt-in flag in two separate edits, then deletes the
     * default channel by its id. Repeated calls write the same true values again.
     */
    fun markMigrated() {
        val service = notificationMigrationService
        val settings = service.preferenceStore

        settings.sharedPreferences.edit {
            putBoolean("notifications_has_migrated_to_braze", true)
        }

        settings.sharedPreferences.edit {
            putBoolean("notication_opted_in", true)
        }

        NotificationManagerCompat.from(service.context)
            .deleteNotificationChannel("notificare_channel_default")
    }
}
