package app.auth2

/**
 * Analytics event names by interaction type; code is the int the callers of
 * EventTracker.logInteraction pass (0 means none).
 */
enum class EventName(val code: Int, val eventName: String) {
    PageView(1, "pageview"),
    LinkClick(2, "klik_link"),
    ButtonClick(3, "klik_button"),
    Category(4, "categorie"),
    Toggle(10, "klik_toggle"),
    Message(16, "melding"),
    Status(18, "status");

    companion object {
        fun of(code: Int): EventName = entries.first { it.code == code }
    }
}
