package profilephoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import exif.ExifReader
import app.ui.base.BaseFragment
import nl.delotto.luckyday.R
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel

/**
 * Base of the screens that show the profile photo: the dialog to change it, the camera and gallery
 * results, and the age-verification section model.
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
     * Any other result does nothing. Registered during construction, as launchers must be.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any failure while loading shows the generic profile picture error.
                try {
                    getProfileViewModel().loadPhoto()
                } catch (e: Exception) {
                    showPictureError()
                }
            }
        }

    /**
     * A picked image arrives as a content uri. It is opened twice: once to decode the pixels and
     * once to read the EXIF orientation, since decoding consumes the stream.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val uri = result.data?.data
            val resolver = context?.contentResolver
            if (uri == null || resolver == null) {
                showPictureError()
                return@registerForActivityResult
            }
            try {
                val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                val exifStream = if (bitmap != null) resolver.openInputStream(uri) else null
                if (bitmap == null || exifStream == null) {
                    showPictureError()
                    return@registerForActivityResult
                }
                val reader = ExifReader()
                exifStream.use { reader.read(it) }
                getProfileViewModel().processPhoto(bitmap, reader)
            } catch (e: Exception) {
                getProfileViewModel().reportError(
                    getString(R.string.profile_picture_error_title),
                    getString(R.string.profile_picture_error_message),
                    e
                )
            }
        }

    private fun showPictureError() {
        getProfileViewModel().showUnknownError(
            getString(R.string.profile_picture_error_title),
            getString(R.string.profile_picture_error_message)
        )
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
