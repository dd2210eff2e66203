package nl.jalsatra.android.user.account

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import androidx.lifecycle.MutableLiveData
import app.auth2.AccountPageStorage
import app.auth2.EndpointService
import app.auth2.EventTracker
import app.auth2.SessionHolder
import app.auth2.WalletRepository
import app.config.Config
import app.error.ErrorMapper
import app.logging2.ReadOnlySubject
import exif.ExifReader
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel
import nl.jalsatra.android.core.error.Error
import logging.AppLogger
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.min

/**
 * Base class for profile photo view model
 */
open class BaseProfilePhotoViewModel(
    tokenService: SessionHolder,
    analyticsService: EventTracker,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    val preferenceService: AccountPageStorage,
    val imageService: WalletRepository,
    val config: ReadOnlySubject<Config>,
) : TokenizingViewModel(
    tokenService,
    endpointService,
    errorMapper,
    analyticsService,
    config,
    config.value.api.contentMaxAge
) {

    /**
     * Properties
     */

    val dialogState: MutableLiveData<PictureDialogState> = MutableLiveData()
    val profilePicture: MutableLiveData<Bitmap> =
        MutableLiveData<Bitmap>()
            .apply { value = preferenceService.profilePicture() }
    /**
     * Evaluated once at construction; later changes to profilePicture do not update it on their
     * own.
     */
    val hasPicture: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = profilePicture.value != null }

    /**
     * Register processing an unknown error
     */
    fun showUnknownError(title: String?,
                         message: String) =
        reportError(title, message, Throwable("Unknown error"))


    /**
     * Register error and trigger showing a
     * modal error to the user
     */
    fun reportError(title: String?,
                    message: String,
                    error: Throwable) {
        // Wraps the original error as its cause so the crash report keeps the title and message as
        // well as the stack trace.
        AppLogger.logException(Throwable("Picture error occurred, title: $title  message: $message", error))

        AppLogger.error(error, "Picture error.")
        errorLiveData.value = Error(error, message, title)
    }

    /**
     * Process picture
     */
    fun processPhoto(picture: Bitmap, reader: ExifReader) {
        // Rotate the picture according to its EXIF orientation (0, 90, 180 or 270 degrees).
        // Mirroring transformations are not handled.
        val pictureOrientation: Int? = imageService.getPictureOrientation(reader)
        val rotation: Int = rotationDegreesForExifOrientation(pictureOrientation)
        val adjustedPicture = if (rotation == 0) {
            picture
        } else {
            val matrix = Matrix().also {
                it.postRotate(rotation.toFloat())
            }
            Bitmap.createBitmap(picture, 0, 0, picture.width, picture.height, matrix, true)
        }

        // Recycle original image because it is not needed any more.
        if (adjustedPicture != picture && picture.isRecycled.not()) {
            picture.recycle()
        }


        // Example: a 3000x4000 rotated picture has factor 3000/512 ≈ 5.86, so it scales to 512x682
        // and the crop starts at y = (682 - 512) / 2 = 85.
        val minField = min(adjustedPicture.width, adjustedPicture.height)
        // Profile pictures are stored as a 512x512 square
        val size = 512
        var width = size
        var height = size

        if (minField == adjustedPicture.width) {
            val factor = adjustedPicture.width.toFloat() / size
            height = (adjustedPicture.height / factor).toInt()
        } else {
            val factor = adjustedPicture.height.toFloat() / size
            width = (adjustedPicture.width / factor).toInt()
        }
        // Scale so the shortest side matches the size, then crop the centre square
        val scaled = Bitmap.createScaledBitmap(adjustedPicture, width, height, true)
        // Only the shorter side is exactly 512 after scaling, so its direction decides whether the
        // crop offset runs along y or x.
        val cropped = if (scaled.width == size) {
            val yOffset = (scaled.height - size) / 2
            Bitmap.createBitmap(scaled, 0, yOffset, size, size)
        } else {
            val xOffset = (scaled.width - size) / 2
            Bitmap.createBitmap(scaled, xOffset, 0, size, size)
        }

        // ARGB_8888 keeps an alpha channel so the area outside the circle can be transparent.
        val output = Bitmap.createBitmap(cropped.width, cropped.height, Bitmap.Config.ARGB_8888)
            .apply {
                eraseColor(Color.TRANSPARENT)
            }

        val canvas = Canvas(output)

        val paint = Paint().apply {
            isAntiAlias = true
            // CLAMP is enough because the shader bitmap and the canvas are the same size, so no
            // tiling is ever sampled.
            shader = BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }

        val rect = RectF(0f, 0f, cropped.width.toFloat(), cropped.height.toFloat())
        // A corner radius of half the 512 side turns the rounded rectangle into a full circle; the
        // corners outside it stay transparent.
        val roundPx = cropped.width / 2f

        canvas.drawRoundRect(rect, roundPx, roundPx, paint)

        // Recycle the cropped image, it has been drawn into the output
        if (cropped.isRecycled.not()) {
            cropped.recycle()
        }

        // Save the new profile picture
        preferenceService.saveProfilePicture(output)

        // Update UI
        profilePicture.value = output
        hasPicture.value = true
        // Clears any earlier error once a picture has been processed and saved.
        errorLiveData.value = null
    }

    /**
     * Maps an EXIF orientation value to a clockwise rotation in degrees
     */
    private fun rotationDegreesForExifOrientation(orientation: Int?): Int =
        when (orientation?.toShort()?.toInt()) {
            3 -> 180
            6 -> 90
            8 -> 270
            else -> 0
        }

    /**
     * Method to load the existing profile photo from the app storage
     */
    fun loadPhoto() {
        val photoPath = preferenceService.profilePictureFile().path

        val reader = ExifReader()
        // The stream is read only for EXIF data; the pixels are decoded separately from the same
        // path afterwards.
        with(BufferedInputStream(FileInputStream(photoPath))) {
            try {
                reader.read(this)
            } catch (e: IOException) {
                // A failure while closing is swallowed so the original IOException is the one
                // rethrown to the caller.
                try {
                    close()
                } catch (ignored: Throwable) {
                }
                throw e
            }
            close()
        }
        // The stored photo is run through processPhoto again, so it is re-rotated, re-cropped and
        // saved back to storage.
        val profilePicture = BitmapFactory.decodeFile(photoPath)
        processPhoto(profilePicture, reader)
    }

    /**
     * Dialog models
     */
    sealed class PictureDialogState {

        /**
         * Request to show the picture change dialog.
         */
        data class ShowPictureChangeDialog(val hasSavedPicture: Boolean) : PictureDialogState()
    }
}
