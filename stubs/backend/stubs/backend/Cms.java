/*
 * Stands in for the CMS (the app's CmsApi): the remote config that the splash screen loads per app version
 * (/apps-api/api/ldy/appconfig/android/{version}/, shape of app.config.Config), the home page blocks, the account
 * page menu and the emergency messages; plus the CMS assets (images, /assets/{id}) and the web pages that the
 * config links to (/pages/{name}) and the explanation videos (/videos/{name}: a silent sound track of
 * VIDEO_SECONDS, a stream the player can load without a video decoder). Content is small; tests may switch maintenance, the minimum app version, the
 * sign-in page and emergency messages.
 */
package stubs.backend;

import static stubs.backend.Backend.obj;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public final class Cms {
    /** A 1x1 PNG, the picture behind every asset id. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Length of every explanation video. */
    public static final int VIDEO_SECONDS = 2;

    private final Backend backend;
    /** The app is down for maintenance (features.app.disabled). */
    public boolean maintenance;
    /** Versions below this must update first (app.requiredUpdate). */
    public String minAppVersion = "1.0.0";
    /** Buying in the app is closed (features.purchase.disabled): the app sends buyers to the website. */
    public boolean purchaseClosed;
    /** The app may ask for a store review (features.appRating). */
    public boolean appRating = true;
    /** features.auth0Login.login: "disabled", "enabledViaOps" or "enabledViaAuth0" (the sign-in page). */
    public String signInPage = "disabled";
    /** game.draws.preselectedDrawOption (Once, Fixed, Multiple, Subscription); left out while null. */
    public String preselectedDrawOption;
    /** Emergency messages: {title, message, enabled, screens[, buttonTitle, buttonURL]}. */
    public final List<Map<String, Object>> emergencies = new ArrayList<>();

    Cms(Backend backend) {
        this.backend = backend;
        backend.on("GET", "/apps-api/api/ldy/appconfig/android/{version}/", call -> config(call.path(1)));
        backend.on("GET", "/apps-api/api/external/items/homepageldy_v2", call -> homePage());
        backend.on("GET", "/apps-api/api/external/items/playstorehomepageldy_v2", call -> homePage());
        backend.on("GET", "/apps-api/api/external/items/accountpageldy", call -> obj("items", menu()));
        backend.on("GET", "/apps-api/api/ldy/appemergencybanners", call -> obj("messages", emergencies));
        backend.on("GET", "/assets/{id}", call -> new Backend.Reply(200, "image/png", PIXEL, Map.of()));
        backend.on("GET", "/videos/{name}", call -> new Backend.Reply(200, "audio/wav", silence(VIDEO_SECONDS), Map.of()));
        backend.on("GET", "/pages/{name}", call -> Backend.Reply.html(200, call.path(1), "<p>" + call.path(1) + "</p>"));
    }

    /** A mono 8 kHz 16-bit PCM WAV of silence. */
    static byte[] silence(int seconds) {
        int rate = 8000;
        int size = rate * 2 * seconds;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + size).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(size);
        return wav.array();
    }

    String page(String name) {
        return backend.url() + "/pages/" + name;
    }

    /** Compares dotted versions ("2.10.1" > "2.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int difference = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (difference != 0) return difference;
        }
        return 0;
    }

    private static Map<String, Object> feature(boolean disabled, String title, String message) {
        return obj("disabled", disabled, "title", title, "message", message);
    }

    // SimpleFeatureFlag is read as {disabled}; Features builds it with enabled, so both keys are sent.
    private static Map<String, Object> flag(boolean enabled) {
        return obj("enabled", enabled, "disabled", !enabled);
    }

    private Map<String, Object> config(String version) {
        if (!version.matches("\\d+(\\.\\d+)*")) throw Backend.fail(404, "NOT_FOUND", null, "no config for version " + version);
        boolean outdated = compareVersions(version, minAppVersion) < 0;
        Map<String, Object> homeEntry = obj("stake", Draws.STAKE_PRICE, "numbers", 5, "bonus", false);
        Map<String, Object> links = obj("registration", page("registration"), "appDownload", page("app"), "website", page("home"),
                "customerService", page("customer-service"), "participantRegulations", page("regulations"), "licenseInfo", page("license"),
                "privacyStatement", page("privacy"), "drawingProcedures", page("drawing-procedures"), "codeOfConduct", page("code-of-conduct"),
                "consciousPlay", page("conscious-play"), "responsibleDisclosure", page("responsible-disclosure"), "disclaimer", page("disclaimer"),
                "aboutJalsaTra", page("about"), "playSafe", page("play-safe"), "profile", page("profile"), "payout", page("payout"),
                "transactions", page("transactions"), "subscriptions", page("subscriptions"), "mySubscriptions", page("my-subscriptions"),
                "deleteAccount", page("delete-account"), "storeLocator", page("stores"), "appDownloadHuaweiAppGallery", page("app-gallery"), "ageVerificationMoreInfo", page("age-verification"),
                "fenvoRaMoreInfo", page("mfa"), "gameTutorialVideo", backend.url() + "/videos/how-it-works",
                "zenviTraVideo", backend.url() + "/videos/bonus-game");
        Map<String, Object> open = feature(false, "", null);
        return obj(
                "api", obj("contentMaxAge", 600, "endpoint", "production"),
                "app", obj("pullToRefreshMinInterval", 30, "minAppVersion", minAppVersion, "requiredUpdate", outdated
                        ? obj("title", "Update nodig", "message", "Deze versie wordt niet meer ondersteund.", "buttonTitle", "Bijwerken") : null),
                "game", obj("homeEntry1", homeEntry, "homeEntry2", obj("stake", 2 * Draws.STAKE_PRICE, "numbers", 7, "bonus", true),
                        "homeEntry3", obj("stake", Draws.STAKE_PRICE, "numbers", 10, "bonus", false),
                        "defaultNumberCountOnTicket", 5, "maxTicketsPerOrder", Orders.MAX_TICKETS, "maxTicketsPerOrderRetail", Orders.MAX_TICKETS,
                        "maxDrawsPerOrderRetail", Draws.MAX_CONSECUTIVE_DRAWS, "walletDepositOptions", List.of(1000, 2500, 5000),
                        "disclaimer", "Speel bewust. 18+", "disclaimerFor8Or9Correct", "Prijzen voor 8 of 9 goed worden na controle uitbetaald.",
                        "disclaimerFor10Correct", "Prijzen voor 10 goed worden na controle uitbetaald.", "countdownInterval", 3600,
                        "drawResultsInterval", (long) Draws.SECONDS_AFTER_DRAW, "gamblingTax", "Inclusief kansspelbelasting.", "license", "Spel met vergunning.",
                        "maxAmountPerOrder", Orders.MAX_AMOUNT_PER_ORDER, "vouchersEnabled", true,
                        "draws", obj("preselectedDrawOption", preselectedDrawOption, "preselectedDraws", 1, "playFixedDraws", true, "playMultipleDraws", true, "playSubscriptionDraws", true)),
                "links", links,
                "features", obj("app", maintenance ? feature(true, "Onderhoud", "De app is in onderhoud. Probeer het later opnieuw.") : open,
                        "purchase", purchaseClosed ? feature(true, "Gesloten", "Koop je lot op de website.") : open, "myTickets", open, "ticketScan", open, "login", open, "drawResultPage", open, "walletUpgrade", open,
                        "retailCode", flag(true), "appRating", flag(appRating), "ageVerification", obj("mandatory", true),
                        "ageVerificationActive", flag(true), "auth0Login", obj("login", signInPage), "auth0Registration", flag(false),
                        "multiFactorAuthentication", flag(true)));
    }

    private Map<String, Object> homePage() {
        Map<String, Object> explanation = obj("Title", "Zo speel je", "Message", "Kies 1 tot 10 getallen; elke avond om 21:00 worden 20 van de 80 getallen getrokken.");
        List<Object> blocks = List.of(
                obj("DisplayCondition", "Always", "BlockType", "ContentBlock", "Title", "Speel vandaag", "Size", "Full",
                        "Image", obj("Id", "play-today"), "ImageAlt", "Loten", "DisplayStyle", "InBackgroundWithPrimaryGradient",
                        "Message", "De verkoop sluit tien minuten voor de trekking.",
                        "Link", obj("Title", "Lot kopen", "Url", "https://app.example/loten-kopen", "Type", "Primary", "Explanation", explanation)),
                obj("DisplayCondition", "Always", "BlockType", "ContentBlock", "Title", "Uitslagen", "Size", "Half",
                        "Image", obj("Id", "results"), "ImageAlt", "Getallen", "DisplayStyle", "InForeground",
                        "Message", "Bekijk de getallen van elke trekking.", "Link", obj("Title", "Trekkingsuitslagen", "Url", "https://app.example/trekkingsuitslag", "Type", "LinkText")),
                obj("DisplayCondition", "Always", "BlockType", "ContentBlock", "Title", "Scan je winkellot", "Size", "Half",
                        "DisplayStyle", "None", "Message", "Voeg een papieren lot toe aan de app en zie wat het heeft gewonnen."));
        return obj("HomepageHeader", "Win elke dag", "HomepageSubHeader", "Trekking om 21:00", "HomepageVisual", obj("Id", "home"),
                "HomepageVisualAlt", "Geluksgetallen", "BuyButtonText", "Speel nu", "Popularchoice", "Meest gespeeld", "Blocks", blocks);
    }

    /**
     * The account page's menu. The app routes an entry to its own screen when the url holds the entry's menu name
     * (AccountFragment.isKnownMenuUrl: Profiel, Saldo, Instellingen, Meer, ...); an entry with sub items opens them as
     * a sub menu, which shows the sub items meant for the current log-in state.
     */
    private List<Object> menu() {
        return List.of(
                menuItem("Profiel", "Profiel", "luckyday://menu/Profiel", "Required", "Ingelogd", "None", null),
                menuItem("Wallet", "Wallet", "luckyday://menu/Saldo", "Required", "Ingelogd", "Lite", null),
                menuItem("Online spelen", "Geen", page("play-online"), "None", "Beide", "Full", null),
                menuItem("Instellingen", "Instellingen", "luckyday://menu/Instellingen", "None", "Beide", "None", null),
                menuItem("Meer", "Meer", "luckyday://menu/Meer", "None", "Beide", "None", null),
                menuItem("Hulp", "KlantenService", "", "None", "Beide", "None", List.of(
                        menuItem("Klantenservice", "KlantenService", page("customer-service"), "Required", "Ingelogd", "None", null),
                        menuItem("Klantenservice", "KlantenService", page("customer-service"), "None", "NietIngelogd", "None", null))));
    }

    private Map<String, Object> menuItem(String name, String icon, String url, String authentication, String display, String hide, List<Object> sub) {
        return obj("name", name, "itemType", "General", "icon", icon, "url", url, "authentication", authentication,
                "displayItem", display, "presentation", "InApp", "hideItem", hide, "subItems", sub);
    }
}
