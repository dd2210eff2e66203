package nl.jalsatra.android

/**
 * The base activity and fragment look the component up under this name; it is the app's one component.
 */
typealias AppComponent = app.component.AppComponent
