/*
 * Stands in for the product orders of the gateway: prepare (shop QR code), verify, create/purchase from the wallet
 * (game-experience /productOrder*, and /checkout/*), a player's product orders and draw results, and retail (shop)
 * tickets: add by barcode, associate, remove, delete, and their results per draw. A purchase is refused when the
 * balance or the player's limits do not allow it; a voucher exists only when a test creates it, and a shop ticket
 * only when a test sells one (sellAtShop). Winnings of online orders go to the wallet once their draw is published.
 */
package stubs.backend;

import static stubs.backend.Backend.GAME;
import static stubs.backend.Backend.array;
import static stubs.backend.Backend.fail;
import static stubs.backend.Backend.need;
import static stubs.backend.Backend.number;
import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.text;
import static stubs.backend.Backend.time;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubs.backend.Accounts.Player;
import stubs.backend.Draws.Ticket;
import stubs.backend.Draws.Win;

public final class Orders {
    static final int MAX_TICKETS = 10;
    static final long MAX_AMOUNT_PER_ORDER = 10_000;

    /** An order: bought online (from the wallet), or sold in a shop (retail) and later scanned into the app. */
    public static final class Order {
        public final String id = UUID.randomUUID().toString();
        public final String barcode;
        public final boolean retail;
        public final long price;
        public final long discount;
        public Player player;
        public String anonymousId;
        final List<Ticket> tickets;
        final int numberOfDraws;
        final LocalDate firstDraw;
        final String channel;
        final ZonedDateTime purchased;
        final Set<LocalDate> settled = new HashSet<>();

        Order(Priced priced, Player player, boolean retail, String channel, ZonedDateTime purchased) {
            // 37 digits, the length of a paper ticket's barcode that the app checks (ReadBarcodeActivity).
            this.barcode = String.format("%018d%019d", Math.floorMod(RANDOM.nextLong(), 1_000_000_000_000_000_000L),
                    Math.floorMod(RANDOM.nextLong(), 1_000_000_000_000_000_000L));
            this.tickets = priced.tickets;
            this.numberOfDraws = priced.draws;
            this.firstDraw = priced.first;
            this.price = priced.price;
            this.discount = priced.discount;
            this.player = player;
            this.retail = retail;
            this.channel = channel;
            this.purchased = purchased;
        }

        List<LocalDate> dates() {
            return firstDraw.datesUntil(firstDraw.plusDays(numberOfDraws)).toList();
        }
    }

    /** A voucher worth an amount off one order. */
    public static final class Voucher {
        public final String code;
        public final long amount;
        public boolean redeemed;

        Voucher(String code, long amount) {
            this.code = code;
            this.amount = amount;
        }
    }

    record Priced(List<Ticket> tickets, int draws, LocalDate first, long price, long discount, Voucher voucher) {
    }

    private record Prepared(String id, Map<String, Object> order) {
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Backend backend;
    private final byte[] signingKey = new byte[32];
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    private final Map<String, Prepared> prepared = new LinkedHashMap<>();
    private final Set<String> transactions = new HashSet<>();

