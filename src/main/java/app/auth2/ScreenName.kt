/*
 * Lists the analytics screens as a closed hierarchy. Each screen has a Dutch display name, sent as
 * screen and screen_name, and an integer code that EventTracker passes to InteractionContext.of
 * when no template is given. Most entries are singleton objects. DrawResultScreen and
 * ViewTicketsScreen are classes because their names embed a date formatted by
 * EventTracker.DateFormats, and NotificationSettingsScreen is a class with a fixed name. Several
 * screens share a code, so the code groups screens while the name tells them apart.
 */
package app.auth2

import org.threeten.bp.ZonedDateTime

sealed class ScreenName(
    val screenName: String,
    val screenCode: Int
) {
    /**
     * The four explanation screens share code 12, so they get the same interaction context but
     * keep distinct screen names.
     */
    object ExplanationScreen : ScreenName("Speluitleg", 12)
    object BonusExplanationScreen : ScreenName("Speluitleg - Bonusspel", 12)
    object HowItWorksScreen : ScreenName("Speluitleg - Hoe werkt Lucky Day?", 12)
    object PrizeExplanationScreen : ScreenName("Speluitleg - Prijzengeld", 12)
    object AccountScreen : ScreenName("Account", 10)
    /**
     * Being a class, each instance is a separate object, so two instances are not equal under the
     * default equals even though their names match.
     */
    class NotificationSettingsScreen : ScreenName("Notificatie Instellingen", 19)
    object ChangePasswordScreen : ScreenName("Wachtwoord wijzigen", 4)
    object ChangePasswordAdviceScreen : ScreenName("Advies wachtwoord wijzigen", 4)
    object CustomerServiceScreen : ScreenName("Klantenservice", 10)
    object TopUpScreen : ScreenName("Opwaarderen", 15)
    /**
     * The name is fixed at construction from the d MMMM yyyy pattern, giving the day, the full
     * month name and the year in AppLocale.locale.
     */
    class DrawResultScreen(
        date: ZonedDateTime
    ) : ScreenName("Trekkingsuitslag - ${EventTracker.DateFormats.formatter.format(date)}", 9)
    object ForgotPasswordScreen : ScreenName("Wachtwoord vergeten", 4)
    object ForgotPasswordSentScreen : ScreenName("Wachtwoord vergeten - Verzonden", 4)
    /**
     * This is EventTracker's initial currentScreen.
     */
    object HomeScreen : ScreenName("Home", 3)
    object LoginTouchIdActivateScreen : ScreenName("Inloggen - Touch ID activeren", 4)
    object LoginTouchIdActivatedScreen : ScreenName("Inloggen - Touch ID activeren geslaagd", 4)
    object LoginChoosePinScreen : ScreenName("Inloggen - Kies pincode", 4)
    object LoginRepeatPinScreen : ScreenName("Inloggen - Kies pincode - Herhaal", 4)
    object LoginPinSuccessScreen : ScreenName("Inloggen - Kies pincode - Geslaagd", 4)
    object LoginPinScreen : ScreenName("Inloggen - Pin", 4)
    object LoginTouchIdScreen : ScreenName("Inloggen - Touch ID", 4)
    object LoginPasswordScreen : ScreenName("Inloggen - Wachtwoord", 4)
    object MoreScreen : ScreenName("Meer", 10)
    object MyTicketsScreen : ScreenName("Mijn loten", 13)
    object OnboardingScreen : ScreenName("Onboarding", 11)
    object CheckoutSuccessScreen : ScreenName("Afrekenen - Gelukt", 8)
    object JoinGameScreen : ScreenName("Meespelen", 8)
    object OrderSummarySufficientBalanceScreen :
        ScreenName("Samenvatting bestelling - Voldoende saldo", 8)
    object OrderSummaryInsufficientBalanceScreen :
        ScreenName("Samenvatting bestelling - Saldotekort", 8)
    object ProfileScreen : ScreenName("Profiel", 10)
    object QrCodeScreen : ScreenName("QR-code", 8)
    object QrCodeSavedScreen : ScreenName("QR-code - Opgeslagen", 8)
    object MyQrCodesScreen : ScreenName("Mijn QR-codes", 8)
    object ScanTicketCameraPermissionScreen : ScreenName("Lot scannen - Toestemming cameratoegang", 8)
    object ScanTicketOverviewScreen : ScreenName("Lot scannen - Overzicht", 8)
    object ScanTicketScreen : ScreenName("Lot scannen", 8)
    object ScanTicketFailedScreen : ScreenName("Lot scannen - Mislukt", 8)
    object ScanTicketSuccessScreen : ScreenName("Lot scannen - Geslaagd", 8)
    /**
     * Unlike DrawResultScreen, no dash separates the prefix from the date, and both classes use
     * code 9.
     */
    class ViewTicketsScreen(
        date: ZonedDateTime
    ) : ScreenName("Bekijken loten ${EventTracker.DateFormats.formatter.format(date)}", 9)
    object SettingsScreen : ScreenName("Instellingen", 10)
    object IdinNotificationScreen : ScreenName("iDin - Melding", 4)
    object IdinSelectBankScreen : ScreenName("iDin - Selecteer Bank", 4)
    object WalletScreen : ScreenName("Wallet", 15)
}
