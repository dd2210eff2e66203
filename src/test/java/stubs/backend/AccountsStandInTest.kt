/*
 * Checks the stub backend's player-side APIs through the app's generated clients, built on the
 * base class's players URL and signed-in player. Each test goes through one account flow in order:
 * login and limits, PIN re-login, MFA and password reset, and bank age checks. Refusals are read
 * with refusal { }, as a status code and error name in one string, and stub state is changed
 * directly through backend.accounts to move a flow on.
 */
package stubs.backend

import java.net.URI
import nl.jalsatra.android.core.openapi.player.apis.AccountsApi
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.IdentityProviderApi
import nl.jalsatra.android.core.openapi.player.apis.MobileAuthenticationApi
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi
import nl.jalsatra.android.core.openapi.player.models.ChangePincodeMobileRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionInitiateRequest
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.android.core.openapi.player.models.Limit
import nl.jalsatra.android.core.openapi.player.models.LimitGroupName
import nl.jalsatra.android.core.openapi.player.models.MobileLoginRequest
import nl.jalsatra.android.core.openapi.player.models.MobileReLoginRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeRequest
import nl.jalsatra.android.core.openapi.player.models.PasswordReset
import nl.jalsatra.android.core.openapi.player.models.PersonalDetails.AgeValidation
import nl.jalsatra.android.core.openapi.player.models.ReloginMobileRequest
import nl.jalsatra.android.core.openapi.player.models.RequestPasswordReset
import nl.jalsatra.android.core.openapi.player.models.ValidateReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountsStandInTest : StandInTest() {
    private val accounts = AccountsApi(players)
    private val identity = IdentityProviderApi(players)

    @Test
    fun loginGivesATokenThatReadsTheAccountAndItsLimits() {
        // A wrong password is refused as 401 before any token exists.
        assertEquals("401 UNAUTHORIZED", refusal {
            MobileAuthenticationApi(players).mobileLogin(mobileLoginRequest = MobileLoginRequest(player.username, "wrong", "device"))
        })
        val token = login()
        val details = accounts.requestAccountDetails(token)
        assertEquals(player.username, details.accountName)
        // A new player starts with an empty wallet and no age validation.
        assertEquals(0L, details.walletBalance)
        assertEquals(AgeValidation.NOTVALIDATED, details.personalDetails!!.ageValidation)

        player.limits["TURNOVER DAY"] = 2_500L
        // The day turnover limit set on the player surfaces in the LOTERIJSPELLEN group as a DAY
        // limit of type REMAINING holding the same 2500.
        val lottery = accounts.getLimits(token).single { it!!.limitGroupName == LimitGroupName.LOTERIJSPELLEN }!!
        assertEquals(2_500L, lottery.limits!!.single { it.period == Limit.Period.DAY && it.type == Limit.Type.REMAINING }.value)
        assertEquals("401 UNAUTHORIZED", refusal { accounts.requestAccountDetails("not-a-token") })
    }

    @Test
    fun pinReLoginHoldsUntilThePasswordChanges() {
        // Logging in with a device secret returns encrypted credentials, which this device replays
        // later for re-login.
        val first = identity.loginWithSecretV2(MobileLoginRequest(player.username, PASSWORD, "secret-1"))
        val device = MobileReLoginRequest(first.encryptedUsername!!, first.encryptedPassword!!, "secret-1")
        // Sets PIN 12345 for this device; only that PIN re-logs in afterwards.
        identity.changePincodeV3(ChangePincodeMobileRequest("12345"), device)
        assertEquals("401 UNAUTHORIZED", refusal { identity.reLoginV3(device, ReloginMobileRequest("54321")) })
        val again = identity.reLoginV3(device, ReloginMobileRequest("12345"))
        assertEquals(player.username, accounts.requestAccountDetails(again.accessToken!!).accountName)

        // This call takes the token with a Bearer prefix, unlike requestAccountDetails, which
        // takes it bare.
        identity.changePassword("Bearer ${again.accessToken}", PasswordChangeRequest(PASSWORD, "Nieuw4567"))
        // After the password change, the stored device credentials and the old password both stop
        // working.
        assertEquals("401 UNAUTHORIZED", refusal { identity.reLoginV3(device, ReloginMobileRequest("12345")) })
        assertEquals("401 UNAUTHORIZED", refusal { identity.loginWithSecretV2(MobileLoginRequest(player.username, PASSWORD, "secret-2")) })
        identity.loginWithSecretV2(MobileLoginRequest(player.username, "Nieuw4567", "secret-2"))
    }

    @Test
    fun mfaSwitchesAndAPasswordIsResetByMail() {
        val bearer = "Bearer ${login()}"
        assertFalse(identity.getMfaSettings(bearer).enabled!!)
        identity.enableMfaSettings(bearer)
        // The MFA switch set through the token is visible when read by email on the authentication
        // API.
        assertTrue(AuthenticationApi(players).mfaSettings(player.email).enabled!!)
        identity.removeMfaSettings(bearer)
        assertFalse(identity.getMfaSettings(bearer).enabled!!)

        val passwords = PasswordsApi(players)
        passwords.requestPasswordReset(RequestPasswordReset(player.email))
        // Requesting a reset records exactly one mail, whose key and value are the user and the
        // reset token.
        val (user, token) = backend.accounts.resetMails.entries.single()
        passwords.validatePasswordReset(ValidateReset(user))
        // The reset token is checked together with the new password: "short" is refused as not
        // secure.
        assertEquals("400 PASSWORD_NOT_SECURE", refusal { passwords.passwordReset(PasswordReset(user, "short", token)) })
        passwords.passwordReset(PasswordReset(user, "Hersteld99", token))
        // The new password works, and so does logging in with the email in place of the username.
        identity.loginWithSecretV2(MobileLoginRequest(player.email, "Hersteld99", "secret"))
    }

    @Test
    fun bankIdAnswersUnverifiedUntilTheBankConfirms() {
        val token = login()
        val issuer = accounts.idinIssuers().issuers!!.first().value!!
        val started = accounts.idinTransactionInitiate(IdinTransactionInitiateRequest(URI("app://verified"), "ref-1", issuer))
        val result = IdinTransactionResultRequest(started.transactionId!!, started.providerReference!!)
        // While the bank has not confirmed, the default request fails with INVALID_IDIN_RESPONSE.
        assertEquals("400 INVALID_IDIN_RESPONSE", refusal { accounts.idinAgeVerificationUpdate(token, result) })
        // With errorUnlessSuccess off, the same unconfirmed transaction answers ageValidated false
        // instead of failing.
        val pending = IdinTransactionResultRequest(started.transactionId!!, started.providerReference!!, errorUnlessSuccess = false)
        assertFalse(accounts.idinAgeVerificationUpdate(token, pending).ageValidated!!)
        backend.accounts.bankConfirms(started.transactionId)
        // After bankConfirms the same request succeeds, and the account details change to
        // VALIDATE_TRUE.
        assertTrue(accounts.idinAgeVerificationUpdate(token, result).ageValidated!!)
        assertEquals(AgeValidation.VALIDATE_TRUE, accounts.requestAccountDetails(token).personalDetails!!.ageValidation)
    }
}
