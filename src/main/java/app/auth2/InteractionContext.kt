package app.auth2

/**
 * The "interaction_context" of an analytics event; code is ScreenName.screenCode or the context
 * int the callers of EventTracker.logInteraction pass.
 */
enum class InteractionContext(val code: Int, val context: String) {
    Home(3, "home"),
    Login(4, "inloggen"),
    Play(6, "spelen"),
    Review(7, "app beoordelen"),
    Order(8, "bestellen"),
    Results(9, "uitslagen"),
    Account(10, "account"),
    Onboarding(11, "onboarding"),
    Explanation(12, "speluitleg"),
    MyTickets(13, "mijn loten"),
    Wallet(15, "wallet"),
    Spotlight(17, "uitgelichte feature"),
    Notifications(19, "notificaties");

    companion object {
        fun of(code: Int): InteractionContext = entries.first { it.code == code }
    }
}
