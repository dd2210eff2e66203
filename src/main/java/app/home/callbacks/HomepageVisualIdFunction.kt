/*
 * Maps a HomePage to the id of its homepageVisual for the held Context, or null when there is no
 * visual.
 */
package app.home.callbacks

import android.content.Context
import nl.jalsatra.android.core.api.cms.homepage.HomePage

class HomepageVisualIdFunction(private val context: Context) : (HomePage) -> String? {

    override fun invoke(homePage: HomePage): String? {
        return homePage.homepageVisual(context)?.id
    }
}
