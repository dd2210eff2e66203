/*
 * Provider that asks a transport maker for a transport named FIREBASE_ML_SDK, using the proto
 * payload format and the shared BytesTransformer.
 */
package firebase.ml.internal;

import inject.ValueProvider;
import runtime.TransportMakerImpl;
import transform.BytesTransformer;
import transport.PayloadFormat;
import transport.TransportMaker;

public final class ProtoTransportFactory implements ValueProvider {
    public final TransportMaker transport;

    public ProtoTransportFactory(final TransportMakerImpl transportFactory) {
        transport = transportFactory;
    }

    @Override
    public final Object get() {
        // A new PayloadFormat is created on each get call.
        final PayloadFormat PROTO_TRANSPORT_TYPE =
                new PayloadFormat("proto");
        final BytesTransformer PROTO_TRANSFORM =
                BytesTransformer.INSTANCE;
        return transport.create("FIREBASE_ML_SDK", PROTO_TRANSPORT_TYPE, PROTO_TRANSFORM);
    }
}
