/*
 * Maps a HomePage to the value of homepageVisualAlt for the held Context, which may be null.
 */
package app.home.callbacks

import android.content.Context
import nl.jalsatra.android.core.api.cms.homepage.HomePage

class HomepageVisualAltFunction(private val context: Context) : (HomePage) -> String? {

    override fun invoke(homePage: HomePage): String? {
        return homePage.homepageVisualAlt(context)
    }
}