    Orders(Backend backend) {
        this.backend = backend;
        RANDOM.nextBytes(signingKey);
        Accounts accounts = backend.accounts;
        backend.on("POST", GAME + "/productOrderPrepare", call -> {
            Map<String, Object> order = call.body();
            price(order, null, false);
            Prepared p = new Prepared(UUID.randomUUID().toString(), order);
            prepared.put(p.id, p);
            return obj("productOrderPrepareId", p.id);
        });
        backend.on("POST", GAME + "/productOrders", call -> purchase(accounts.require(call, "playerToken"), call.body(),
                call.requiredHeader("transactionId"), call.header("channel")));
        // A verification prices the order without the player's limits: the app checks the verified price against them
        // itself (VoucherOrderSuccessHandler); the purchase refuses an order over a limit.
        backend.on("POST", GAME + "/productOrderVerify", call -> response(price(call.body(), null, true), null));
        backend.on("POST", GAME + "/productOrderAnonymousVerify", call -> response(price(call.body(), null, true), null));
        backend.on("POST", "/checkout/prepare", call -> {
            Priced priced = price(call.body(), accounts.player(call.header("playerToken")), true);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            byte[] signed = mac.doFinal(Backend.JSON.toJson(response(priced, null)).getBytes(StandardCharsets.UTF_8));
            return obj("signature", Base64.getUrlEncoder().withoutPadding().encodeToString(signed));
        });
        backend.on("POST", "/checkout/processPurchase", call -> purchase(accounts.require(call, "playerToken"), call.body(), null, "MOBILE"));
        // The app calls these two only to check and price an order (ProductOrderApi2.verify for a logged-in player, the
        // play screen's verifyAnonymous without one), so they answer a verification and buy nothing.
        backend.on("POST", "/checkout/processPurchaseAuthorized", call -> {
            accounts.require(call, "Authorization");
            return response(price(call.body(), null, true), null);
        });
        backend.on("POST", "/checkout/processPurchaseAnonymousUser", call -> response(price(call.body(), null, true), null));
        backend.on("GET", GAME + "/myProductOrders", call -> myOrders(accounts.require(call, "playerToken"), call.query("dateFrom"),
                call.query("dateTo"), call.query("pageSize"), call.query("pageId")));
        backend.on("GET", GAME + "/myProductOrderDetails", call -> {
            Order o = orders.get(call.requiredQuery("productOrderId"));
            if (o == null || o.player != accounts.require(call, "playerToken")) {
                throw fail(404, "PRODUCT_ORDER_NOT_FOUND", "PRODUCT_ORDER", "no such order of this player");
            }
            return results(o);
        });
        backend.on("GET", GAME + "/myDrawResults", call -> myDrawResults(accounts.require(call, "playerToken"), Draws.date(call.requiredQuery("drawId"))));
        backend.on("POST", GAME + "/retailTickets", call -> add(text(call.body(), "barcode"), accounts.player(call.header("playerToken")),
                call.header("anonymousUserId")));
        backend.on("DELETE", GAME + "/retailTickets/{retailTicketId}", call -> {
            Order o = orders.get(call.path(1));
            Player player = accounts.player(call.header("Authorization"));
            String anonymous = call.header("anonymousUserId");
            if (o == null || !o.retail || !(player != null && o.player == player || anonymous != null && anonymous.equals(o.anonymousId))) return false;
            o.player = null;
            o.anonymousId = null;
            return true;
        });
        backend.on("POST", GAME + "/retailTickets/delete", call -> {
            Order o = orders.get(text(call.body(), "retailTicketId"));
            if (o == null || !o.retail || !o.barcode.equals(call.query("ticketCode"))) throw fail(404, "NOT_FOUND", "TICKETS", "no such shop ticket");
            o.player = null;
            o.anonymousId = null;
            return null;
        });
        backend.on("POST", GAME + "/retailTickets/associate", call -> {
            Player player = accounts.require(call, "Authorization");
            String anonymous = text(call.body(), "anonymousId");
            int moved = 0;
            for (Order o : orders.values()) {
                if (o.retail && o.player == null && anonymous.equals(o.anonymousId)) {
                    o.player = player;
                    o.anonymousId = null;
                    moved++;
                }
            }
            return moved;
        });
        backend.on("POST", GAME + "/retailTickets/{retailTicketId}/associate", call -> {
            Order o = orders.get(call.path(1));
            String anonymous = text(call.body(), "anonymousId");
            if (o == null || !o.retail || o.player != null || o.anonymousId != null && !o.anonymousId.equals(anonymous)) return 0;
            o.anonymousId = anonymous;
            return 1;
        });
        backend.on("GET", GAME + "/retailWinningsResults", call -> {
            String anonymous = call.requiredHeader("anonymousUserId");
            return drawResults(Draws.date(call.requiredQuery("drawId")), o -> o.retail && anonymous.equals(o.anonymousId));
        });
        backend.on("GET", GAME + "/productOrdersResult", call -> {
            Player player = accounts.require(call, "Authorization");
            return drawResults(Draws.date(call.requiredQuery("drawId")), o -> o.player == player);
        });
        backend.on("GET", GAME + "/myRetailDrawResults", call -> combined(Draws.date(call.requiredQuery("drawId")),
                accounts.player(call.header("Authorization")), call.header("anonymousUserId")));
        backend.on("GET", GAME + "/myCombinedRetailDrawResults", call -> combined(Draws.date(call.requiredQuery("drawId")),
                accounts.require(call, "playerToken"), null));
    }

    /** Creates a voucher worth amount cents off one order. */
    public Voucher createVoucher(String code, long amount) {
        Voucher voucher = new Voucher(code, amount);
        vouchers.put(code, voucher);
        return voucher;
    }

    /** A shop sells the order prepared under this id (its QR code) as a paper ticket for the next draws; returns its barcode. */
    public String sellAtShop(String productOrderPrepareId) {
        Prepared p = prepared.get(productOrderPrepareId);
        if (p == null) throw new IllegalArgumentException("no prepared order " + productOrderPrepareId);
        Order o = new Order(price(p.order, null, false), null, true, "TERMINAL", backend.now());
        orders.put(o.id, o);
        return o.barcode;
    }

