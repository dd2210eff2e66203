/*
 * Stands in for the wallet of the gateway's player-experience API (walletBalance, walletDeposit, idealIssuers) and
 * for the payment provider's page that a deposit redirects to. A deposit stays unpaid until code among the tests
 * marks it paid (markPaid); only then does it raise the balance.
 */
package stubs.backend;

import static stubs.backend.Backend.PLAYER;
import static stubs.backend.Backend.fail;
import static stubs.backend.Backend.need;
import static stubs.backend.Backend.number;
import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.text;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.backend.Accounts.Player;

public final class Wallet {
    /** Banks offered for iDEAL payments and iDIN age checks: BIC and name. */
    static final String[][] BANKS = {{"ABNANL2A", "ABN AMRO"}, {"INGBNL2A", "ING"}, {"RABONL2U", "Rabobank"}, {"SNSBNL2A", "SNS"}};
    static final long MINIMUM_DEPOSIT = 500;

    /** A deposit; paid only once a test marks it so. */
    public static final class Deposit {
        public final String reference = UUID.randomUUID().toString();
        public final Player player;
        public final long amount;
        public final String method;
        public final ZonedDateTime created;
        public ZonedDateTime paid;

        Deposit(Player player, long amount, String method, ZonedDateTime created) {
            this.player = player;
            this.amount = amount;
            this.method = method;
            this.created = created;
        }
    }

    private final Backend backend;
    public final Map<String, Deposit> deposits = new LinkedHashMap<>();

    Wallet(Backend backend) {
        this.backend = backend;
        backend.on("GET", PLAYER + "/walletBalance", call ->
                obj("cashBalance", backend.accounts.require(call, "playerToken").balance, "bonusBalances", List.of()));
        backend.on("GET", PLAYER + "/idealIssuers", call -> {
            List<Object> issuers = new ArrayList<>();
            for (String[] bank : BANKS) issuers.add(obj("value", bank[0], "description", bank[1]));
            return obj("issuers", issuers);
        });
        backend.on("POST", PLAYER + "/walletDeposit", call -> deposit(backend.accounts.require(call, "playerToken"), call.body()));
        backend.on("GET", "/payment/{reference}", call -> {
            Deposit deposit = deposits.get(call.path(1));
            if (deposit == null) return Backend.Reply.html(404, "Payment", "<p>Unknown payment.</p>");
            return Backend.Reply.html(200, "Payment", "<p>Deposit of " + deposit.amount + " cents: "
                    + (deposit.paid == null ? "unpaid" : "paid") + "</p>");
        });
    }

    /** The payment provider reports the deposit paid: the amount is added to the balance (once). */
    public void markPaid(String reference) {
        Deposit deposit = deposits.get(reference);
        if (deposit == null) throw new IllegalArgumentException("no deposit " + reference);
        if (deposit.paid != null) return;
        deposit.paid = backend.now();
        deposit.player.balance += deposit.amount;
    }

    /** Cents of paid deposits since a moment (for the deposit limits). */
    long deposited(Player player, ZonedDateTime since) {
        long sum = 0;
        for (Deposit deposit : deposits.values()) {
            if (deposit.player == player && deposit.paid != null && !deposit.paid.isBefore(since)) sum += deposit.amount;
        }
        return sum;
    }

    /** Takes an amount from the balance; refuses when the balance does not cover it. */
    void debit(Player player, long amount) {
        if (amount > player.balance) {
            throw fail(409, "BALANCE_EXCEEDED", "PLAYER", "balance " + player.balance + " does not cover " + amount);
        }
        player.balance -= amount;
    }

    private Map<String, Object> deposit(Player player, Map<String, Object> request) {
        long amount = number(need(request, "amount"));
        String method = text(request, "method");
        String issuer = (String) request.get("issuer");
        if (amount < MINIMUM_DEPOSIT) throw fail(400, "ILLEGAL_INPUT", "TRANSACTIONS", "minimum deposit is " + MINIMUM_DEPOSIT);
        if (method.equals("IDEAL") && java.util.Arrays.stream(BANKS).noneMatch(bank -> bank[0].equals(issuer))) {
            throw fail(400, "INVALID_ISSUER_FOR_IDEAL", "TRANSACTIONS", "unknown issuer " + issuer);
        }
        for (String period : Accounts.PERIODS) {
            if (amount > backend.accounts.remaining(player, "DEPOSIT", period)) {
                throw fail(409, "MAXIMUM_DEPOSIT_EXCEEDED", "TRANSACTIONS", "deposit limit per " + period.toLowerCase());
            }
        }
        need(request, "returnUrl");
        Deposit deposit = new Deposit(player, amount, method, backend.now());
        deposits.put(deposit.reference, deposit);
        return obj("provider", "BUCKAROO", "redirectURL", backend.url() + "/payment/" + deposit.reference,
                "reference", deposit.reference, "providerReference", "PSP-" + deposit.reference.substring(0, 8));
    }
}
