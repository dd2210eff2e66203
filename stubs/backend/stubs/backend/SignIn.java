/*
 * Stands in for the sign-in service (an Auth0 tenant) that the app's Auth0 SDK (com.auth0.android:auth0 2.10.2)
 * calls: the sign-in page (/authorize, answered with the authorization code flow and PKCE), /oauth/token (grant
 * types password, password-realm, refresh_token and authorization_code), /userinfo, the signing keys
 * (/.well-known/jwks.json, RS256 ID tokens) and /v2/logout. A password log-in of a player with MFA on answers
 * mfa_required with an mfa_token, which the player-experience MFA endpoints accept. The SDK accepts https only,
 * so the backend serves these also on its TLS port; tls() makes the certificate and has this JVM trust it.
 */
package stubs.backend;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.backend.Backend.obj;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import stubs.backend.Accounts.Player;
import stubs.backend.Backend.Reply;

/**
 * Answers the Auth0 endpoints the app's SDK calls from in-memory state: a password or sign-in-page
 * log-in returns the backend's own player token as the access token and an ID token signed with a
 * key pair made for each instance. Authorization codes, refresh tokens and mfa_tokens sit in maps
 * that are never purged, unlike Auth0, where authorization codes and mfa_tokens expire.
 */
public final class SignIn {
    static final int ACCESS_SECONDS = 24 * 60 * 60;
    private static SSLContext tls;

    private record Code(Player player, String clientId, String redirectUri, String challenge, String nonce, String scope) {
    }

    private final Backend backend;
    private final KeyPair keys;
    private final Map<String, Player> refreshTokens = new HashMap<>();
    private final Map<String, Player> mfaTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();

    SignIn(Backend backend) {
        this.backend = backend;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        backend.on("POST", "/oauth/token", call -> token(call.body()));
        backend.on("GET", "/userinfo", call -> {
            Player player = backend.accounts.player(call.header("Authorization"));
            if (player == null) return Reply.json(401, obj("error", "invalid_token", "error_description", "unknown or expired token"));
            return profile(player);
        });
        backend.on("GET", "/.well-known/jwks.json", call -> {
            RSAPublicKey key = (RSAPublicKey) keys.getPublic();
            return obj("keys", List.of(obj("kty", "RSA", "use", "sig", "alg", "RS256", "kid", "stand-in",
                    "n", base64(unsigned(key.getModulus())), "e", base64(unsigned(key.getPublicExponent())))));
        });
        // The form is shown for any client_id and redirect_uri, unlike Auth0, which refuses a
        // redirect_uri missing from the application's allowed callback URLs.
        backend.on("GET", "/authorize", call -> page(call.exchange.getRequestURI().getRawQuery(), ""));
        backend.on("POST", "/authorize", call -> authorize(call.body()));
        // Redirects to any returnTo, unlike Auth0, which only redirects to a URL listed among the
        // application's allowed logout URLs.
        backend.on("GET", "/v2/logout", call -> call.query("returnTo") == null
                ? Reply.html(200, "Signed out", "") : Reply.redirect(call.query("returnTo")));
    }

    /** The player an mfa_token (from a password log-in with MFA on) belongs to. */
    Player mfaUser(String mfaToken) {
        return mfaToken == null ? null : mfaTokens.get(mfaToken);
    }

    private Map<String, Object> profile(Player p) {
        return obj("sub", "auth0|" + p.id, "name", p.firstName + " " + p.lastName, "given_name", p.firstName,
                "family_name", p.lastName, "nickname", p.username, "email", p.email, "email_verified", true);
    }

    private static Reply error(int status, String error, String description) {
        return Reply.json(status, obj("error", error, "error_description", description));
    }

    private Object token(Map<String, Object> request) {
        String grant = String.valueOf(request.get("grant_type"));
        String clientId = String.valueOf(request.get("client_id"));
        switch (grant) {
            // The realm parameter of the password-realm grant is ignored here, unlike Auth0, which
            // requires it to name the connection the user signs in with.
            case "password", "http://auth0.com/oauth/grant-type/password-realm" -> {
                Player player = backend.accounts.byName(String.valueOf(request.get("username")));
                if (player == null || !player.password.equals(request.get("password"))) return error(403, "invalid_grant", "Wrong email or password.");
                if (player.mfa) {
                    String mfaToken = UUID.randomUUID().toString();
                    mfaTokens.put(mfaToken, player);
                    return Reply.json(403, obj("error", "mfa_required", "error_description", "Multifactor authentication required", "mfa_token", mfaToken));
                }
                return credentials(player, clientId, (String) request.get("scope"), null, true);
            }
            case "refresh_token" -> {
                // The refresh token is not checked against client_id, and credentials(..., false)
                // never issues a new refresh token, so the same one stays valid for every later
                // refresh.
                Player player = refreshTokens.get(String.valueOf(request.get("refresh_token")));
                if (player == null) return error(403, "invalid_grant", "Unknown or invalid refresh token.");
                return credentials(player, clientId, (String) request.get("scope"), null, false);
            }
            case "authorization_code" -> {
                Code code = codes.remove(String.valueOf(request.get("code")));
                if (code == null || !code.redirectUri.equals(request.get("redirect_uri")) || !code.clientId.equals(clientId)) {
                    return error(403, "invalid_grant", "Invalid authorization code");
                }
                // code_challenge_method is never read: the verifier is always hashed with SHA-256
                // (the S256 method).
                if (code.challenge != null && !code.challenge.equals(base64(sha256(String.valueOf(request.get("code_verifier")))))) {
                    return error(403, "invalid_grant", "Failed to verify code verifier");
                }
                return credentials(code.player, clientId, code.scope, code.nonce, true);
            }
            default -> {
                return error(403, "unsupported_grant_type", "Grant type " + grant + " not allowed for the client.");
            }
        }
    }

