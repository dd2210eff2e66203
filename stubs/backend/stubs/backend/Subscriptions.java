/*
 * Stands in for the gateway's subscription-mgmt-experience API: verify and place a subscription (one ticket per
 * item, played on chosen weekdays), its details, and per draw whether it takes part and whether that draw's
 * collection is paid. Collections are paid by direct debit: a past draw's collection stays NOT_PAID (a future one
 * PENDING) unless code among the tests marks it paid (paidDraws).
 */
package stubs.backend;

import static stubs.backend.Backend.SUBSCRIPTION;
import static stubs.backend.Backend.array;
import static stubs.backend.Backend.fail;
import static stubs.backend.Backend.need;
import static stubs.backend.Backend.number;
import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.object;
import static stubs.backend.Backend.text;
import static stubs.backend.Backend.time;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubs.backend.Accounts.Player;
import stubs.backend.Draws.Ticket;

public final class Subscriptions {
    static final List<String> DAYS = List.of("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN");

    /** One ticket of a subscription and the weekdays it plays. */
    record Item(String id, String versionId, Ticket ticket, int stakeFactor, List<String> days, LocalDate firstDraw) {
        boolean plays(LocalDate date) {
            return !date.isBefore(firstDraw) && days.contains(DAYS.get(date.getDayOfWeek().getValue() - 1));
        }
    }

    /** A player's subscription; tests mark collections paid through paidDraws. */
    public static final class Subscription {
        public final String id = UUID.randomUUID().toString();
        public final Player player;
        public final ZonedDateTime start;
        public String status = "ACTIVE";
        /** Draw ids whose direct-debit collection the bank reported paid. */
        public final Set<String> paidDraws = new HashSet<>();
        final String salesChannelId;
        final List<Item> items;

        Subscription(Player player, ZonedDateTime start, String salesChannelId, List<Item> items) {
            this.player = player;
            this.start = start;
            this.salesChannelId = salesChannelId;
            this.items = items;
        }
    }

    private final Backend backend;
    public final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
    private final Set<String> transactions = new HashSet<>();

    Subscriptions(Backend backend) {
        this.backend = backend;
        Accounts accounts = backend.accounts;
        backend.on("POST", SUBSCRIPTION + "/productSubscriptions", call -> {
            Player player = accounts.require(call, "Authorization");
            String transactionId = call.requiredHeader("transactionId");
            if (transactions.contains(transactionId)) throw fail(409, "TRANSACTION_ALREADY_PROCESSED", null, "transaction " + transactionId);
            Subscription s = build(player, call.body());
            transactions.add(transactionId);
            subscriptions.put(s.id, s);
            return change(s, true);
        });
        // Without a token (a logged-out player) the order is verified for no one: its price, as an anonymous order's.
        backend.on("POST", SUBSCRIPTION + "/productSubscriptions/verify", call -> change(build(
                call.header("Authorization") == null ? null : accounts.require(call, "Authorization"), call.body()), false));
        backend.on("GET", SUBSCRIPTION + "/productSubscriptions/details", call -> {
            Subscription s = of(accounts.require(call, "Authorization"));
            String wanted = call.query("subscriptionId");
            if (s == null || wanted != null && !wanted.equals(s.id)) throw fail(404, "NOT_FOUND", null, "no subscription");
            return obj("subscription", obj("subscriptionId", s.id, "startDateTime", time(s.start), "status", s.status,
                    "subscriptionItems", s.items.stream().map(this::item).toList(), "salesChannelId", s.salesChannelId,
                    "playerId", s.player.id, "collectionInformation", collections(s)));
        });
        backend.on("GET", SUBSCRIPTION + "/productSubscriptions/participationAndPaymentStatus", call -> {
            Subscription s = of(accounts.require(call, "Authorization"));
            if (s == null) throw fail(404, "NOT_FOUND", null, "no subscription");
            List<Object> draws = new ArrayList<>();
            for (String drawId : call.queries("drawIds")) {
                LocalDate date = Draws.date(drawId);
                boolean plays = s.status.equals("ACTIVE") && s.items.stream().anyMatch(i -> i.plays(date));
                String payment = !plays ? null : s.paidDraws.contains(drawId) ? "PAID" : backend.draws.status(date).equals("OPEN_FOR_SALES") ? "PENDING" : "NOT_PAID";
                draws.add(obj("drawId", drawId, "isParticipating", plays, "collectionDate", plays ? date.toString() : null, "paymentStatus", payment,
                        "collectionInformation", plays ? List.of(obj("paymentStatus", payment, "collectionDate", date.toString())) : null));
            }
            return obj("isActive", s.status.equals("ACTIVE"), "participationAndPaymentStatusesByDraw", draws);
        });
    }

