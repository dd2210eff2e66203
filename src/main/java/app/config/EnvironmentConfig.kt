package app.config

import java.net.URI
import util.decodeSecret

/**
 * The one setting for runs and tests on this machine: the Java system property app.backend.url (e.g.
 * http://127.0.0.1:8080) points the app at the backend stand-in (stubs/backend). Its scheme, host and
 * port replace those of the gateway, CMS and CMS asset URLs; the sign-in host becomes https on the next
 * port, as the Auth0 SDK accepts https only. Unset, every URL stays as written.
 */
private fun String.onBackend(signIn: Boolean = false): String {
    val backend = System.getProperty("app.backend.url")?.let(URI::create) ?: return this
    return if (signIn) "https://${backend.host}:${backend.port + 1}" else "${backend.scheme}://${backend.rawAuthority}${URI.create(this).rawPath}"
}

/**
 * Development shares the acceptance portal, CMS and asset hosts, but has its own login and gateway
 * hosts.
 */
val Environment.portalApiHost: String
    get() = when (this) {
        Development,
        Acceptance -> "portal.acc-site.example"
        Test -> "portal.test-site.example"
        PreProduction -> "portal.pre-site.example"
        Production -> "www.main-site.example"
    }

val Environment.auth0Endpoint: String
    get() = when (this) {
        Development -> "login.dev-site.example"
        Test -> "login.test-site.example"
        Acceptance -> "login.acc-site.example"
        PreProduction -> "login.pre-site.example"
        Production -> "login.main-site.example"
    }.onBackend(signIn = true)

/**
 * Each value is encoded and is decoded on every read, since a getter is recomputed each time.
 */
val Environment.auth0Key: String
    get() = when (this) {
        Development -> "rbq3pcTfy6m/qs2/z96q3qLBvaqawanBvsij2tjC2No="
        Test -> "oM7JnazOy665ysmbnbysxNu7nsO7xZuZrZmZoKDOzNc="
        Acceptance -> "18O83Jej4MmbrKXDqdeq2ZzPpqfPo7jGxb6/ydmkttg="
        PreProduction -> "yqK2pcTY3K2v4J2+wK23mLyY2qHBoavMl96smqLBoaY="
        Production -> "q6uqnp3LnJnH29zLzdzXmZmfo7rcvc7DnJ65rqS4mN0="
    }.decodeSecret()

/**
 * Get the CMS base url.
 */
val Environment.cmsApiUrl: String
    get() = when (this) {
        Development,
        Acceptance -> "https://api.acc-site.example/"
        Test -> "https://api.test-site.example/"
        PreProduction -> "https://api.pre-site.example/"
        Production -> "https://api.main-site.example/"
    }.onBackend()

/**
 * Get the CMS base url assets.
 */
val Environment.cmsAssetPath: String
    get() = when (this) {
        Development,
        Acceptance -> "https://cdn.acc-site.example/assets"
        Test -> "https://cdn.test-site.example/assets"
        PreProduction -> "https://cdn.pre-site.example/assets"
        Production -> "https://cdn.main-site.example/assets"
    }.onBackend()

/**
 * Get the API Gateway base.
 */
val Environment.gatewayApiUrl: String
    get() = when (this) {
        Development -> "https://bff.dev.gateway.main-site.example/"
        Test -> "https://bff.tst.gateway.main-site.example/"
        Acceptance -> "https://bff.acc.gateway.main-site.example/"
        PreProduction -> "https://bff.pre.gateway.main-site.example/"
        Production -> "https://bff.prd.gateway.main-site.example/"
    }.onBackend()

// gatewayApiUrl already ends with a slash
val Environment.playerBasePath: String
    get() = "${gatewayApiUrl}player-experience"

val Environment.gatewayApiKey: String
    get() = when (this) {
        // These encoded keys end in a newline while the auth0 keys do not, so decodeSecret must
        // accept both forms.
        Development, Test, Acceptance -> "yaXLoLyg36+2vJyrp7q4ys2cpp2coJ7Bq6aauavNm9w=\n"
        PreProduction -> "wsXaz7+9qb/Ew6ahxqPHpZqZ4M7JvqrPos/c4LnZw7c=\n"
        Production -> "4MXDqazA2Z6c4KScmc+WzKff2NiWw5vCwpre4J29u78=\n"
    }.decodeSecret()

/**
 * Only Production gets its own key, and every other environment shares one.
 */
val Environment.oblanorKey: String
    get() = when (this) {
        Development,
        Test,
        Acceptance,
        PreProduction -> "oaCan6uoo9ignKHXqKOnp6uppNzfn6yuoKKmqZehpqCiqpk=\n"
        Production -> "maGe2qmsrZei1+Dcn9uZpqSrruCso9yc26KnpJiYqaCWpao=\n"
    }.decodeSecret()
