/*
 * Schema migration step that adds a text payload_encoding column to the events table.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration implements SchemaManager.Migration {
    @Override
    public final void upgrade(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
