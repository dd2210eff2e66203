package app.auth2

import exif.ExifReader

/**
 * The image service of the profile screens: reads how a picked or stored profile picture is
 * oriented.
 */
class WalletRepository(val endpointService: EndpointService) {
    /**
     * The EXIF orientation of the picture the reader has read; null when it has none.
     */
    fun getPictureOrientation(reader: ExifReader): Int? = reader.orientation
}