    private Map<String, Object> credentials(Player player, String clientId, String scope, String nonce, boolean newRefreshToken) {
        String refresh = null;
        if (newRefreshToken && scope != null && scope.contains("offline_access")) {
            refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, player);
        }
        long now = backend.now().toEpochSecond();
        Map<String, Object> claims = obj("iss", backend.signInUrl() + "/", "sub", "auth0|" + player.id, "aud", clientId,
                "iat", now, "exp", now + ACCESS_SECONDS, "nonce", nonce);
        claims.putAll(profile(player));
        return obj("access_token", backend.accounts.issue(player, Duration.ofSeconds(ACCESS_SECONDS)), "id_token", jwt(claims),
                "refresh_token", refresh, "token_type", "Bearer", "expires_in", ACCESS_SECONDS, "scope", scope);
    }

    private String jwt(Map<String, Object> claims) {
        String unsigned = base64(Backend.JSON.toJson(obj("alg", "RS256", "typ", "JWT", "kid", "stand-in")).getBytes(UTF_8))
                + "." + base64(Backend.JSON.toJson(claims).getBytes(UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(unsigned.getBytes(UTF_8));
            return unsigned + "." + base64(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the sign-in page ----

    /** The sign-in form; it posts the user's name and password with the authorize request's parameters. */
    private static Reply page(String rawQuery, String message) {
        StringBuilder form = new StringBuilder("<p>" + message + "</p><form method=\"post\" action=\"/authorize\">");
        form.append("<input type=\"hidden\" name=\"query\" value=\"").append(rawQuery == null ? "" : rawQuery.replace("\"", "&quot;")).append("\">");
        form.append("<input name=\"username\" autocomplete=\"username\"><input name=\"password\" type=\"password\"><button>Log in</button></form>");
        return Reply.html(message.isEmpty() ? 200 : 401, "Log in", form.toString());
    }

    private Reply authorize(Map<String, Object> form) {
        String rawQuery = String.valueOf(form.getOrDefault("query", ""));
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(java.net.URLDecoder.decode(pair.substring(0, eq), UTF_8), java.net.URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        Player player = backend.accounts.byName(String.valueOf(form.get("username")));
        if (player == null || !player.password.equals(form.get("password"))) return page(rawQuery, "Wrong email or password.");
        String redirect = query.get("redirect_uri");
        // Only the presence of redirect_uri and response_type=code is checked, and only after the
        // password has been accepted.
        if (redirect == null || !"code".equals(query.get("response_type"))) return Reply.html(400, "Log in", "<p>Invalid authorize request.</p>");
        String code = UUID.randomUUID().toString();
        codes.put(code, new Code(player, query.get("client_id"), redirect, query.get("code_challenge"), query.get("nonce"), query.get("scope")));
        String state = query.get("state");
        return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
                + (state == null ? "" : "&state=" + URLEncoder.encode(state, UTF_8)));
    }

    // ---- encoding ----

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- TLS ----

    /**
     * A certificate for 127.0.0.1 and localhost, made once per JVM with the JDK's keytool. The JVM's default trust
     * store (the system property javax.net.ssl.trustStore, which HTTP clients created afterwards read) becomes the
     * JDK's CA certificates plus this one, so the app's Auth0 client in this JVM accepts the stand-in.
     */
    static synchronized SSLContext tls() throws IOException {
        if (tls != null) return tls;
        try {
            char[] password = "stand-in".toCharArray();
            // Robolectric loads this class again in each sandbox: all of them serve the one certificate the JVM trusts.
            String made = System.getProperty("stubs.backend.keyStore");
            if (made != null) return tls = serverContext(load(Path.of(made), password), password);
            Path dir = Files.createTempDirectory("backend-stand-in");
            Path keyStore = dir.resolve("server.p12");
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", keyStore.toString(), "-storepass", new String(password), "-keypass", new String(password))
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
            KeyStore server = load(keyStore, password);
            SSLContext context = serverContext(server, password);

            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            Path cacerts = Path.of(System.getProperty("java.home"), "lib", "security", "cacerts");
            try (InputStream in = Files.newInputStream(cacerts)) {
                trust.load(in, "changeit".toCharArray());
            } catch (IOException e) {
                trust.load(null, null);
            }
            trust.setCertificateEntry("backend-stand-in", server.getCertificate("server"));
            Path trustStore = dir.resolve("trust.p12");
            try (OutputStream out = Files.newOutputStream(trustStore)) {
                trust.store(out, password);
            }
            System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
            System.setProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType());
            System.setProperty("stubs.backend.keyStore", keyStore.toString());
            tls = context;
            return tls;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static KeyStore load(Path keyStore, char[] password) throws IOException, GeneralSecurityException {
        KeyStore server = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            server.load(in, password);
        }
        return server;
    }

    private static SSLContext serverContext(KeyStore server, char[] password) throws GeneralSecurityException {
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(server, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }
}
