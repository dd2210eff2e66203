package camera.yuv;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.AndroidImageProxy;

import java.nio.ByteBuffer;

/**
 * Helper for YUV to NV21 conversion.
 */
public final class YuvToNv21 {

    /**
     * Converts YUV_420_888 to NV21.
     */
    public static byte[] convertYuv420ToNv21(ImageProxy imgYuv420) {
        // Plane order is Y, U, V as given by the image.
        AndroidImageProxy.PlaneProxy yPlane = (AndroidImageProxy.PlaneProxy) imgYuv420.getPlanes()[0];
        AndroidImageProxy.PlaneProxy uPlane = (AndroidImageProxy.PlaneProxy) imgYuv420.getPlanes()[1];
        AndroidImageProxy.PlaneProxy vPlane = (AndroidImageProxy.PlaneProxy) imgYuv420.getPlanes()[2];

        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();

        //Rewind the buffers -- just in case:
        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();

        // Taken after the rewind so it counts the whole Y plane, including any row padding.
        int ySize = yBuffer.remaining();

        //Y bytes plus the interleaved V and U bytes
        int size = ySize + imgYuv420.getWidth() * imgYuv420.getHeight() / 2;

        byte[] result = new byte[size];

        int yBufferPos = 0;

        /**
         * Copy the Y values.
         * Note that there must be no padding for the Y values,
         * which implies that pixelStride must be 1.
         */
        for (int row = 0; row < imgYuv420.getHeight(); row++) {
            // Copies exactly one row of width bytes, leaving any padding in the buffer.
            yBuffer.get(result, yBufferPos, imgYuv420.getWidth());
            yBufferPos += imgYuv420.getWidth();

            /**
             * If the row stride is larger than the width then the next row
             * is not immediately after this one,
             * skip the padding:
             */
            yBuffer.position(
                    Math.min(
                            ySize,
                            yBuffer.position() - imgYuv420.getWidth() + yPlane.getRowStride()
                    )
            );
        }

        /**
         * Next is interleaved VU channel
         */

        int uvHeight = imgYuv420.getHeight() / 2;
        int uvWidth = imgYuv420.getWidth() / 2;

        int vRowStride = vPlane.getRowStride();
        int uRowStride = uPlane.getRowStride();
        int vPixelStride = vPlane.getPixelStride();
        int uPixelStride = uPlane.getPixelStride();

        // One row of each chroma plane is read at a time, up to the row stride.
        byte[] vRow = new byte[vRowStride];
        byte[] uRow = new byte[uRowStride];

        for (int row = 0; row < uvHeight; row++) {
            // The final row can be shorter than the stride, so reads are capped by what remains.
            vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()));

            int vRowPos = 0;
            int uRowPos = 0;

            for (int column = 0; column < uvWidth; column++) {
                // NV21 stores V before U for each pixel pair.
                result[yBufferPos++] = vRow[vRowPos];
                result[yBufferPos++] = uRow[uRowPos];

                // With a pixel stride of 2 the chroma samples are interleaved in the plane, so
                // every second byte is taken.
                vRowPos += vPixelStride;
                uRowPos += uPixelStride;
            }
        }

        return result;
    }
}
