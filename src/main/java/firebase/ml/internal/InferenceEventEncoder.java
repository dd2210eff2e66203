/*
 * Singleton value encoder for InferenceEvent values. Its static block chains five field
 * descriptions through FieldChain.next: inferenceCommonLogEvent, options, modelInitializationMs,
 * confidenceThreshold and imageInfo, tagged 1 to 5 in that order.
 */
package firebase.ml.internal;

import encoding.EncoderContext;
import encoding.FieldSpec;
import encoding.ValueEncoder;
import fields.FieldChain;
import java.io.IOException;
import proto.ProtoTag;

public final class InferenceEventEncoder implements ValueEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        FieldSpec.Builder inferenceCommonLog = new FieldSpec.Builder("inferenceCommonLogEvent");
        ProtoTag icl = new ProtoTag(2);
        icl.tag = 1;
        // Each tag is set before FieldChain.next receives it with the previous builder, and the
        // call yields the builder for the next named field.
        FieldSpec.Builder options = FieldChain.next(icl, inferenceCommonLog, "options");
        ProtoTag opt = new ProtoTag(2);
        opt.tag = 2;
        FieldSpec.Builder inferenceModelInitializationMs = FieldChain.next(opt, options, "modelInitializationMs");
        ProtoTag imi = new ProtoTag(2);
        imi.tag = 3;
        FieldSpec.Builder inferenceConfidenceThreshold = FieldChain.next(imi, inferenceModelInitializationMs, "confidenceThreshold");
        ProtoTag ict = new ProtoTag(2);
        ict.tag = 4;
        FieldSpec.Builder inferenceImageInfo = FieldChain.next(ict, inferenceConfidenceThreshold, "imageInfo");
        ProtoTag iii = new ProtoTag(2);
        iii.tag = 5;
        // The last field takes its tag through withProperty directly, since no further field
        // follows.
        inferenceImageInfo.withProperty(iii.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        final InferenceEvent m = (InferenceEvent) value;
        final EncoderContext objectEncoderContext = (EncoderContext) context;
        throw null;
    }
}
