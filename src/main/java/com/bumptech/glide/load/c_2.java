/*
 * Finds an image's type from a file descriptor. The descriptor is obtained through rewindAndGet
 * and wrapped in a buffered stream that draws its buffer from the array pool, and that stream is
 * handed to the parser. Afterwards the stream is released and rewindAndGet is called again,
 * whether parsing succeeded or threw.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class c_2 implements ImageHeaderParserUtils.TypeReader {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public c_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool pool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = pool;
    }

    @Override
    public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.a;
        RecyclableBufferedInputStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), this.b);
            type = imageHeaderParser.getType(stream);
        } catch (Throwable th) {
            // Release the stream and rewind the descriptor before rethrowing.
            if (stream != null) {
                stream.release();
            }
            parcelFileDescriptorRewinder.rewindAndGet();
            throw th;
        }
        // The success path repeats the catch block's cleanup, so the pooled stream and the
        // descriptor are handled the same way either way.
        stream.release();
        parcelFileDescriptorRewinder.rewindAndGet();
        return type;
    }
}
