/*
 * Deletes stale hits from the tracker's store, prunes hits, and then reschedules itself through
 * the tracker's scheduler.
 */
package app.analytics;

import android.database.sqlite.SQLiteException;

public final class StaleHitsTask
		extends
		Scheduler {
	public final Tracker owner;

	public StaleHitsTask(Tracker owner, CaptureSessionBase delegate) {
		super(delegate);
		this.owner = owner;
	}

	@Override
	public final void deleteStaleHits() {
		Tracker tracker = owner;
		try {
			tracker.hitStore.deleteStaleHits();
			tracker.pruneHits();
		} catch (SQLiteException e) {
			tracker.logError(e, "Failed to delete stale hits");
		}
		// Rescheduling sits outside the try, so it still happens when the delete throws an
		// SQLiteException.
		Scheduler scheduler = tracker.scheduler;
		tracker.ensureInitialized();
		scheduler.schedule(86400000L);
	}
}
