/*
 * Maps a cursor's next row to a TimeWindow whose start comes from the row's first column and whose
 * second value is the fixed baseId.
 */
package app.transport;

import android.database.Cursor;

import model.TimeWindow;

public final class CursorRowMapper implements EventStore.Function {
    public final long baseId;

    public CursorRowMapper(long baseId) {
        this.baseId = baseId;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // The result of moveToNext is not checked, so the cursor must have another row or getLong
        // will fail.
        cursor.moveToNext();
        long start = cursor.getLong(0);
        new TimeWindow.Builder();
        long baseId = this.baseId;
        return new TimeWindow(start, baseId);
    }
}
