package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Sets [locale] as the default and on this context's resources, and returns a context whose configuration carries it.
 */
fun Context.applyLocale(locale: Locale): Context {
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
    return createConfigurationContext(configuration)
}
