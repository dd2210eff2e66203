/*
 * Singleton value encoder for ErrorEvent values. Its static block builds a field description named
 * errorCode and gives it a ProtoTag whose tag is 1, through a FieldSpec builder and withProperty.
 */
package firebase.ml.internal;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.ProtoTag;

public final class ErrorCodeEncoder implements ValueEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldSpec.Builder ec = new FieldSpec.Builder("errorCode");
        ProtoTag ecc = new ProtoTag(2);
        ecc.tag = 1;
        ec.withProperty(ecc.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final ErrorEvent errorEvent = (ErrorEvent) value;
        final EncoderContext objectEncoderContext = (EncoderContext) context;
        throw null;
    }
}
