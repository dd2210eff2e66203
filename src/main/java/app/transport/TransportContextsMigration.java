/*
 * Schema migration that adds an extras blob column to transport_contexts and changes uniqueness to
 * cover backend name, priority and extras.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

public final class TransportContextsMigration implements SchemaManager.Migration {
    @Override
    public final void upgrade(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // The new index is created before the old one is dropped, so the table always has an index
        // on backend name and priority.
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        sqLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
    }
}
