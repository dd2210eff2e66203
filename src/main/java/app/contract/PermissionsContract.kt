/*
 * Requests runtime permissions and maps each permission name to whether it was granted. An empty
 * request, or one whose permissions are all already granted, is answered at once by
 * getSynchronousResult. Otherwise createIntent builds the request Intent, and parseResult reads
 * the permission and grant arrays that come back.
 */
package app.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import java.io.Serializable

public class PermissionsContract : ResultContract<Array<String>, Map<String, Boolean>>() {

  override fun createIntent(
    context: ComponentActivity,
    input: Array<String>
  ): Intent {
    return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
      .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
  }

  override fun getSynchronousResult(
    context: ComponentActivity,
    input: Array<String>
  ): SynchronousResult<Map<String, Boolean>>? {
    if (input.isEmpty()) {
      // Nothing was asked for, so an empty map is returned without launching anything.
      return SynchronousResult(emptyMap<String, Boolean>() as Serializable)
    }
    val allGranted = input.all {
      ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    if (allGranted) {
      val statuses = input.associateWith { true }
      return SynchronousResult(statuses as Serializable)
    }
    // Null means at least one permission is missing, so the caller must launch the Intent.
    return null
  }

  override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
    if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()

    val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")

    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
    if (grantResults == null || permissions == null) return emptyMap()

    val grantStates = grantResults.map { it == PackageManager.PERMISSION_GRANTED }
    // zip stops at the shorter list, so a name without a matching grant result is dropped.
    return permissions.filterNotNull().zip(grantStates).toMap()
  }
}
