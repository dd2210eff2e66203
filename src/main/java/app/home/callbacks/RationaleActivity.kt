/*
 * Shows a rationale screen before asking for the camera or notification permission, picked by the
 * PERMISSION_TYPE_EXTRA string in the launching intent. onCreate fills the RationaleViewModel's
 * texts, icon and flags for that type and wires three buttons. The ask button requests the
 * permission with code 2 for camera or 3 for notifications, and onRequestPermissionsResult
 * branches on the same codes. A grant opens ticket scanning or stores the opt-in and closes; a
 * denial leaves the screen open under an alert dialog.
 */
package app.home.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.RationaleDialogBinding
import nl.delotto.luckyday.R
import nl.jalsatra.android.home.RationaleViewModel
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import app.mapping.setTrackedClickListener
import logging.AppLogger
import app.ui.base.BaseActivity
import android.os.Build
import app.auth2.ScreenName

abstract class RationaleActivity : BaseActivity<RationaleDialogBinding>() {

    lateinit var permissionType: PermissionType

    override val layoutId = R.layout.activity_rationale

    /**
     * Lazy, so appComponent's factory is first read in onCreate, after the activity exists.
     */
    val viewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory()).get(RationaleViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must exist and exactly match a PermissionType name; a missing extra throws at
        // !! and an unknown name throws in valueOf.
        permissionType = PermissionType.valueOf(intent.getStringExtra("PERMISSION_TYPE_EXTRA")!!)
        binding.rationaleViewModel = viewModel

        when (permissionType) {
            // Camera sets granted false and denied true, push the reverse; stepCount receives a
            // drawable id, not a number of steps.
            PermissionType.CAMERA -> {
                viewModel.permissionGranted.value = false
                viewModel.permissionDenied.value = true
                viewModel.stepCount.value = R.drawable.ic_camera
                viewModel.titleText.value = getString(R.string.camera_permission_description)
                viewModel.descriptionText.value = getString(R.string.camera_permission_scan)
                viewModel.buttonText.value = getString(R.string.camera_permission_deny)

                viewModel.trackScreen(ScreenName.ScanTicketCameraPermissionScreen)

                // Code 2 must stay in step with the camera branch of onRequestPermissionsResult.
                binding.btnAskPermission.setTrackedClickListener({
                    ActivityCompat.requestPermissions(this@RationaleActivity, arrayOf(Manifest.permission.CAMERA), 2)
                }, viewModel)
            }
            PermissionType.PUSH_NOTIFICATIONS -> {
                viewModel.permissionGranted.value = true
                viewModel.permissionDenied.value = false
                viewModel.stepCount.value = R.drawable.ic_alert
                viewModel.titleText.setValue(
                    if (viewModel.pushFeatureEnabled) getString(R.string.push_notifications_permission_rationale)
                    else getString(R.string.push_notifications_permission_rationale_playstore)
                )
                viewModel.descriptionText.value = getString(R.string.push_notifications_permission_confirm)
                viewModel.buttonText.value = getString(R.string.push_notifications_permission_cancel)

                binding.btnAskPermission.setTrackedClickListener({
                    // POST_NOTIFICATIONS is a runtime permission only from API 33; below that no
                    // grant is asked, so the opt-in is stored at once and the screen closes.
                    if (Build.VERSION.SDK_INT >= 33) {
                        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 3)
                    } else {
                        viewModel.setOptedIn(true)
                        finish()
                    }
                }, viewModel)
            }
        }

        // Skip and close act the same: only the notification prompt records an opt-out, while the
        // camera prompt just closes.
        binding.btnSkip.setTrackedClickListener({
            if (permissionType == PermissionType.PUSH_NOTIFICATIONS) viewModel.setOptedIn(false)
            finish()
        }, viewModel)

        binding.btnClose.setTrackedClickListener({
            if (permissionType == PermissionType.PUSH_NOTIFICATIONS) viewModel.setOptedIn(false)
            finish()
        }, viewModel)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            2 -> {
                // grantResults can be empty when the request is interrupted, so index 0, the
                // single requested permission, is read only after isNotEmpty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.debug("Camera permission granted - going to scanning...")
                    startActivity(ScanTicketActivity.IntentFactory.createIntent(this))
                    finish()
                    // Returning skips the super call at the end, so super sees only denials and
                    // unknown codes.
                    return
                } else {
                    AppLogger.warn("Camera permission has been denied, showing alert.")
                    AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog).apply {
                        setTitle(R.string.camera_permission_denied_title)
                        setMessage(R.string.camera_permission_denied_message)
                        // The activity is not finished on denial; what OK does is left to
                        // CameraDeniedListener.
                        setPositiveButton(R.string.camera_permission_denied_ok, CameraDeniedListener(this@RationaleActivity, 0)).show()
                    }
                }
            }
            3 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppLogger.debug("Notification permission granted")
                    viewModel.setOptedIn(true)
                    finish()
                    return
                } else {
                    AppLogger.warn("Notification permission has been denied, showing alert.")
                    AlertDialog.Builder(this, R.style.NLOAppTheme_Dialog).apply {
                        setTitle(R.string.push_notifications_permission_denied_title)
                        setMessage(R.string.push_notifications_permission_denied_message)
                        setPositiveButton(R.string.camera_permission_denied_ok, NotificationDeniedListener(this@RationaleActivity, 0)).show()
                    }
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Back is swallowed for the notification prompt, so it can only be left through its buttons;
     * the camera prompt closes normally.
     */
    override fun onBackPressed() {
        if (permissionType != PermissionType.PUSH_NOTIFICATIONS) {
            super.onBackPressed()
        }
    }
}
