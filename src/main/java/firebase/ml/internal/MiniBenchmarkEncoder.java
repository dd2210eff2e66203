/*
 * Singleton value encoder for MiniBenchmarkEvent values. Its static block chains three field
 * descriptions, name, stages and runMiniBenchmark, with tags 1, 2 and 3.
 */
package firebase.ml.internal;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import fields.FieldChain;
import java.io.IOException;
import proto.ProtoTag;

public final class MiniBenchmarkEncoder implements ValueEncoder {
    public static final MiniBenchmarkEncoder INSTANCE = new MiniBenchmarkEncoder();

    static {
        FieldSpec.Builder name = new FieldSpec.Builder("name");
        ProtoTag n = new ProtoTag(2);
        n.tag = 1;
        // The name tag is set before FieldChain.next receives it with the name builder and returns
        // the builder for stages.
        FieldSpec.Builder stages = FieldChain.next(n, name, "stages");
        ProtoTag s = new ProtoTag(2);
        s.tag = 2;
        FieldSpec.Builder runMiniBenchmark = FieldChain.next(s, stages, "runMiniBenchmark");
        ProtoTag rmb = new ProtoTag(2);
        rmb.tag = 3;
        runMiniBenchmark.withProperty(rmb.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final MiniBenchmarkEvent m = (MiniBenchmarkEvent) value;
        final EncoderContext objectEncoderContext = (EncoderContext) context;
        throw null;
    }
}
