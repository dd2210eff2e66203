/*
 * Week days are ordered from Monday, ordinal 0, to Sunday, ordinal 6.
 */
package app.model.weekday

enum class Weekday {
    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
    Sunday
}
