/*
 * Sends encoded payloads through the transport runtime, choosing a JSON or proto sender by the
 * configured format and a priority by the payload's importance. The constructor initializes
 * TransportHub, gets one maker for Destination.INSTANCE and wraps it in lazy providers: proto
 * always, JSON only when the destination lists the json format. send encodes the payload with the
 * format code and hands one OutgoingEvent to the chosen sender.
 */
package firebase.ml.internal;

import android.content.Context;
import destinations.Destination;
import lazy.LazyValue;
import runtime.TransportHub;
import runtime.TransportMakerImpl;
import transport.OutgoingEvent;
import transport.PayloadFormat;
import transport.SendPriority;
import transport.Sender;

/** Sends metrics by the firebase transport client. */
public final class TransportEventSender implements EventSender {

    public final TransportConfig config;
    /**
     * Stays null when the destination does not list the json format; send checks this.
     */
    public LazyValue jsonSender;
    public final LazyValue protoSender;

    public TransportEventSender(final Context context, final TransportConfig config) {
        this.config = config;
        final Destination destination = Destination.INSTANCE;
        // The hub is initialized with the context before getInstance is asked for a maker.
        TransportHub.initialize(context);
        final TransportMakerImpl transportFactory = TransportHub.getInstance().newMaker(destination);
        if (Destination.FORMATS.contains(new PayloadFormat("json"))) {
            jsonSender =
                    new LazyValue<>(new JsonTransformer(transportFactory));
        }
        protoSender = new LazyValue<>(new ProtoTransportFactory(transportFactory));
    }

    @Override
    public final void send(final EncodedPayload payload) {
        final TransportConfig config = this.config;
        final int format = config.formatCode();
        final SendPriority defaultPriority = SendPriority.DEFAULT;
        final SendPriority lowPriority = SendPriority.VERY_LOW;
        final int importance = payload.importance;
        // Format code 0 takes the JSON path and returns after it; any other code uses the proto
        // sender.
        if (format == 0) {
            // Without JSON support nothing is sent in this mode.
            final LazyValue jsonSender = this.jsonSender;
            if (jsonSender != null) {
                final Sender sender = (Sender) jsonSender.get();
                final int type = config.formatCode();
                final OutgoingEvent event;
                // Nonzero importance sends at DEFAULT priority and zero at VERY_LOW, so importance
                // 3 gives DEFAULT.
                if (importance != 0) {
                    final byte[] message = payload.toBytes(type);
                    event = new OutgoingEvent<>(message, defaultPriority);
                } else {
                    final byte[] message = payload.toBytes(type);
                    event = new OutgoingEvent<>(message, lowPriority);
                }
                sender.send(event);
            }
            return;
        }

        final Sender sender = (Sender) protoSender.get();
        final int type = config.formatCode();
        final OutgoingEvent event;
        if (importance != 0) {
            final byte[] message = payload.toBytes(type);
            event = new OutgoingEvent<>(message, defaultPriority);
        } else {
            final byte[] message = payload.toBytes(type);
            event = new OutgoingEvent<>(message, lowPriority);
        }
        sender.send(event);
    }
}
