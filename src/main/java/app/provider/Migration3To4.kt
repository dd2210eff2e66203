/*
 * Room migration from schema version 3 to 4 that creates the cachedParticipatingDraws table, with
 * one row per drawIdsList value holding a text response and an integer expiration.
 */
package app.provider

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(MIGRATION_VERSION_FROM, MIGRATION_VERSION_TO) {
    /**
     * IF NOT EXISTS makes the statement do nothing when the table is already present.
     */
    override fun migrate(db: SupportSQLiteDatabase) = db.execSQL(
        "CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, " +
                "`subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, " +
                "`expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))"
    )

    companion object {
        private const val MIGRATION_VERSION_FROM = 3

        private const val MIGRATION_VERSION_TO = 4
    }
}
