/*
 * Stands in for the game side of the gateway's game-experience API: the draw schedule (/draws), draw results
 * (/drawResults), game information with prices and prize table (/gameInformation) and checking a ticket against a
 * draw (/ticketResult). There is one draw a day at 21:00 (Amsterdam time); its id is LDY + its date, and a
 * published draw's 20 numbers (of 1..80) and bonus factor follow from that id alone.
 */
package stubs.backend;

import static stubs.backend.Backend.GAME;
import static stubs.backend.Backend.ZONE;
import static stubs.backend.Backend.array;
import static stubs.backend.Backend.fail;
import static stubs.backend.Backend.need;
import static stubs.backend.Backend.number;
import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.object;
import static stubs.backend.Backend.text;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.IntStream;

public final class Draws {
    static final LocalTime DRAW_TIME = LocalTime.of(21, 0);
    static final int SECONDS_BEFORE_DRAW = 600;
    static final int SECONDS_AFTER_DRAW = 300;
    /** The stake unit in cents, the app's own (it counts stakes in units of 150). */
    static final long STAKE_PRICE = 150;
    static final long MAX_STAKE = 10 * STAKE_PRICE;
    static final long MAX_STAKE_ADD_ON = 3 * STAKE_PRICE;
    static final int MAX_ADVANCE_DRAWS = 7;
    static final int MAX_CONSECUTIVE_DRAWS = 14;
    static final int FREE = -1;
    static final int RECENT_DAYS = 7;
    /** Prize as a multiple of the stake: row = numbers played - 1, column = numbers hit; FREE = a free ticket. */
    static final int[][] PRIZES = {
        {0, 2},
        {0, FREE, 5},
        {0, 0, 2, 16},
        {0, 0, 1, 5, 20},
        {FREE, 0, 0, 2, 8, 200},
        {0, 0, 0, 1, 5, 20, 1000},
        {0, 0, 0, 1, 2, 10, 100, 2000},
        {0, 0, 0, 0, 2, 8, 20, 200, 20000},
        {1, 0, 0, 0, 1, 2, 8, 100, 2000, 100000},
        {2, 0, 0, 0, 1, 2, 5, 20, 200, 4000, 300000},
    };
    static final int[] BONUS_FACTORS = {2, 3, 4, 5, 10};

    /** A ticket: 1 to 10 distinct numbers of 1..80, a stake in cents and the bonus add-on (doubles price and prize chance). */
    record Ticket(int[] numbers, boolean addOn, long stake, Boolean quickPicked) {
        static Ticket parse(Object json) {
            Map<String, Object> t = object(json);
            int[] numbers = array(need(t, "numbers")).stream().mapToInt(n -> (int) number(n)).toArray();
            long stake = number(need(t, "stake"));
            boolean addOn = Boolean.TRUE.equals(need(t, "addOn"));
            if (numbers.length < 1) throw invalid("SELECTION_NUMBERS_LESS_THAN_MINIMUM_ALLOWED", "TICKETS");
            if (numbers.length > 10) throw invalid("SELECTION_NUMBERS_EXCEEDS_MAXIMUM_ALLOWED", "TICKETS");
            if (Arrays.stream(numbers).anyMatch(n -> n < 1 || n > 80)) throw invalid("SELECTION_OUT_OF_RANGE", "TICKETS");
            if (Arrays.stream(numbers).distinct().count() != numbers.length) throw invalid("SELECTION_NUMBERS_CONTAINS_DUPLICATE", "TICKETS");
            if (stake < STAKE_PRICE || stake > MAX_STAKE || stake % STAKE_PRICE != 0) throw invalid("INVALID_STAKE", "TICKETS");
            if (addOn && stake > MAX_STAKE_ADD_ON) throw invalid("BET_AMOUNT_OUTSIDE_LIMITS", "TICKETS");
            return new Ticket(numbers, addOn, stake, (Boolean) t.get("quickPicked"));
        }

        long pricePerDraw() {
            return addOn ? 2 * stake : stake;
        }

        Map<String, Object> json() {
            return obj("numbers", Arrays.stream(numbers).boxed().toList(), "addOn", addOn, "stake", stake, "quickPicked", quickPicked);
        }
    }

