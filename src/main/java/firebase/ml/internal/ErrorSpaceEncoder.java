/*
 * Singleton value encoder for ErrorDetails values. Its static block describes two fields in order:
 * errorSpace with tag 1, then errorCode with tag 2.
 */
package firebase.ml.internal;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import fields.FieldChain;
import java.io.IOException;
import proto.ProtoTag;

public final class ErrorSpaceEncoder implements ValueEncoder {
    public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    static {
        FieldSpec.Builder es = new FieldSpec.Builder("errorSpace");
        ProtoTag ess = new ProtoTag(2);
        ess.tag = 1;
        // The errorSpace tag is set before FieldChain.next receives it along with the errorSpace
        // builder and yields the builder used for errorCode.
        FieldSpec.Builder ec = FieldChain.next(ess, es, "errorCode");
        ProtoTag ecc = new ProtoTag(2);
        ecc.tag = 2;
        ec.withProperty(ecc.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final ErrorDetails errorDetail = (ErrorDetails) value;
        final EncoderContext objectEncoderContext = (EncoderContext) context;
        throw null;
    }
}
