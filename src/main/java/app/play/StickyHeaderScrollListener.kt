/*
 * Keeps the play screen's sticky header in step with scrolling. On each scroll change it finds the
 * list item now under the header, starting at the cached activity.scrollOffset and otherwise at
 * the first visible item. It then walks outward in the direction that item's layout status points
 * until an item reports VISIBLE, and caches that index. Finally it shows the header frame bound to
 * that ticket and shifts the frame up as the ticket's divider nears the window location. The frame
 * is hidden when the ticket is not opening or its expanded card still reaches below that location.
 */
package app.play

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import logging.AppLogger
import nl.jalsatra.android.play.PlayActivity

class StickyHeaderScrollListener(val activity: PlayActivity) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Part one is finding the ticket view that is currently visible under the sticky header.
        var topVisibleView: View? = null
        with((activity.binding.recyclerView.layoutManager as LinearLayoutManager)) {
            // The cached index from the last scroll is tried first, since the top item usually
            // stays the same between small scrolls.
            var possibleTopPosition = activity.scrollOffset

            // First try the last known position, otherwise start from the first visible item.
            topVisibleView = findViewByPosition(possibleTopPosition)
            if (topVisibleView == null) {
                possibleTopPosition = findFirstVisibleItemPosition()
                // The layout manager may have no view at this position either.
                topVisibleView = findViewByPosition(possibleTopPosition)
                if (topVisibleView == null) {
                    AppLogger.d("Updating sticky header not possible, ticket view could not be found!")
                    return
                }
            }
            val topVisibleViewLayoutStatus = activity.getViewPosition(topVisibleView!!)
            if (topVisibleViewLayoutStatus != ViewLayoutStatus.VISIBLE) {
                var searchUp = true
                when (topVisibleViewLayoutStatus) {
                    ViewLayoutStatus.ABOVE -> searchUp = true
                    ViewLayoutStatus.BELOW -> searchUp = false
                    else -> AppLogger.d("Could not determine which direction to search for the current visible ticket!")
                }

                // ABOVE searches increasing positions from one past the start up to itemCount, and
                // BELOW searches decreasing positions down to 0. For example, ABOVE at position 4
                // with 10 items gives the range 5..10.
                val start = if (searchUp) possibleTopPosition + 1 else possibleTopPosition - 1
                val end = if (searchUp) itemCount else 0
                val searchRange = IntProgression.fromClosedRange(start, end, if (start < end) 1 else -1)
                // Cleared so that a search finding no VISIBLE view leaves null, and part two logs
                // instead of using the non-visible start view.
                topVisibleView = null
                for (seachPosition in searchRange) {
                    val view = findViewByPosition(seachPosition)
                    if (view == null) {
                        AppLogger.d("Layout manager could not return a view for the index: $seachPosition.")
                        continue
                    }
                    if (activity.getViewPosition(view) == ViewLayoutStatus.VISIBLE) {
                        // The found index becomes the starting point for the next scroll event.
                        activity.scrollOffset = seachPosition
                        topVisibleView = view
                        break
                    }
                    // The status of the view the search started from decides whether to go on
                    when (topVisibleViewLayoutStatus) {
                        ViewLayoutStatus.ABOVE -> if (searchUp) continue
                        ViewLayoutStatus.BELOW -> if (!searchUp) continue
                        else -> {
                            AppLogger.d("View could not determine its sticky header status, moving on to next view.")
                            continue
                        }
                    }
                    AppLogger.d("Two neighbouring tickets say the visible ticket is between them?!?")
                    break
                }
            }
        }
        // Part two is moving the background frame and switching the visible header to whatever ticket is the top visible now

        if(topVisibleView == null)
            AppLogger.d("Updating sticky header not possible, ticket view could not be found!")
        else {
            val viewHolder = activity.binding.recyclerView.findContainingViewHolder(topVisibleView!!)
            // A holder of any other type yields null here, so the update is logged and skipped.
            val itemHolder = viewHolder as? TicketViewHolder
            val ticket : NumberSelectionViewModel? = itemHolder?.binding?.item
            if(ticket == null)
                AppLogger.d("Updating sticky header not possible, ticket ViewModel could not be found from view!")
            else {
                // Only an opening ticket gets the sticky header; for any other ticket the frame is
                // hidden.
                if(ticket.openingTicket.value == true) {
                    val subtitle: View = itemHolder!!.binding.cardExpanded.rootLayout
                    val title: View = itemHolder.binding.cardExpanded.divider

                    // Check if the sticky content still has anything visible
                    // Both bounds are in the same coordinate frame
                    val subtitleBound = IntArray(2)
                    subtitle.getLocationOnScreen(subtitleBound)
                    // Replaces the top y with the bottom edge: a top of 500 plus a height of 120
                    // gives 620.
                    val subtitleBottom = subtitleBound[1] + subtitle.height
                    subtitleBound[1] = subtitleBottom

                    if (subtitleBound[1] > activity.windowLocation[1])
                        activity.binding.frameContainer.visibility = View.GONE
                    else {
                        // Determine how far the frame needs to move up, never down
                        val titleBound = IntArray(2)
                        title.getLocationOnScreen(titleBound)
                        // Offset of the divider from the window location. A divider at 180 with
                        // the window at 200 gives -20, moving the frame 20 px up, while 230 gives
                        // 30, which is clamped to 0.
                        var newState = titleBound[1] - activity.windowLocation[1]
                        if (newState > 0)
                            newState = 0
                        // Only a changed offset is written, so scrolls that keep the same offset
                        // skip setting translationY.
                        if (newState != activity.state) {
                            activity.state = newState
                            activity.binding.frameContainer.translationY = activity.state.toFloat()
                        }

                        // Binds the found ticket into the header, so the header always shows the
                        // ticket currently on top.
                        activity.binding.includedBinding.item = ticket
                        activity.binding.frameContainer.visibility = View.VISIBLE
                    }
                }
                else
                    activity.binding.frameContainer.visibility = View.GONE
            }
        }
    }
}
