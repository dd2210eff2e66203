package com.bumptech.glide.load;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class b_2 implements g_2.b_2 {
    public final ByteBuffer a;

    public b_2(ByteBuffer byteBuffer) {
        this.a = byteBuffer;
    }

    @Override
    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getType(this.a);
        } finally {
            // Runs whether parsing succeeds or throws, so the buffer always goes through b7.a_2.c
            // afterwards.
            b7.a_2.c(this.a);
        }
    }
}
