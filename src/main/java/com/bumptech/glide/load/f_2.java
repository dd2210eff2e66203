package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class f_2 implements ImageHeaderParserUtils.OrientationReader {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public f_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool pool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = pool;
    }

    @Override
    public final int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        ArrayPool pool = this.b;
        ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.a;
        RecyclableBufferedInputStream stream = null;
        int orientation;
        try {
            // The descriptor is rewound first, so orientation is read from the start of the file
            // whatever position earlier readers left.
            stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), pool);
            // The same pool backs both the wrapping stream and the parser.
            orientation = imageHeaderParser.getOrientation(stream, pool);
        } catch (Throwable th) {
            // Release the stream and rewind the descriptor before rethrowing.
            if (stream != null) {
                stream.release();
            }
            parcelFileDescriptorRewinder.rewindAndGet();
            throw th;
        }
        // The normal path mirrors the catch block: release() is called on the stream and the descriptor
        // is rewound for the next caller.
        stream.release();
        parcelFileDescriptorRewinder.rewindAndGet();
        return orientation;
    }
}
