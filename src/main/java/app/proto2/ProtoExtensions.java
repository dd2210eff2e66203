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

import hj.h_2;
import hj.w_2;

import java.util.List;

/**
 * Every extension is built once as a static field; registerAll must be called before parsing
 * messages that carry these fields.
 */
public final class ProtoExtensions {

    /**
     * A scalar int32 extension with field number 151 and default 0 when absent from a
     * TicketMessage.
     */
    public static final h_2.e_2<TicketMessage, Integer> ticketCountExtension = h_2.c(
            TicketMessage.DEFAULT_INSTANCE,
            0,
            null,
            151,
            w_2.INT32,
            Integer.class);

    /**
     * Most extensions reuse field number 150 as a repeated EntryMessage list; this is valid
     * because each extends a different containing message type.
     */
    public static final h_2.e_2<BonusMessage, List<EntryMessage>> bonusListExtension = h_2.b(
            BonusMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    public static final h_2.e_2<DrawMessage, List<EntryMessage>> drawListExtension = h_2.b(
            DrawMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    public static final h_2.e_2<ResultMessage, List<EntryMessage>> resultListExtension = h_2.b(
            ResultMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    public static final h_2.e_2<PrizeMessage, List<EntryMessage>> prizeListExtension = h_2.b(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    /**
     * PrizeMessage holds four extensions, numbered 150, 151, 152 and 153, which must stay distinct
     * within that one message type.
     */
    public static final h_2.e_2<PrizeMessage, List<EntryMessage>> prizeTierListExtension = h_2.b(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            152,
            w_2.MESSAGE,
            EntryMessage.class);

    public static final h_2.e_2<PrizeMessage, List<EntryMessage>> prizeDetailListExtension = h_2.b(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            153,
            w_2.MESSAGE,
            EntryMessage.class);

    /**
     * A singular message extension, so its default is the Winner default instance rather than an
     * empty list.
     */
    public static final h_2.e_2<PrizeMessage, EntryMessage.Prize.Winner> prizeWinnerExtension = h_2.c(
            PrizeMessage.DEFAULT_INSTANCE,
            EntryMessage.Prize.Winner.DEFAULT_INSTANCE,
            EntryMessage.Prize.Winner.DEFAULT_INSTANCE,
            151,
            w_2.MESSAGE,
            EntryMessage.Prize.Winner.class);

    public static final h_2.e_2<SubscriptionMessage, List<EntryMessage>> subscriptionListExtension = h_2.b(
            SubscriptionMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    public static final h_2.e_2<ProductMessage, List<EntryMessage>> productListExtension = h_2.b(
            ProductMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    public static final h_2.e_2<SessionMessage, List<EntryMessage>> sessionListExtension = h_2.b(
            SessionMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    public static final h_2.e_2<NotificationMessage, List<EntryMessage>> notificationListExtension = h_2.b(
            NotificationMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE,
            150,
            w_2.MESSAGE,
            EntryMessage.class);

    /**
     * Each extension has to be added to the registry, or parsing keeps its field as unknown data
     * instead of typed values.
     */
    public static void registerAll(hj.f_2 registry) {
        registry.a(ticketCountExtension);
        registry.a(bonusListExtension);
        registry.a(drawListExtension);
        registry.a(resultListExtension);
        registry.a(prizeListExtension);
        registry.a(prizeTierListExtension);
        registry.a(prizeDetailListExtension);
        registry.a(prizeWinnerExtension);
        registry.a(subscriptionListExtension);
        registry.a(productListExtension);
        registry.a(sessionListExtension);
        registry.a(notificationListExtension);
    }

}
