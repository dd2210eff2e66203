/*
 * Small helpers: formatting an int array as text, checking for a spoken-feedback accessibility
 * service, giving a view a custom click label for screen readers, and checking whether the active
 * network offers internet capability. The JvmName exposes them to Java as NetworkUtils static
 * methods.
 */
@file:JvmName("NetworkUtils")

package app.mapping

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// Two numbers with a separator become "first separator second", anything else a comma-separated list
fun IntArray?.joinNumbers(
    separator: String? = null,
    sorted: Boolean = false,
): String {
    // Sorts only when asked to and the receiver is non-null; a null receiver becomes an empty
    // array.
    val array: IntArray = when {
        sorted && this != null -> this.sorted().toIntArray()

        // Assign this to the `array` variable if we don't want to sort
        else -> this
    } ?: intArrayOf()

    return when {
        // intArrayOf(7, 3).joinNumbers("-", sorted = true) gives "3 - 7", while intArrayOf(4, 1,
        // 9).joinNumbers("-") gives "4, 1, 9", because the separator is only used for exactly two
        // numbers; a null or empty array gives an empty result.
        separator != null && this != null && array.size == 2 -> "${array[0]} $separator ${array[1]}"
        this == null || this.isEmpty() -> ""
        else -> array.joinToString(", ").trim()
    }
}

/**
 * True only when accessibility is enabled and at least one spoken-feedback service, such as a
 * screen reader, is running; a null context gives false.
 */
fun isAccessibilityActive(context: Context?): Boolean {
    val accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    return if (accessibilityManager != null
        && accessibilityManager.isEnabled
        && accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
    ) {
        true
    } else {
        false
    }
}

fun BottomSheetDialogFragment.isAccessibilityEnabledFor() = isAccessibilityActive(this.context)

/**
 * Replaces any accessibility delegate the view already had. The click action it adds carries the
 * given label, so screen readers announce that label for a click.
 */
fun View.setCustomActionLabel(string: String) {
    // Set a custom action label for the view
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, info)
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        string,
                    )
                )
            }
        }
    )
}

// True while the active network reaches the internet
fun isConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, or no capabilities reported for it, the answer is false.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
