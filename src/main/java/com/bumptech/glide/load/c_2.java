package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import p6.v_2;

public final class c_2 implements g_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final j6.b_2 b;

    public c_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, j6.b_2 pool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = pool;
    }

    @Override
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.a;
        v_2 stream = null;
        ImageHeaderParser.ImageType type;
        try {
            // The descriptor is rewound before it is wrapped, so the parser reads from the start
            // of the file wherever earlier readers left it.
            stream = new v_2(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), this.b);
            type = imageHeaderParser.getType(stream);
        } catch (Throwable th) {
            // Release the stream and rewind the descriptor before rethrowing.
            if (stream != null) {
                stream.h();
            }
            parcelFileDescriptorRewinder.rewindAndGet();
            throw th;
        }
        // The success path repeats the catch block's cleanup, so the next reader of the descriptor
        // also starts at the beginning.
        stream.h();
        parcelFileDescriptorRewinder.rewindAndGet();
        return type;
    }
}
