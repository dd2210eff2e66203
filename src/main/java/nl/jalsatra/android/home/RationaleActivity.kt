/*
 * Reuses the shared rationale activity unchanged. Its factory converts an Int permission code with
 * toPermissionKey and stores the result under PERMISSION_TYPE_EXTRA in the launch intent.
 */
package nl.jalsatra.android.home

import android.content.Context
import android.content.Intent
import permissions.toPermissionKey
import app.home.callbacks.RationaleActivity as BaseRationaleActivity

class RationaleActivity : BaseRationaleActivity() {
    companion object RationaleIntentFactory {
        fun create(context: Context, permission: Int): Intent {
            return Intent(context, RationaleActivity::class.java).apply {
                putExtra("PERMISSION_TYPE_EXTRA", permission.toPermissionKey())
            }
        }
    }
}
