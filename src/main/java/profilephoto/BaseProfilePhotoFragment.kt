package profilephoto

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CallbackDispatcher
import app.dispatch2.DrawObserverAdapter
import app.ui.base.BaseFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel

/**
 * Base of the screens that show the profile photo: the dialog to change it, the camera and gallery
 * results (handled by the shared callback classes), and the age-verification section model.
 */
abstract class BaseProfilePhotoFragment<B : ViewDataBinding> : BaseFragment<B>() {

    /**
     * Scoped to this fragment; main thread only.
     */
    val verifyAgeViewModel: SettingsVerifyAgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(SettingsVerifyAgeViewModel::class.java)
    }

    abstract fun getViewModel(): BaseProfilePhotoViewModel

    fun getProfileViewModel(): BaseProfilePhotoViewModel = getViewModel()

    /**
     * The camera writes into the stored profile picture file; a RESULT_OK reloads it from there.
     * Registered during construction, as launchers must be.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 12))

    /**
     * A picked image arrives as a content uri and is decoded and processed by the callback.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            DrawObserverAdapter(this, 0).onActivityResult(result)
        }

    /**
     * Offers taking a new photo or choosing one from the gallery; the title says whether a photo
     * is replaced or added.
     */
    fun showPictureChangeDialog(hasSavedPicture: Boolean) {
        AlertDialog.Builder(requireActivity(), R.style.NLOAppTheme_Dialog)
            .setTitle(if (hasSavedPicture) R.string.profile_picture_dialog_title_change else R.string.profile_picture_dialog_title_add)
            .setItems(
                arrayOf(getString(R.string.profile_picture_take_photo), getString(R.string.profile_picture_choose_photo))
            ) { _, which ->
                if (which == 0) takePhoto() else choosePhoto()
            }
            .setNegativeButton(R.string.profile_picture_cancel, null)
            .show()
    }

    private fun takePhoto() {
        // Without the camera permission it is asked first; the photo is taken once it is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
            return
        }
        val context = requireContext()
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            getProfileViewModel().preferenceService.profilePictureFile()
        )
        cameraLauncher.launch(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
    }

    private fun choosePhoto() {
        galleryLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            takePhoto()
        }
    }

    companion object {
        const val CAMERA_PERMISSION_REQUEST_CODE = 100
    }
}
