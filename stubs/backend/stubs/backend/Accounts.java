/*
 * Stands in for the player accounts of the gateway's player-experience API: log-in with user name and password
 * (mobile-login, identityProvider/v2/loginWithSecret) and re-login with the device's encrypted credentials and PIN,
 * log-in with a sign-in (Auth0) token, account details, gaming limits per day/week/month, MFA settings, password
 * change and reset, bank-ID (iDIN) age verification, address look-up, one-time portal tokens and loyalty points.
 */
package stubs.backend;

import static stubs.backend.Backend.PLAYER;
import static stubs.backend.Backend.fail;
import static stubs.backend.Backend.need;
import static stubs.backend.Backend.number;
import static stubs.backend.Backend.obj;
import static stubs.backend.Backend.object;
import static stubs.backend.Backend.text;
import static stubs.backend.Backend.time;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Accounts {
    /** Minutes a player token lasts (MobileLoginResponse.expiresInMinutes). */
    static final int TOKEN_MINUTES = 30;
    static final String[] PERIODS = {"DAY", "WEEK", "MONTH"};

    /** A player account; tests may read and change its fields. */
    public static final class Player {
        public final String id = UUID.randomUUID().toString();
        public final String username;
        public String password;
        public String email;
        public String firstName = "Sam";
        public String lastName = "Speler";
        public LocalDate birthDate = LocalDate.of(1990, 1, 1);
        public String street = "Dorpsstraat";
        public int houseNumber = 1;
        public String postalCode = "1234AB";
        public String city = "Ergens";
        public String phoneNumber = "0612345678";
        public String bankAccountNumber = "NL91ABNA0417164300";
        /** Cash balance in cents; accounts start at zero. */
        public long balance;
        public int loyaltyPoints;
        public boolean mfa;
        public ZonedDateTime ageValidated;
        public ZonedDateTime created;
        public ZonedDateTime passwordChanged;
        /** Limits in cents, keyed "TURNOVER DAY", "DEPOSIT MONTH", ... */
        public final Map<String, Long> limits = new LinkedHashMap<>();
        final List<String> usedPasswords = new ArrayList<>();
        final List<Map<String, Object>> loyalty = new ArrayList<>();

        Player(String username, String password) {
            this.username = username;
            this.password = password;
            this.email = username.contains("@") ? username : username + "@example.nl";
            long[][] defaults = {{10_000, 70_000, 300_000}, {50_000, 100_000, 250_000}};
            for (int i = 0; i < PERIODS.length; i++) {
                limits.put("TURNOVER " + PERIODS[i], defaults[0][i]);
                limits.put("DEPOSIT " + PERIODS[i], defaults[1][i]);
            }
        }
    }

    /** A device that logged in with a secret; it keeps the credentials it was given and its PIN. */
    private static final class Device {
        final Player player;
        final String encryptedUsername = UUID.randomUUID().toString();
        final String encryptedPassword = UUID.randomUUID().toString();
        final String password;
        String secret;
        String pincode;

        Device(Player player, String secret) {
            this.player = player;
            this.password = player.password;
            this.secret = secret;
        }
    }

    private record Token(Player player, ZonedDateTime expires) {
    }

    private record IdinTransaction(String id, String reference, String issuer, String[] status) {
    }

    private final Backend backend;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, IdinTransaction> idin = new HashMap<>();
    /** Password-reset mails sent: encrypted user name -> reset token. */
    public final Map<String, String> resetMails = new LinkedHashMap<>();
    private final Map<String, Player> resetUsers = new HashMap<>();

    Accounts(Backend backend) {
        this.backend = backend;
        backend.on("POST", PLAYER + "/mobile-login", call -> login(call.body()));
        backend.on("POST", PLAYER + "/identityProvider/v2/loginWithSecret", call -> login(call.body()));
        backend.on("POST", PLAYER + "/mobile-re-login", call -> reLogin(call.body(), null));
        backend.on("POST", PLAYER + "/identityProvider/v3/reLogin", call -> reLogin(object(call.body().get("mobileReLoginRequest")),
                object(call.body().getOrDefault("reloginMobileRequest", Map.of())).get("pincode")));
        backend.on("POST", PLAYER + "/identityProvider/v3/changePincode", call -> {
            Device device = device(object(call.body().get("mobileReLoginRequest")));
            device.pincode = (String) object(call.body().get("changePincodeMobileRequest")).get("pincode");
            return null;
        });
        backend.on("POST", PLAYER + "/identityProvider/loginByJwt", call ->
                obj("accessToken", issue(require(text(call.body(), "jwt")), Duration.ofMinutes(TOKEN_MINUTES))));
        backend.on("GET", PLAYER + "/accountDetails", call -> details(require(call, "playerToken")));
        backend.on("GET", PLAYER + "/limits", call -> limits(require(call, "playerToken")));
        backend.on("GET", PLAYER + "/mfaSettings", call -> {
            Player player = byName(call.query("email"));
            return obj("enabled", player != null && player.mfa);
        });
        backend.on("GET", PLAYER + "/identityProvider/mfaSettings", call -> obj("enabled", require(call, "Authorization").mfa));
        backend.on("DELETE", PLAYER + "/identityProvider/mfaSettings", call -> {
            require(call, "Authorization").mfa = false;
            return null;
        });
        backend.on("POST", PLAYER + "/identityProvider/mfaSettings", call -> enableMfa(require(call, "Authorization")));
        backend.on("POST", PLAYER + "/identityProvider/mfaReset", call -> {
            mfaUser(call.header("mfaToken")).mfa = false;
            return null;
        });
        backend.on("POST", PLAYER + "/identityProvider/mfaEnable", call -> enableMfa(mfaUser(call.header("mfaToken"))));
        backend.on("POST", PLAYER + "/identityProvider/changePassword", call -> changePassword(require(call, "Authorization"), call.body()));
        backend.on("POST", PLAYER + "/passwordChange", call -> changePassword(require(call, "playerToken"), call.body()));
        backend.on("POST", PLAYER + "/identityProvider/changePasswordLink", call -> changeLink(require(call, "Authorization")));
        backend.on("POST", PLAYER + "/passwordChangeLink", call -> changeLink(require(call, "playerToken")));
        backend.on("POST", PLAYER + "/passwordCheck", call -> {
            checkSecure(text(call.body(), "password"));
            return null;
        });
        backend.on("POST", PLAYER + "/identityProvider/resetPassword", call -> requestReset(text(call.body(), "usernameOrEmail")));
        backend.on("POST", PLAYER + "/passwordResetRequest", call -> requestReset(text(call.body(), "usernameOrEmail")));
        backend.on("POST", PLAYER + "/passwordResetValidate", call -> {
            if (!resetMails.containsKey(text(call.body(), "encryptedUsername"))) throw fail(404, "NOT_FOUND", "PLAYER_ACCOUNT", "no reset pending");
            return null;
        });
        backend.on("POST", PLAYER + "/passwordReset", call -> reset(call.body()));
        backend.on("GET", PLAYER + "/idinIssuers", call -> obj("issuers", issuers()));
        backend.on("POST", PLAYER + "/idinTransactionInitiate", call -> initiateIdin(call.body()));
        backend.on("POST", PLAYER + "/idinAgeVerificationUpdate", call -> updateIdin(require(call, "playerToken"), call.body()));
        backend.on("GET", PLAYER + "/idin/{transactionId}", call -> Backend.Reply.html(200, "Bank-ID",
                "<p>Transaction " + call.path(1) + ": " + idinStatus(call.path(1)) + "</p>"));
        backend.on("GET", PLAYER + "/addressLookup", call -> lookUp(call.query("postalCode"), call.query("houseNumber"), call.query("houseNumberExtension")));
        backend.on("POST", PLAYER + "/mobile/generate-one-time-token", call ->
                obj("token", issue(require(call, "X-AccessToken"), Duration.ofMinutes(1)), "expiresIn", "60"));
        backend.on("GET", PLAYER + "/loyaltyBalance", call -> obj("balances", List.of(), "totalPoints", require(call, "playerToken").loyaltyPoints));
        backend.on("GET", PLAYER + "/loyaltyTransactions", call -> obj("transactions", require(call, "playerToken").loyalty));
        backend.on("POST", PLAYER + "/loyaltySpend", call -> spendLoyalty(require(call, "playerToken"), call.body()));
    }

    /** Creates a player account (zero balance, age not verified, MFA off). */
    public Player create(String username, String password) {
        Player player = new Player(username, password);
        player.created = player.passwordChanged = backend.now();
        players.put(username.toLowerCase(Locale.ROOT), player);
        return player;
    }

    public Player byName(String usernameOrEmail) {
        if (usernameOrEmail == null) return null;
        for (Player player : players.values()) {
            if (player.username.equalsIgnoreCase(usernameOrEmail) || player.email.equalsIgnoreCase(usernameOrEmail)) return player;
        }
        return null;
    }

    /** The bank confirms an iDIN transaction (age 18+); until a test calls this, the check answers unverified. */
    public void bankConfirms(String transactionId) {
        IdinTransaction transaction = idin.get(transactionId);
        if (transaction == null) throw new IllegalArgumentException("no iDIN transaction " + transactionId);
        transaction.status[0] = "SUCCESS";
    }

    // ---- tokens ----

    /** Issues a token for the player (player tokens, sign-in access tokens and one-time tokens share this table). */
    String issue(Player player, Duration lifetime) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Token(player, backend.now().plus(lifetime)));
        return token;
    }

    /** The player a token (optionally "Bearer ...") belongs to, or null when it is unknown or expired. */
    Player player(String token) {
        if (token == null) return null;
        Token entry = tokens.get(token.startsWith("Bearer ") ? token.substring(7) : token);
        return entry == null || entry.expires.isBefore(backend.now()) ? null : entry.player;
    }

    Player require(String token) {
        Player player = player(token);
        if (player == null) throw fail(401, "UNAUTHORIZED", null, "token unknown or expired");
        return player;
    }

    /** The player whose token a request carries in a header; 401 without one. */
    Player require(Backend.Call call, String header) {
        if (call.header(header) == null) throw fail(401, "UNAUTHORIZED", null, "Missing request header '" + header + "'");
        return require(call.header(header));
    }

    /** Checks a user name and password; a wrong pair ends the request with 401. */
    Player authenticate(String username, String password) {
        Player player = byName(username);
        // errorCode 4402 is how the app's error model (ErrorWithCode) reads wrong credentials.
        if (player == null || !player.password.equals(password)) {
            throw new Backend.Failure(Backend.Reply.json(401, obj("code", "UNAUTHORIZED", "errorCode", 4402, "message", "wrong user name or password")));
        }
        return player;
    }

    // ---- log-in ----

    private Map<String, Object> login(Map<String, Object> request) {
        Player player = authenticate(text(request, "username"), text(request, "password"));
        Device device = new Device(player, text(request, "secret"));
        devices.put(device.encryptedUsername, device);
        return loginResponse(device);
    }

    private Map<String, Object> reLogin(Map<String, Object> request, Object pincode) {
        Device device = device(request);
        if (device.pincode != null && !device.pincode.equals(pincode)) throw fail(401, "UNAUTHORIZED", null, "wrong PIN");
        if (request.get("newSecret") != null) device.secret = (String) request.get("newSecret");
        return loginResponse(device);
    }

    /** The device whose encrypted credentials and secret a request carries; they lapse when the password changes. */
    private Device device(Map<String, Object> request) {
        Device device = devices.get(text(request, "encryptedUsername"));
        if (device == null || !device.encryptedPassword.equals(request.get("encryptedPassword"))
                || !device.secret.equals(request.get("secret")) || !device.password.equals(device.player.password)) {
            throw fail(401, "UNAUTHORIZED", null, "credentials unknown or changed");
        }
        return device;
    }

    private Map<String, Object> loginResponse(Device device) {
        return obj("encryptedUsername", device.encryptedUsername, "encryptedPassword", device.encryptedPassword,
                "accessToken", issue(device.player, Duration.ofMinutes(TOKEN_MINUTES)), "playerId", device.player.id,
                "expiresInMinutes", TOKEN_MINUTES);
    }

    // ---- account ----

    private Map<String, Object> details(Player p) {
        return obj("accountId", p.id, "accountName", p.username, "emailChangeRequired", false, "accountStatus", "ACTIVE",
                "creationDate", time(p.created), "termsAcceptDateTime", time(p.created), "passwordChangedDate", time(p.passwordChanged),
                "walletBalance", p.balance,
                "personalDetails", obj("firstName", p.firstName, "initials", p.firstName.substring(0, 1) + ".", "lastName", p.lastName,
                        "nickName", p.firstName, "shortName", p.firstName, "gender", "UNKNOWN", "birthDate", p.birthDate.toString(),
                        "ageValidation", p.ageValidated != null ? "VALIDATE_TRUE" : "NOTVALIDATED",
                        "ageValidationDate", p.ageValidated == null ? null : time(p.ageValidated)),
                "contactDetails", obj("email", p.email, "phoneNumber", p.phoneNumber, "address", address(p)),
                "paymentDetails", obj("payoutPreference", "WALLET", "bankAccountNumber", p.bankAccountNumber),
                "marketingDetails", obj("hasUnreadMessages", false, "isLoyaltyMember", p.loyaltyPoints > 0));
    }

    private static Map<String, Object> address(Player p) {
        return obj("street", p.street, "houseNumber", p.houseNumber, "postalCode", p.postalCode, "city", p.city, "country", "NL");
    }

    /** Start of the running day, week (Monday) or month. */
    ZonedDateTime periodStart(String period) {
        ZonedDateTime day = backend.now().toLocalDate().atStartOfDay(Backend.ZONE);
        return switch (period) {
            case "DAY" -> day;
            case "WEEK" -> day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            default -> day.withDayOfMonth(1);
        };
    }

    /** Cents of a limit category (TURNOVER or DEPOSIT) left in a period. */
    long remaining(Player p, String category, String period) {
        ZonedDateTime from = periodStart(period);
        long used = category.equals("TURNOVER") ? backend.orders.turnover(p, from) : backend.wallet.deposited(p, from);
        return Math.max(0, p.limits.get(category + " " + period) - used);
    }

    private List<Object> limits(Player p) {
        List<Object> groups = new ArrayList<>();
        for (String[] group : new String[][] {{"LOTERIJSPELLEN", "TURNOVER"}, {"ACCOUNT", "DEPOSIT"}}) {
            List<Object> limits = new ArrayList<>();
            for (String period : PERIODS) {
                limits.add(obj("category", group[1], "unit", "eurocents", "value", p.limits.get(group[1] + " " + period), "period", period, "type", "CURRENT"));
                limits.add(obj("category", group[1], "unit", "eurocents", "value", remaining(p, group[1], period), "period", period, "type", "REMAINING"));
            }
            groups.add(obj("limitGroupName", group[0], "limitSetByPlayer", true, "limitCategoriesSetByPlayer", List.of(group[1]), "limits", limits));
        }
        return groups;
    }

    // ---- MFA ----

    private Player mfaUser(String mfaToken) {
        Player player = backend.signIn.mfaUser(mfaToken);
        if (player == null) throw fail(401, "UNAUTHORIZED", null, "mfaToken unknown");
        return player;
    }

    private Map<String, Object> enableMfa(Player player) {
        player.mfa = true;
        String ticket = UUID.randomUUID().toString();
        return obj("ticketId", ticket, "ticketUrl", backend.cms.page("mfa-enrollment") + "?ticket=" + ticket);
    }

    // ---- passwords ----

    private static void checkSecure(String password) {
        if (password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            throw fail(400, "PASSWORD_NOT_SECURE", "PLAYER_ACCOUNT", "at least 8 characters with a letter and a digit");
        }
    }

    private void setPassword(Player p, String password) {
        if (password.equals(p.password)) throw fail(400, "PASSWORD_MUST_DIFFER", "PLAYER_ACCOUNT", "new password equals the old one");
        if (p.usedPasswords.contains(password)) throw fail(400, "PASSWORD_PREVIOUSLY_USED", "PLAYER_ACCOUNT", "password used before");
        checkSecure(password);
        p.usedPasswords.add(p.password);
        p.password = password;
        p.passwordChanged = backend.now();
    }

    private Object changePassword(Player p, Map<String, Object> request) {
        if (!p.password.equals(request.get("oldPassword"))) throw fail(400, "PASSWORD_INVALID", "PLAYER_ACCOUNT", "old password wrong");
        setPassword(p, text(request, "newPassword"));
        return null;
    }

    private Map<String, Object> changeLink(Player p) {
        return obj("link", backend.cms.page("change-password") + "?ticket=" + issue(p, Duration.ofMinutes(10)));
    }

    /** Sends the reset "mail" (kept in resetMails) when the account exists; answers the same either way. */
    private Object requestReset(String usernameOrEmail) {
        Player player = byName(usernameOrEmail);
        if (player != null) {
            String encryptedUsername = UUID.randomUUID().toString();
            resetMails.put(encryptedUsername, UUID.randomUUID().toString());
            resetUsers.put(encryptedUsername, player);
        }
        return null;
    }

    private Object reset(Map<String, Object> request) {
        String user = text(request, "encryptedUsername");
        if (!text(request, "token").equals(resetMails.get(user))) throw fail(400, "INVALID_VALIDATION_CODE", "PLAYER_ACCOUNT", "reset token wrong");
        setPassword(resetUsers.get(user), text(request, "newPassword"));
        resetMails.remove(user);
        resetUsers.remove(user);
        return null;
    }

    // ---- iDIN age verification ----

    private static List<Object> issuers() {
        List<Object> issuers = new ArrayList<>();
        for (String[] bank : Wallet.BANKS) issuers.add(obj("value", bank[0], "description", bank[1]));
        return issuers;
    }

    private Map<String, Object> initiateIdin(Map<String, Object> request) {
        String issuer = text(request, "issuer");
        if (issuers().stream().noneMatch(i -> object(i).get("value").equals(issuer))) throw fail(400, "ILLEGAL_INPUT", "PLAYER_ACCOUNT", "unknown issuer");
        IdinTransaction transaction = new IdinTransaction(UUID.randomUUID().toString(), text(request, "reference"), issuer, new String[] {"OPEN"});
        idin.put(transaction.id, transaction);
        need(request, "returnUrl");
        return obj("redirectUrl", backend.url() + PLAYER + "/idin/" + transaction.id, "providerReference", transaction.reference,
                "transactionId", transaction.id, "provider", "CM");
    }

    private String idinStatus(String transactionId) {
        IdinTransaction transaction = idin.get(transactionId);
        return transaction == null ? "unknown" : transaction.status[0].equals("SUCCESS") ? "verified" : "unverified";
    }

    private Map<String, Object> updateIdin(Player p, Map<String, Object> request) {
        IdinTransaction transaction = idin.get(text(request, "transactionId"));
        if (transaction == null) throw fail(404, "NOT_FOUND", "PLAYER_ACCOUNT", "no such iDIN transaction");
        boolean success = transaction.status[0].equals("SUCCESS");
        if (success && p.ageValidated == null) p.ageValidated = backend.now();
        if (!success && Boolean.TRUE.equals(request.get("errorUnlessSuccess"))) {
            throw fail(400, "INVALID_IDIN_RESPONSE", "PLAYER_ACCOUNT", "bank did not confirm");
        }
        return obj("status", transaction.status[0], "ageValidated", p.ageValidated != null);
    }

    // ---- address, loyalty ----

    /** Looks the address up among the accounts' addresses. */
    private Map<String, Object> lookUp(String postalCode, String houseNumber, String extension) {
        String code = postalCode == null ? "" : postalCode.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!code.matches("\\d{4}[A-Z]{2}")) throw fail(400, "INVALID_POSTCODE", "PLAYER_ACCOUNT", "postal code " + postalCode);
        for (Player p : players.values()) {
            if (p.postalCode.equals(code) && String.valueOf(p.houseNumber).equals(houseNumber)) {
                Map<String, Object> address = address(p);
                address.put("houseNumberExtension", extension);
                return address;
            }
        }
        throw fail(404, "NO_ADDRESS_FOUND", "PLAYER_ACCOUNT", code + " " + houseNumber);
    }

    private Map<String, Object> spendLoyalty(Player p, Map<String, Object> request) {
        int points = (int) number(need(request, "loyaltyPoints"));
        boolean again = p.loyalty.stream().anyMatch(t -> t.get("id").equals(request.get("transactionId")));
        if (!again) {
            if (points <= 0 || points > p.loyaltyPoints) throw fail(409, "BALANCE_EXCEEDED", "BONUS", "not enough points");
            p.loyaltyPoints -= points;
            p.loyalty.add(obj("id", text(request, "transactionId"), "dateTime", time(backend.now()), "type", "SPEND",
                    "description", request.get("description"), "points", -points));
        }
        return obj("loyaltyPointsBalance", p.loyaltyPoints, "loyaltyPointsSpend", points, "system", request.get("system"), "wasAlreadyAdded", again);
    }
}
