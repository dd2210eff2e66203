/*
 * Declares protobuf-lite extension fields on the app's message types, and registerAll adds them to
 * an ExtensionRegistryLite. Parsing with a registry that has gone through registerAll fills in
 * these extensions. Parsing without it leaves their bytes as unknown fields, so registration has
 * to happen before messages are parsed. Extension numbers only need to be unique within the
 * message they extend, which is why many types can reuse 150.
 */
package app.proto2;

import app.proto.BonusMessage;
import app.proto.DrawMessage;
import app.proto.EntryMessage;
import app.proto.NotificationMessage;
import app.proto.PrizeMessage;
import app.proto.ProductMessage;
import app.proto.ResultMessage;
import app.proto.SessionMessage;
import app.proto.SubscriptionMessage;
import app.proto.TicketMessage;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import java.util.List;

public final class ProtoExtensions {

    /**
     * Singular int32 extension 151 on TicketMessage. Reading it when absent yields the default 0,
     * boxed as an Integer.
     */
    public static final GeneratedMessageLite.GeneratedExtension<TicketMessage, Integer> ticketCountExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            TicketMessage.DEFAULT_INSTANCE,
            0,
            null,
            null, 151,
            WireFormat.FieldType.INT32,
            Integer.class);

    /**
     * Repeated, unpacked list of EntryMessage under number 150 on BonusMessage. An absent
     * extension reads as an empty list.
     */
    public static final GeneratedMessageLite.GeneratedExtension<BonusMessage, List<EntryMessage>> bonusListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            BonusMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    /**
     * Same shape as the bonus list but extending DrawMessage, so its number 150 does not clash
     * with the others.
     */
    public static final GeneratedMessageLite.GeneratedExtension<DrawMessage, List<EntryMessage>> drawListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            DrawMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    public static final GeneratedMessageLite.GeneratedExtension<ResultMessage, List<EntryMessage>> resultListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ResultMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    /**
     * PrizeMessage carries four extensions, numbered 150 to 153. They must stay distinct because
     * they share one extended message.
     */
    public static final GeneratedMessageLite.GeneratedExtension<PrizeMessage, List<EntryMessage>> prizeListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    /**
     * Second EntryMessage list on PrizeMessage, told apart from the first only by its number 152.
     */
    public static final GeneratedMessageLite.GeneratedExtension<PrizeMessage, List<EntryMessage>> prizeTierListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 152,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    /**
     * Third EntryMessage list on PrizeMessage, under number 153.
     */
    public static final GeneratedMessageLite.GeneratedExtension<PrizeMessage, List<EntryMessage>> prizeDetailListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 153,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    /**
     * Singular message extension 151 whose default is the Winner default instance, so reading it
     * when unset returns that instance rather than null.
     */
    public static final GeneratedMessageLite.GeneratedExtension<PrizeMessage, EntryMessage.Prize.Winner> prizeWinnerExtension = GeneratedMessageLite.newSingularGeneratedExtension(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.Prize.Winner.DEFAULT_INSTANCE,
            EntryMessage.Prize.Winner.DEFAULT_INSTANCE,
            null, 151,
            WireFormat.FieldType.MESSAGE,
            EntryMessage.Prize.Winner.class);

    /**
     * The subscription, product, session and notification lists repeat the number-150 EntryMessage
     * list pattern on their own message types.
     */
    public static final GeneratedMessageLite.GeneratedExtension<SubscriptionMessage, List<EntryMessage>> subscriptionListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            SubscriptionMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    public static final GeneratedMessageLite.GeneratedExtension<ProductMessage, List<EntryMessage>> productListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            ProductMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    public static final GeneratedMessageLite.GeneratedExtension<SessionMessage, List<EntryMessage>> sessionListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            SessionMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    public static final GeneratedMessageLite.GeneratedExtension<NotificationMessage, List<EntryMessage>> notificationListExtension = GeneratedMessageLite.newRepeatedGeneratedExtension(
            NotificationMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            null, 150,
            WireFormat.FieldType.MESSAGE, false,
            EntryMessage.class);

    /**
     * Each extension must be added here to be recognised. An extension declared above but not
     * added here parses as unknown fields.
     */
    public static void registerAll(ExtensionRegistryLite registry) {
        registry.add(ticketCountExtension);
        registry.add(bonusListExtension);
        registry.add(drawListExtension);
        registry.add(resultListExtension);
        registry.add(prizeListExtension);
        registry.add(prizeTierListExtension);
        registry.add(prizeDetailListExtension);
        registry.add(prizeWinnerExtension);
        registry.add(subscriptionListExtension);
        registry.add(productListExtension);
        registry.add(sessionListExtension);
        registry.add(notificationListExtension);
    }

}