    /** What a ticket won in a draw. */
    record Win(long gross, int freeTickets, long freeTicketAmount, String category) {
        boolean won() {
            return gross > 0 || freeTickets > 0;
        }

        Map<String, Object> json(boolean net) {
            return obj("amountNet", net ? gross : null, "amountGross", gross, "numberOfFreeTickets", (long) freeTickets, "freeTicketAmount", freeTicketAmount);
        }
    }

    static Backend.Failure invalid(String code, String category) {
        return fail(400, code, category, code);
    }

    private final Backend backend;

    Draws(Backend backend) {
        this.backend = backend;
        backend.on("GET", GAME + "/gameInformation", call -> information());
        backend.on("GET", GAME + "/draws", call -> draws(call.query("dateFrom"), call.query("dateTo"), call.query("page"), call.query("pageSize"), call.query("sort")));
        backend.on("GET", GAME + "/drawResults", call -> call.queries("drawIds").stream().map(id -> result(date(id))).toList());
        backend.on("POST", GAME + "/ticketResult", call -> {
            Map<String, Object> request = call.body();
            LocalDate date = date(text(request, "drawId"));
            Ticket ticket = Ticket.parse(need(request, "ticket"));
            Win win = win(ticket, date);
            return obj("drawResult", drawnResult(date), "drawWinnings", drawWinnings(date, win, false),
                    "winningDetails", win != null && win.won() ? List.of(obj("drawId", id(date), "categoryId", win.category, "addOn", ticket.addOn,
                            "winnings", win.json(false))) : List.of());
        });
    }