    /** The player's active subscription, or null. */
    public Subscription of(Player player) {
        return subscriptions.values().stream().filter(s -> s.player == player && s.status.equals("ACTIVE")).findFirst().orElse(null);
    }

    private Subscription build(Player player, Map<String, Object> request) {
        if (of(player) != null) throw fail(409, "SUBSCRIPTION_LIMIT_EXCEEDED", null, "the player already has a subscription");
        String channel = text(object(need(request, "saleDetails")), "salesChannelId");
        List<Item> items = new ArrayList<>();
        for (Object raw : array(need(request, "subscriptionItems"))) {
            Map<String, Object> item = object(raw);
            if (!array(need(item, "promotions")).isEmpty()) throw fail(409, "NO_ACTIVE_PROMOTION_FOUND", null, "no promotions run");
            Map<String, Object> preferences = object(need(item, "ticketPreferences"));
            int factor = (int) number(need(preferences, "stakeFactor"));
            Map<String, Object> ticket = new LinkedHashMap<>(preferences);
            ticket.put("stake", factor * Draws.STAKE_PRICE);
            List<String> days = array(need(preferences, "playingDays")).stream().map(String::valueOf).toList();
            if (days.isEmpty() || !DAYS.containsAll(days)) throw Draws.invalid("INVALID_INPUT", "PRODUCT");
            LocalDate first = backend.draws.nextOpen();
            while (!days.contains(DAYS.get(first.getDayOfWeek().getValue() - 1))) first = first.plusDays(1);
            items.add(new Item(UUID.randomUUID().toString(), UUID.randomUUID().toString(), Ticket.parse(ticket), factor, days, first));
        }
        if (items.isEmpty()) throw Draws.invalid("SELECTED_TICKETS_LESS_THAN_MINIMUM_ALLOWED", "TICKETS");
        String channelId = channel.matches("[0-9a-fA-F-]{36}") ? channel : UUID.nameUUIDFromBytes(channel.getBytes(StandardCharsets.UTF_8)).toString();
        return new Subscription(player, backend.now(), channelId, items);
    }

    private Map<String, Object> item(Item i) {
        Ticket t = i.ticket;
        Map<String, Object> version = obj("startDateTime", time(Draws.time(i.firstDraw)), "subscriptionItemVersionId", i.versionId,
                "ticketPreferences", obj("numbers", java.util.Arrays.stream(t.numbers()).boxed().toList(), "stakeFactor", i.stakeFactor,
                        "addOn", t.addOn(), "playingDays", i.days, "basePrice", Draws.STAKE_PRICE, "quickPicked", t.quickPicked()),
                "pricePerDraw", t.pricePerDraw(), "firstDrawId", Draws.id(i.firstDraw), "firstDrawDateTime", time(Draws.time(i.firstDraw)));
        return obj("subscriptionItemId", i.id, "promotionItems", List.of(), "itemType", "UNLIMITED", "status", "ACTIVE",
                "startDateTime", time(Draws.time(i.firstDraw)), "firstDrawId", Draws.id(i.firstDraw), "saleItems", List.of(),
                "subscriptionItemVersions", List.of(version));
    }

    /** This month's collection from the first draw on: price of every draw played in it. */
    private List<Object> collections(Subscription s) {
        LocalDate first = s.items.stream().map(Item::firstDraw).min(LocalDate::compareTo).orElseThrow();
        LocalDate end = first.with(TemporalAdjusters.lastDayOfMonth());
        long amount = 0;
        long draws = 0;
        for (LocalDate date : first.datesUntil(end.plusDays(1)).toList()) {
            for (Item i : s.items) {
                if (i.plays(date)) amount += i.ticket.pricePerDraw();
            }
            if (s.items.stream().anyMatch(i -> i.plays(date))) draws++;
        }
        return List.of(obj("collectionDate", first.toString(), "playingPeriodStart", first.toString(), "playingPeriodEnd", end.toString(),
                "amountToBeCollected", amount, "numberOfDraws", draws, "collectionType", "REGULAR", "currentSale", true));
    }

    /** The LuckyDaySubscriptionChangeResponse shape; a verification (placed false) has no id yet. */
    private Map<String, Object> change(Subscription s, boolean placed) {
        List<Object> modified = new ArrayList<>();
        for (Item i : s.items) modified.add(obj("subscriptionItemId", i.id, "affectedVersions", List.of(i.versionId)));
        return obj("subscriptionId", placed ? s.id : null, "playerId", s.player == null ? null : s.player.id, "status", s.status.toUpperCase(Locale.ROOT),
                "startDateTime", time(s.start), "modifiedItems", modified, "allRelevantItems", s.items.stream().map(this::item).toList(),
                "collectionInformation", collections(s));
    }
}
