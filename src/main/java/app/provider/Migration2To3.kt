/*
 * Room migration from schema version 2 to 3 that creates the cachedMCRDR table, with one row per
 * drawId holding a text response and an integer expiration.
 */
package app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(MIGRATION_VERSION_FROM, MIGRATION_VERSION_TO) {
    /**
     * IF NOT EXISTS makes the statement do nothing when the table is already present.
     */
    override fun migrate(db: SupportSQLiteDatabase) = db.execSQL(
        "CREATE TABLE IF NOT EXISTS `cachedMCRDR` (`drawId` TEXT NOT NULL, " +
                "`myCombinedRetailDrawResultsResponse` TEXT NOT NULL, " +
                "`expiration` INTEGER NOT NULL, PRIMARY KEY(`drawId`))"
    )

    companion object {
        private const val MIGRATION_VERSION_FROM = 2

        private const val MIGRATION_VERSION_TO = 3
    }
}