    // ---- pricing and purchase ----

    /** Checks an order (tickets, draws, voucher and, for a player, the limits) and prices it. */
    Priced price(Map<String, Object> order, Player player, boolean voucherAllowed) {
        int draws = (int) number(need(order, "numberOfDraws"));
        List<Object> raw = array(need(order, "tickets"));
        if (draws < 1 || draws > Draws.MAX_CONSECUTIVE_DRAWS) throw Draws.invalid("SELECTED_NR_OF_DRAWS_OUT_OF_RANGE", "PRODUCT_ORDER");
        if (raw.isEmpty()) throw Draws.invalid("SELECTED_TICKETS_LESS_THAN_MINIMUM_ALLOWED", "TICKETS");
        if (raw.size() > MAX_TICKETS) throw Draws.invalid("SELECTED_TICKETS_EXCEEDS_MAXIMUM_ALLOWED", "TICKETS");
        List<Ticket> tickets = raw.stream().map(Ticket::parse).toList();
        LocalDate open = backend.draws.nextOpen();
        LocalDate first = order.get("firstDrawId") == null ? open : Draws.date(String.valueOf(order.get("firstDrawId")));
        if (first.isBefore(open)) throw fail(409, "DRAW_NOT_ACTIVE", "DRAW", Draws.id(first) + " is closed for sales");
        if (first.isAfter(open.plusDays(Draws.MAX_ADVANCE_DRAWS - 1))) throw Draws.invalid("ADVANCE_DRAW_OUT_OF_RANGE", "DRAW");
        long price = tickets.stream().mapToLong(Ticket::pricePerDraw).sum() * draws;
        if (price > MAX_AMOUNT_PER_ORDER) throw Draws.invalid("BET_AMOUNT_OUTSIDE_LIMITS", "PRODUCT_ORDER");
        Voucher voucher = null;
        if (voucherAllowed && order.get("voucherCode") != null) {
            voucher = vouchers.get(String.valueOf(order.get("voucherCode")));
            if (voucher == null) throw fail(409, "VOUCHER_INVALID_CODE", "VOUCHER", "unknown voucher");
            if (voucher.redeemed) throw fail(409, "VOUCHER_ALREADY_REDEEMED", "VOUCHER", "voucher already used");
        }
        long discount = voucher == null ? 0 : Math.min(voucher.amount, price);
        if (player != null) {
            for (String period : Accounts.PERIODS) {
                if (price - discount > backend.accounts.remaining(player, "TURNOVER", period)) {
                    throw fail(409, "PLAYER_LIMIT_" + period + "_EXCEEDED", "PLAYER", "limit per " + period.toLowerCase(Locale.ROOT));
                }
            }
        }
        return new Priced(tickets, draws, first, price, discount, voucher);
    }

    /** Buys an order: from the player's wallet, or (no player) only when a voucher pays all of it. */
    private Map<String, Object> purchase(Player player, Map<String, Object> order, String transactionId, String channel) {
        if (transactionId != null && transactions.contains(transactionId)) {
            throw fail(409, "TRANSACTION_ALREADY_PROCESSED", "PRODUCT_ORDER", "transaction " + transactionId);
        }
        Priced priced = price(order, player, true);
        long due = priced.price - priced.discount;
        if (player != null) {
            backend.wallet.debit(player, due);
        } else if (due > 0) {
            throw fail(409, "NOT_ALLOWED_TO_PAY_PRODUCT_ORDER", "PRODUCT_ORDER", "anonymous orders need a voucher that pays all");
        }
        if (transactionId != null) transactions.add(transactionId);
        if (priced.voucher != null) priced.voucher.redeemed = true;
        Order o = new Order(priced, player, player == null, channel == null ? "WEB" : channel, backend.now());
        orders.put(o.id, o);
        return response(priced, o);
    }

    /** The ProductOrderCreateResponse shape; without an order it answers a verification. */
    private static Map<String, Object> response(Priced priced, Order o) {
        return obj("productOrderId", o == null ? null : o.id, "barcode", o == null ? null : o.barcode, "price", priced.price,
                "discount", priced.discount, "numberOfDraws", priced.draws, "firstDrawDate", priced.first.toString(),
                "tickets", priced.tickets.stream().map(Ticket::json).toList(),
                "promotionDetails", priced.voucher == null ? null : obj("vouchers", List.of(obj("voucherCode", priced.voucher.code))));
    }

    // ---- winnings ----

