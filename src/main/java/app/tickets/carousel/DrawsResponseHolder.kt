package app.tickets.carousel

import androidx.recyclerview.widget.RecyclerView
import nl.jalsatra.android.play.PlayActivity

/**
 * A row's play button reports true; the play screen is then handed to the purchase listener, which
 * starts it. A false value starts nothing.
 */
class DrawsResponseHolder(
    private val purchaseListener: IntentConsumer,
    private val holder: RecyclerView.ViewHolder
) : (Boolean) -> Unit {
    override fun invoke(clicked: Boolean) {
        if (clicked) {
            purchaseListener.accept(PlayActivity.createIntent(holder.itemView.context))
        }
    }
}
