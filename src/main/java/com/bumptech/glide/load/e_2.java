package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public final class e_2 implements g_2.a_2 {
    public final InputStream a;
    public final j6.b_2 b;

    public e_2(InputStream inputStream, j6.b_2 pool) {
        this.a = inputStream;
        this.b = pool;
    }

    @Override
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getOrientation(this.a, this.b);
        } finally {
            // Returns the stream to its mark so the next parser rereads the same header bytes.
            this.a.reset();
        }
    }
}
