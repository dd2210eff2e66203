package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import p6.v_2;

public final class f_2 implements g_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final j6.b_2 b;

    public f_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, j6.b_2 pool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = pool;
    }

    @Override
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        j6.b_2 pool = this.b;
        ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.a;
        v_2 stream = null;
        int orientation;
        try {
            // The descriptor is rewound first, so orientation is read from the start of the file
            // whatever position earlier readers left.
            stream = new v_2(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), pool);
            // The same pool backs both the wrapping stream and the parser.
            orientation = imageHeaderParser.getOrientation(stream, pool);
        } catch (Throwable th) {
            // Release the stream and rewind the descriptor before rethrowing.
            if (stream != null) {
                stream.h();
            }
            parcelFileDescriptorRewinder.rewindAndGet();
            throw th;
        }
        // The normal path mirrors the catch block: h() is called on the stream and the descriptor
        // is rewound for the next caller.
        stream.h();
        parcelFileDescriptorRewinder.rewindAndGet();
        return orientation;
    }
}
