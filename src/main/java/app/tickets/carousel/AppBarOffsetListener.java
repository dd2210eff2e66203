/*
 * Switches the draw date format as the app bar collapses and expands. Past three quarters of the
 * scroll range it asks the activity's view model for the collapsed format and passes the
 * application context. Within the first quarter it asks for the expanded format and passes no
 * context. The date comes from the view model's current draw, and a missing draw passes a null
 * date.
 */
package app.tickets.carousel;

import com.google.android.material.appbar.AppBarLayout;

import nl.jalsatra.android.core.openapi.models.Draw;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewActivity;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

import org.threeten.bp.OffsetDateTime;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TicketsResultOverviewActivity activity;

    public AppBarOffsetListener(TicketsResultOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        TicketsResultOverviewActivity activity = this.activity;
        // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so the
        // absolute value is the distance scrolled. Example with a range of 400: a distance above
        // 300 selects the collapsed format, one below 100 (integer 400/4) selects the expanded
        // one, and 100 to 300 leaves the last format in place.
        double distance = Math.abs(offset);
        double collapseThreshold = appBarLayout.getTotalScrollRange() * 0.75;
        OffsetDateTime time = null;
        if (distance > collapseThreshold) {
            // Scrolled past three quarters of the range: app bar is mostly collapsed.
            TicketsResultOverviewViewModel viewModel = activity.getTicketsViewModel();
            Draw draw = activity.getTicketsViewModel().getDraw().getValue();
            viewModel.formatDrawDate(draw != null ? draw.getDrawDateTime() : time, true, activity.getApplicationContext());
        } else if (Math.abs(offset) < appBarLayout.getTotalScrollRange() / 4) {
            // Within the first quarter of the range: app bar is mostly expanded.
            TicketsResultOverviewViewModel viewModel = activity.getTicketsViewModel();
            Draw draw = activity.getTicketsViewModel().getDraw().getValue();
            viewModel.formatDrawDate(draw != null ? draw.getDrawDateTime() : time, false, null);
        }
    }
}
