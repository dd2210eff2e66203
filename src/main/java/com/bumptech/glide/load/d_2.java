package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class d_2 implements ImageHeaderParserUtils.OrientationReader {
    public final ByteBuffer a;
    public final ArrayPool b;

    public d_2(ByteBuffer byteBuffer, ArrayPool pool) {
        this.a = byteBuffer;
        this.b = pool;
    }

    @Override
    public final int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getOrientation(this.a, this.b);
        } finally {
            // Runs on success and on failure alike, so the buffer always passes through ByteBufferUtil.rewind
            // after the parser.
            ByteBufferUtil.rewind(this.a);
        }
    }
}