    static String id(LocalDate date) {
        return "LDY" + date.format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    static LocalDate date(String drawId) {
        try {
            if (drawId.startsWith("LDY")) return LocalDate.parse(drawId.substring(3), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException ignored) {
            // answered below
        }
        throw invalid("INVALID_DRAW_ID", "DRAW");
    }

    static ZonedDateTime time(LocalDate date) {
        return date.atTime(DRAW_TIME).atZone(ZONE);
    }

    String status(LocalDate date) {
        ZonedDateTime now = backend.now();
        ZonedDateTime draw = time(date);
        if (now.isBefore(draw.minusSeconds(SECONDS_BEFORE_DRAW))) return "OPEN_FOR_SALES";
        return now.isBefore(draw.plusSeconds(SECONDS_AFTER_DRAW)) ? "CLOSED_FOR_SALES" : "PUBLISHED";
    }

    boolean published(LocalDate date) {
        return status(date).equals("PUBLISHED");
    }

    /** The first draw still open for sales. */
    LocalDate nextOpen() {
        LocalDate date = backend.now().toLocalDate();
        while (!status(date).equals("OPEN_FOR_SALES")) date = date.plusDays(1);
        return date;
    }

    /** A draw's numbers (20 sorted, of 1..80) followed by its bonus factor, all derived from its id. */
    static int[] drawn(LocalDate date) {
        Random random;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(id(date).getBytes(StandardCharsets.UTF_8));
            random = new Random(ByteBuffer.wrap(hash).getLong());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int[] pool = IntStream.rangeClosed(1, 80).toArray();
        for (int i = pool.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = pool[i];
            pool[i] = pool[j];
            pool[j] = swap;
        }
        int[] result = Arrays.copyOf(pool, 21);
        Arrays.sort(result, 0, 20);
        result[20] = BONUS_FACTORS[random.nextInt(BONUS_FACTORS.length)];
        return result;
    }

    /** What a ticket wins in a published draw; null while the draw is not published. */
    Win win(Ticket ticket, LocalDate date) {
        if (!published(date)) return null;
        int[] drawn = drawn(date);
        int hits = (int) Arrays.stream(ticket.numbers).filter(n -> Arrays.stream(drawn, 0, 20).anyMatch(d -> d == n)).count();
        int[] row = PRIZES[ticket.numbers.length - 1];
        int prize = hits < row.length ? row[hits] : 0;
        String category = ticket.numbers.length + "-" + hits;
        if (prize == FREE) return new Win(0, 1, ticket.stake, category);
        return new Win(prize * ticket.stake * (ticket.addOn ? drawn[20] : 1), 0, 0, category);
    }

    /** The DrawResult shape: draw, status and, once published, numbers, bonus factor and winners. */
    Map<String, Object> result(LocalDate date) {
        Map<String, Object> result = obj("drawId", id(date), "drawDateTime", Backend.time(time(date)), "drawStatus", status(date));
        if (published(date)) {
            Map<String, Object> numbers = numbers(date);
            numbers.put("winners", backend.orders.winners(date));
            result.put("result", numbers);
        }
        return result;
    }

    /** The DrawResultAndWinningsDrawResult shape (numbers without winners). */
    Map<String, Object> drawnResult(LocalDate date) {
        Map<String, Object> result = obj("drawId", id(date), "drawDateTime", Backend.time(time(date)), "drawStatus", status(date));
        if (published(date)) result.put("result", numbers(date));
        return result;
    }

    private static Map<String, Object> numbers(LocalDate date) {
        int[] drawn = drawn(date);
        return obj("numbers", Arrays.stream(drawn, 0, 20).boxed().toList(), "bonusFactor", drawn[20]);
    }

    /** The DrawWinnings shape; paid is true when the winnings went to the wallet. */
    Map<String, Object> drawWinnings(LocalDate date, Win win, boolean paid) {
        if (win == null) return obj("winningStatus", "OTHER");
        if (!win.won()) return obj("winningStatus", "NOT_WINNING", "winnings", win.json(true));
        return obj("winningStatus", paid ? "PAID" : "WINNING", "winnings", win.json(true));
    }

    private Map<String, Object> information() {
        Map<String, String> categories = new LinkedHashMap<>();
        for (int played = 1; played <= PRIZES.length; played++) {
            for (int hits = 0; hits < PRIZES[played - 1].length; hits++) {
                int prize = PRIZES[played - 1][hits];
                if (prize != 0) categories.put(played + "-" + hits, prize == FREE ? "FREE_TICKET" : String.valueOf(prize));
            }
        }
        return obj("stakePrice", STAKE_PRICE, "maximumAllowedStakeForAddOn", MAX_STAKE_ADD_ON,
                "maximumAdvanceDrawsAllowed", MAX_ADVANCE_DRAWS, "maximumConsecutiveDrawsAllowed", MAX_CONSECUTIVE_DRAWS,
                "salesCloseWindow", obj("secondsBeforeDraw", SECONDS_BEFORE_DRAW, "secondsAfterDraw", SECONDS_AFTER_DRAW),
                "prizeCategories", categories);
    }

    private Map<String, Object> draws(String from, String to, String page, String pageSize, String sort) {
        LocalDate first;
        LocalDate last;
        try {
            // Without a start the schedule begins a week back, so the latest published draws come with the open ones.
            first = from == null ? backend.now().toLocalDate().minusDays(RECENT_DAYS) : LocalDate.parse(from);
            last = to == null ? first.plusDays(30) : LocalDate.parse(to);
        } catch (DateTimeParseException e) {
            throw invalid("INVALID_DRAW_DATE", "DRAW");
        }
        if (last.isBefore(first) || first.plusDays(400).isBefore(last)) throw invalid("INVALID_DRAW_DATE", "DRAW");
        int size = pageSize == null ? 100 : (int) number(pageSize);
        int index = page == null ? 0 : (int) number(page);
        if (size < 1 || index < 0) throw fail(400, "INVALID_INPUT", "DRAW", "page " + page + " of size " + pageSize);
        List<LocalDate> dates = new ArrayList<>(first.datesUntil(last.plusDays(1)).toList());
        if ("DESC".equalsIgnoreCase(sort)) java.util.Collections.reverse(dates);
        List<Object> draws = new ArrayList<>();
        for (LocalDate date : dates.subList(Math.min(dates.size(), index * size), Math.min(dates.size(), (index + 1) * size))) {
            draws.add(obj("drawId", id(date), "drawDateTime", Backend.time(time(date)), "status", status(date)));
        }
        return obj("draws", draws, "numberOfPages", (long) ((dates.size() + size - 1) / size), "totalRecords", (long) dates.size());
    }
}
