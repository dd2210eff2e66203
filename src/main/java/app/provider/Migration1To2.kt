/*
 * Room migration from schema version 1 to 2 that adds an integer preparedQr column to the
 * retailCode table.
 */
package app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(MIGRATION_VERSION_FROM, MIGRATION_VERSION_TO) {
    override fun migrate(db: SupportSQLiteDatabase) = db.execSQL(MIGRATION_SQL)

    companion object {
        private const val MIGRATION_VERSION_FROM = 1

        private const val MIGRATION_VERSION_TO = 2

        // NOT NULL needs the DEFAULT, so existing rows get 0 instead of failing the ALTER.
        private const val MIGRATION_SQL = "ALTER TABLE retailCode ADD COLUMN preparedQr INTEGER NOT NULL DEFAULT 0"
    }
}
