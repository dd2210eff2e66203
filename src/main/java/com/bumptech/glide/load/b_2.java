package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class b_2 implements ImageHeaderParserUtils.TypeReader {
    public final ByteBuffer a;

    public b_2(ByteBuffer byteBuffer) {
        this.a = byteBuffer;
    }

    @Override
    public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getType(this.a);
        } finally {
            // Runs whether parsing succeeds or throws, so the buffer always goes through ByteBufferUtil.rewind
            // afterwards.
            ByteBufferUtil.rewind(this.a);
        }
    }
}
