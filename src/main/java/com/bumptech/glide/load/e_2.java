/*
 * Reads an image's orientation from an input stream, using the array pool for scratch buffers,
 * then resets the stream whether the parser returns or throws.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public final class e_2 implements ImageHeaderParserUtils.OrientationReader {
    public final InputStream a;
    public final ArrayPool b;

    public e_2(InputStream inputStream, ArrayPool pool) {
        this.a = inputStream;
        this.b = pool;
    }

    @Override
    public final int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getOrientation(this.a, this.b);
        } finally {
            // reset goes back to the stream's last mark. An IOException thrown here replaces any
            // exception from the parser.
            this.a.reset();
        }
    }
}
