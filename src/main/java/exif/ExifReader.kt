package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/**
 * Reads the EXIF data of a picture from a stream; the stream is left open for the caller to close.
 */
class ExifReader {
    private var exifInterface: ExifInterface? = null

    fun read(input: InputStream) {
        exifInterface = ExifInterface(input)
    }

    /**
     * The EXIF orientation tag, or null when nothing was read or the picture carries none.
     */
    val orientation: Int?
        get() = exifInterface?.getAttribute(ExifInterface.TAG_ORIENTATION)?.toIntOrNull()
}
