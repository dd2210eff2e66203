package app.play

import android.content.Context
import android.content.Intent
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity

/**
 * Opens the shop-code screen from a ticket card; without an order that screen starts empty, and
 * its RESULT_OK brings the play screen's shop-code tutorial.
 */
object SubmitOrderIntent {
    fun createIntent(context: Context): Intent = Intent(context, PlayRetailCodeDetailActivity::class.java)
}