    /** Credits the winnings of published draws of online orders to their player's wallet, once per draw. */
    void settle() {
        for (Order o : orders.values()) {
            if (o.retail || o.player == null) continue;
            for (LocalDate date : o.dates()) {
                if (!o.settled.contains(date) && backend.draws.published(date)) {
                    o.player.balance += total(o, date).gross();
                    o.settled.add(date);
                }
            }
        }
    }

    /** Cents a player spent on online orders since a moment (for the turnover limits). */
    long turnover(Player player, ZonedDateTime since) {
        return orders.values().stream().filter(o -> !o.retail && o.player == player && !o.purchased.isBefore(since))
                .mapToLong(o -> o.price - o.discount).sum();
    }

    /** Winning tickets of all orders in a draw. */
    int winners(LocalDate date) {
        int count = 0;
        for (Order o : orders.values()) {
            if (!o.dates().contains(date)) continue;
            for (Ticket t : o.tickets) {
                Win win = backend.draws.win(t, date);
                if (win != null && win.won()) count++;
            }
        }
        return count;
    }

    /** All of an order's tickets together in one draw; null while the draw is not published. */
    private Win total(Order o, LocalDate date) {
        if (!backend.draws.published(date)) return null;
        long gross = 0;
        long free = 0;
        int freeTickets = 0;
        for (Ticket t : o.tickets) {
            Win win = backend.draws.win(t, date);
            gross += win.gross();
            freeTickets += win.freeTickets();
            free += win.freeTicketAmount();
        }
        return new Win(gross, freeTickets, free, null);
    }

    private String status(Order o) {
        long won = 0;
        for (LocalDate date : o.dates()) {
            Win win = total(o, date);
            if (win == null) return "PLAYING";
            won += win.gross() + win.freeTicketAmount();
        }
        return won == 0 ? "NOT_WINNING" : o.retail ? "WINNING" : "PAID";
    }

    private Map<String, Object> details(Order o) {
        List<LocalDate> dates = o.dates();
        List<Object> tickets = new ArrayList<>();
        for (int i = 0; i < o.tickets.size(); i++) tickets.add(obj("ticketId", o.id + "-" + (i + 1), "ticket", o.tickets.get(i).json()));
        return obj("productOrderId", o.id, "barcode", o.barcode, "purchaseDateTime", time(o.purchased),
                "firstDrawDate", o.firstDraw.toString(), "lastDrawDate", dates.get(dates.size() - 1).toString(),
                "numberOfDraws", o.numberOfDraws, "drawsRemaining", dates.stream().filter(d -> !backend.draws.published(d)).count(),
                "channel", o.channel, "cost", o.price, "discount", o.discount, "retailerId", o.retail ? "shop-1" : null,
                "productOrderStatus", status(o), "ticketsWithId", tickets);
    }

    private List<Object> winningDetails(Order o, LocalDate only) {
        List<Object> details = new ArrayList<>();
        for (LocalDate date : o.dates()) {
            if (only != null && !only.equals(date)) continue;
            for (int i = 0; i < o.tickets.size(); i++) {
                Win win = backend.draws.win(o.tickets.get(i), date);
                if (win == null || !win.won()) continue;
                details.add(obj("productOrderId", o.id, "drawId", Draws.id(date), "ticketId", o.id + "-" + (i + 1),
                        "categoryId", win.category(), "addOn", o.tickets.get(i).addOn(), "winnings", win.json(false)));
            }
        }
        return details;
    }

    private Map<String, Object> drawWinnings(Order o, LocalDate date) {
        return backend.draws.drawWinnings(date, total(o, date), !o.retail && o.settled.contains(date));
    }

    /** The ProductOrderResults / MyProductOrderDetails shape. */
    private Map<String, Object> results(Order o) {
        List<Object> draws = new ArrayList<>();
        for (LocalDate date : o.dates()) draws.add(obj("drawResult", backend.draws.drawnResult(date), "drawWinnings", drawWinnings(o, date)));
        return obj("productOrderDetails", details(o), "drawResultsAndWinnings", draws, "winningDetails", winningDetails(o, null));
    }

    /** The MyDrawResultDetails shape of one order in one draw. */
    private Map<String, Object> drawDetails(Order o, LocalDate date) {
        return obj("productOrderDetails", details(o), "drawWinnings", drawWinnings(o, date), "winningDetails", winningDetails(o, date));
    }

    // ---- a player's orders and results ----

