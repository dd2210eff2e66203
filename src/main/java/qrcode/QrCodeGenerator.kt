/*
 * Encodes a string with ZXing into a QR code and paints it onto a size by size RGB_565 bitmap,
 * black for set modules and white otherwise. Encoding failures surface as WriterException.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.EnumMap

object QrCodeGenerator {

    @Throws(WriterException::class)
    fun createQrCode(size: Int, qrCodeContent: String): Bitmap {
        val writer = MultiFormatWriter()

        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // No quiet-zone border, with medium error correction, so the code fills the whole bitmap.
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M

        val result = writer.encode(qrCodeContent, BarcodeFormat.QR_CODE, size, size, hints)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            val offset = y * size
            for (x in 0 until size) {
                // Row-major index: with size 200, pixel (3, 2) lands at 2 * 200 + 3 = 403.
                pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size)

        return bitmap
    }
}
