/*
 * Three widget kinds, with ordinals Switch 0, Link 1 and Label 2.
 */
package app.widget

enum class WidgetKind {
    Switch,
    Link,
    Label
}
