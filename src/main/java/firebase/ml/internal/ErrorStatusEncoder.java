/*
 * Singleton value encoder that writes an ErrorHolder as one field, errorCode with tag 1, using a
 * descriptor built once in the static block.
 */
package firebase.ml.internal;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import java.io.IOException;
import proto.ProtoTag;

public final class ErrorStatusEncoder implements ValueEncoder {
    public static final ErrorStatusEncoder INSTANCE = new ErrorStatusEncoder();
    /**
     * Assigned once in the static initializer and reused by every encode call.
     */
    public static final FieldSpec ERROR_CODE_ERROR_DESCRIPTOR;

    static {
        FieldSpec.Builder ec = new FieldSpec.Builder("errorCode");
        ProtoTag ecc = new ProtoTag(2);
        ecc.tag = 1;
        ERROR_CODE_ERROR_DESCRIPTOR = ec.withProperty(ecc.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final ErrorHolder error = (ErrorHolder) value;
        final EncoderContext objectEncoderContext = (EncoderContext) context;
        // The code is passed to the context as is, with no null check here.
        final ErrorCode errorCode = error.code;
        objectEncoderContext.add(ERROR_CODE_ERROR_DESCRIPTOR, errorCode);
    }
}
