package com.bumptech.glide.load;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class d_2 implements g_2.a_2 {
    public final ByteBuffer a;
    public final j6.b_2 b;

    public d_2(ByteBuffer byteBuffer, j6.b_2 pool) {
        this.a = byteBuffer;
        this.b = pool;
    }

    @Override
    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getOrientation(this.a, this.b);
        } finally {
            // Runs on success and on failure alike, so the buffer always passes through b7.a_2.c
            // after the parser.
            b7.a_2.c(this.a);
        }
    }
}
