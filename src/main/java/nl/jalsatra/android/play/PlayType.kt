package nl.jalsatra.android.play

/**
 * How the play screen was opened, passed by name in the key_type extra.
 */
enum class PlayType {
    Other,
    FromRetailCode
}