    private Map<String, Object> myOrders(Player player, String from, String to, String pageSize, String pageId) {
        List<Order> mine = orders.values().stream().filter(o -> o.player == player)
                .filter(o -> from == null || !o.purchased.toLocalDate().isBefore(LocalDate.parse(from)))
                .filter(o -> to == null || !o.purchased.toLocalDate().isAfter(LocalDate.parse(to)))
                .sorted(Comparator.comparing((Order o) -> o.purchased).reversed()).toList();
        int size = pageSize == null ? 20 : (int) number(pageSize);
        int start = pageId == null ? 0 : (int) number(pageId);
        List<Object> page = new ArrayList<>();
        for (Order o : mine.subList(Math.min(start, mine.size()), Math.min(start + size, mine.size()))) {
            long won = 0;
            for (LocalDate date : o.dates()) {
                Win win = total(o, date);
                if (win != null) won += win.gross();
            }
            page.add(obj("productOrderId", o.id, "firstDrawDateTime", time(Draws.time(o.firstDraw)), "purchaseDateTime", time(o.purchased),
                    "channel", o.channel, "status", status(o), "totalWinnings", won));
        }
        return obj("productOrders", page, "nextPageId", start + size < mine.size() ? String.valueOf(start + size) : null);
    }

    private Map<String, Object> myDrawResults(Player player, LocalDate date) {
        List<Object> results = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.player == player && !o.retail && o.dates().contains(date)) results.add(drawDetails(o, date));
        }
        return obj("draw", backend.draws.result(date), "results", results);
    }

    /** Adds a shop ticket to a player's or an anonymous user's tickets by its barcode. */
    private Map<String, Object> add(String barcode, Player player, String anonymousId) {
        if (player == null && anonymousId == null) throw fail(401, "UNAUTHORIZED", null, "playerToken or anonymousUserId needed");
        // The app sends a barcode's first 32 digits (its ticket id; ProductOrderRepository.addTicketToOrder).
        // A barcode it holds no ticket for is a conflict (409), which the app reads as an unknown barcode (ReadBarcodeErrorHandler).
        Order o = orders.values().stream().filter(order -> order.barcode.equals(barcode) || order.barcode.substring(0, 32).equals(barcode)).findFirst()
                .orElseThrow(() -> fail(409, "INVALID_BARCODE", "TICKETS", "unknown barcode"));
        boolean free = o.player == null && (o.anonymousId == null || player != null || o.anonymousId.equals(anonymousId));
        if (!free && o.player != player) throw fail(409, "CONSUMABLE_ALREADY_IN_USE", "TICKETS", "ticket belongs to someone else");
        if (player != null) {
            o.player = player;
            o.anonymousId = null;
        } else {
            o.anonymousId = anonymousId;
        }
        return results(o);
    }

    /** All matching orders in one draw, in the ProductOrderResults shape. */
    private Map<String, Object> drawResults(LocalDate date, Predicate<Order> which) {
        List<Object> details = new ArrayList<>();
        long gross = 0;
        long free = 0;
        int freeTickets = 0;
        for (Order o : orders.values()) {
            if (!which.test(o) || !o.dates().contains(date)) continue;
            details.addAll(winningDetails(o, date));
            Win win = total(o, date);
            if (win == null) continue;
            gross += win.gross();
            freeTickets += win.freeTickets();
            free += win.freeTicketAmount();
        }
        Win total = backend.draws.published(date) ? new Win(gross, freeTickets, free, null) : null;
        return obj("drawResultsAndWinnings", List.of(obj("drawResult", backend.draws.drawnResult(date),
                "drawWinnings", backend.draws.drawWinnings(date, total, false))), "winningDetails", details);
    }

    /** The MyCombinedRetailDrawResultsResponse shape: online orders of the player and shop tickets of the player or anonymous user. */
    private Map<String, Object> combined(LocalDate date, Player player, String anonymousId) {
        if (player == null && anonymousId == null) throw fail(401, "UNAUTHORIZED", null, "Authorization or anonymousUserId needed");
        List<Object> retail = new ArrayList<>();
        long gross = 0;
        long free = 0;
        long freeTickets = 0;
        for (Order o : orders.values()) {
            boolean mine = player != null && o.player == player || anonymousId != null && anonymousId.equals(o.anonymousId);
            if (!mine || !o.dates().contains(date)) continue;
            if (o.retail) retail.add(obj("retailTicketId", o.id, "drawResultDetails", drawDetails(o, date)));
            Win win = total(o, date);
            if (win == null) continue;
            gross += win.gross();
            freeTickets += win.freeTickets();
            free += win.freeTicketAmount();
        }
        return obj("draw", backend.draws.result(date), "myDrawResults", player == null ? null : myDrawResults(player, date),
                "retailTicketResults", retail, "combinedWinnings", obj("amountGross", gross, "numberOfFreeTickets", freeTickets, "freeTicketAmount", free));
    }
}
