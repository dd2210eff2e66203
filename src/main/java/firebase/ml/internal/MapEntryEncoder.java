/*
 * Singleton value encoder that writes a Map.Entry as two fields, the key and then the value, under
 * descriptors held by MapEntryFields.
 */
package firebase.ml.internal;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final Map.Entry entry = (Map.Entry) value;
        final EncoderContext objEncoderCtx = (EncoderContext) context;
        final Charset charset = MapEntryFields.CHARSET;
        // Key and value are passed as is, with no null check here.
        objEncoderCtx.add(MapEntryFields.KEY_DESCRIPTOR, entry.getKey());
        objEncoderCtx.add(MapEntryFields.VALUE_DESCRIPTOR, entry.getValue());
    }
}
