/*
 * Turns each list of draws pushed into drawsSubject into a DrawState for the UI. The subject keeps
 * the last list, DrawStateMapper classifies it, and the result is exposed as LiveData that keeps
 * only the newest state when the observer falls behind.
 */
package nl.jalsatra.android.draw

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import app.binding.animation.EventLiveData
import app.draw2.isClosedForSales
import app.draw2.isDelayed
import app.draw2.isOpenForSales
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.openapi.models.Draw
import org.threeten.bp.OffsetDateTime
import app.auth2.EventTracker

class DrawsViewModel (analyticsService: EventTracker) : TrackingViewModel(analyticsService, 0) {

    val drawsSubject = BehaviorSubject.create<List<Draw>>()
    val loadingSubject = EventLiveData<Boolean>()

    val drawState: LiveData<DrawState>

    init {
        // A BehaviorSubject replays its last list to each new subscriber, and LATEST drops
        // intermediate states under backpressure.
        drawState = drawsSubject.map(DrawStateMapper).toFlowable(BackpressureStrategy.LATEST).toLiveData()
    }

    object DrawStateMapper : Function1<List<Draw>, DrawState> {
        override fun invoke(draws: List<Draw>) : DrawState {
            // The first draw open for sales decides everything. If no draw is open for sales, the
            // state is Empty.
            val latestDraw = draws.firstOrNull { it.isOpenForSales() }
            return if (latestDraw != null) {
                val upcomingDraw = draws.firstOrNull { it.isClosedForSales() }
                // Now is read only when a new list is mapped, so a draw time passing does not
                // change the state until another list is pushed.
                val now = OffsetDateTime.now()

                // The first closed-for-sales draw whose draw time has passed gives
                // ResultsWithUpcoming if it is not delayed and ResultsOnly if it is. Any other
                // case gives Upcoming, including when there is no closed draw or its time is still
                // ahead.
                if (upcomingDraw != null && now.isAfter(upcomingDraw.drawDateTime) && !upcomingDraw.isDelayed()) {
                    DrawState.ResultsWithUpcoming(upcomingDraw, latestDraw)
                } else if (upcomingDraw != null && now.isAfter(upcomingDraw.drawDateTime) && upcomingDraw.isDelayed()) {
                    DrawState.ResultsOnly(latestDraw)
                } else {
                    DrawState.Upcoming(latestDraw)
                }
            } else {
                DrawState.Empty()
            }
        }
    }
}
