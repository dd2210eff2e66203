/*
 * Defines the SQLite schema behind a Room database, checks it on open and hands out its
 * data-access objects. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create,
 * drop, validate and open the three tables, and passes it as the callback to an open helper built
 * by the configured factory. When a connection opens, onOpen stores it and starts the invalidation
 * tracker from createInvalidationTracker, which watches the same three table names. clearAllTables
 * empties all three tables in one transaction. Each of the three DAO getters lazily builds one
 * shared instance, guarded by the database object's monitor.
 */
package nl.jalsatra.android.core.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.retail.dao.AccountPageDao;
import app.retail.dao.CachedMcrdrDao;
import app.retail.dao.CachedMcrdrDao_Impl;
import app.retail.dao.CachedParticipatingDrawsDao_Impl;
import app.retail.dao.RetailCodeDao;
import app.retail.dao.RetailCodeDao2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Concrete database whose tables, schema check and DAOs are fixed here; unchecked warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class LuckydayDatabase_Impl extends LuckydayDatabase {
    /** Stored in room_master_table when the tables are created and checked on every open. */
    public static final String IDENTITY_HASH = "3541b21a800cbe5f4c2e89c7591e55a3";


    /**
     * Lazily built DAO cache; volatile, so a thread taking the unsynchronized fast path in
     * getCachedMcrdrDao sees a fully published instance that another thread wrote inside the
     * synchronized block.
     */
    public volatile CachedMcrdrDao_Impl cachedMcrdrDao;
    /**
     * Backs getRetailCodeDao with the same volatile lazy pattern.
     */
    public volatile RetailCodeDao2 retailCodeDao;
    /**
     * Backs getCachedParticipatingDrawsDao with the same volatile lazy pattern.
     */
    public volatile CachedParticipatingDrawsDao_Impl cachedParticipatingDrawsDao;

    /**
     * Room calls this during initialization; the returned helper runs the delegate below when the
     * file is created, upgraded or opened.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // IDENTITY_HASH is passed as both the current and the legacy identity hash, so a stored
        // hash is accepted only if it equals this one; 4 is the version Room compares with the
        // file's stored version to choose between create, migrate or plain open.
        RoomOpenHelper openHelper =
            new RoomOpenHelper(
                config,
                new RoomOpenHelper.Delegate(4) {
                    // The three tables at schema version 4 (after Migration3To4), as the checks in
                    // onValidateSchema expect them.
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase db) {
                        // _id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row;
                        // qrCodeBitmap is the only nullable column in the whole schema.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `retailCode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `numberOfDraws` INTEGER NOT NULL, `tickets` TEXT NOT NULL, `qrCodeBitmap` BLOB, `preparedQr` INTEGER NOT NULL)");
                        // Both cache tables are keyed by a single TEXT column, so each drawId
                        // here, or each drawIdsList string in the next table, holds at most one
                        // cached row.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `cachedMCRDR` (`drawId` TEXT NOT NULL, `myCombinedRetailDrawResultsResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawId`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `cachedParticipatingDraws` (`drawIdsList` TEXT NOT NULL, `subscriptionParticipationAndPaymentStatusResponse` TEXT NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`drawIdsList`))");
                        // Room reads this table on later opens to compare the stored hash with
                        // IDENTITY_HASH.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row, even
                        // if createAllTables runs again after dropAllTables.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
                    }

                    // Used on a destructive fallback: only the three entity tables are dropped,
                    // room_master_table stays and is overwritten when the tables are created
                    // again, and callbacks are told only after the drops.
                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase db) {
                        db.execSQL("DROP TABLE IF EXISTS `retailCode`");
                        db.execSQL("DROP TABLE IF EXISTS `cachedMCRDR`");
                        db.execSQL("DROP TABLE IF EXISTS `cachedParticipatingDraws`");
                        // The field is copied into a local before the null check, so the loop
                        // iterates the same list that was checked.
                        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                        if (callbacks != null) {
                            for (RoomDatabase.Callback callback : callbacks) {
                                callback.onDestructiveMigration(db);
                            }
                        }
                    }

                    // Runs only after createAllTables on a newly created file, and does nothing
                    // but forward to the registered callbacks.
                    @Override
                    public final void onCreate(SupportSQLiteDatabase db) {
                        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                        if (callbacks != null) {
                            for (RoomDatabase.Callback callback : callbacks) {
                                callback.onCreate(db);
                            }
                        }
                    }

                    @Override
                    public final void onOpen(SupportSQLiteDatabase db) {
                        // mDatabase must be set before the tracker is initialized so the tracker
                        // and the base class use this connection; callbacks below then see a
                        // database whose tracker is already running.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                        List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                        if (callbacks != null) {
                            for (RoomDatabase.Callback callback : callbacks) {
                                callback.onOpen(db);
                            }
                        }
                    }

                    // Runs before any migration; removing FTS sync triggers keeps them from firing
                    // while migration SQL rewrites tables.
                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase db) {
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    // Nothing to restore after migrating, since this schema declares no FTS tables
                    // or views.
                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    // Compares each table read from the file with its expected layout, in the
                    // order retailCode, cachedMCRDR, cachedParticipatingDraws, and stops at the
                    // first mismatch. The failure message names the table and its model class and
                    // prints both the expected and the found layouts, which Room surfaces as an
                    // error.
                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase database) {
                        // Sized for the seven columns below; the keys must match the column names
                        // exactly, because the whole map takes part in TableInfo.equals.
                        HashMap<String, TableInfo.Column> retailCodeColumns =
                                new HashMap<String, TableInfo.Column>(7);
                        // primaryKeyPosition 1 marks _id as the first and only key column; 0 on
                        // every other column means it is not part of the key.
                        retailCodeColumns.put(
                                "_id",
                                new TableInfo.Column(
                                        /* name = */ "_id",
                                        /* type = */ "INTEGER",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 1,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        retailCodeColumns.put(
                                "title",
                                new TableInfo.Column(
                                        /* name = */ "title",
                                        /* type = */ "TEXT",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        retailCodeColumns.put(
                                "dateTime",
                                new TableInfo.Column(
                                        /* name = */ "dateTime",
                                        /* type = */ "TEXT",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        retailCodeColumns.put(
                                "numberOfDraws",
                                new TableInfo.Column(
                                        /* name = */ "numberOfDraws",
                                        /* type = */ "INTEGER",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        retailCodeColumns.put(
                                "tickets",
                                new TableInfo.Column(
                                        /* name = */ "tickets",
                                        /* type = */ "TEXT",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        // notNull false mirrors the nullable BLOB column created above; true here
                        // would make every file created by createAllTables fail validation.
                        retailCodeColumns.put(
                                "qrCodeBitmap",
                                new TableInfo.Column(
                                        /* name = */ "qrCodeBitmap",
                                        /* type = */ "BLOB",
                                        /* notNull = */ false,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        retailCodeColumns.put(
                                "preparedQr",
                                new TableInfo.Column(
                                        /* name = */ "preparedQr",
                                        /* type = */ "INTEGER",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        // Empty sets, because none of the three tables declares a foreign key or
                        // an index.
                        HashSet<TableInfo.ForeignKey> retailCodeForeignKeys =
                                new HashSet<TableInfo.ForeignKey>(0);
                        HashSet<TableInfo.Index> retailCodeIndices =
                                new HashSet<TableInfo.Index>(0);
                        TableInfo retailCodeInfo =
                                new TableInfo(
                                        "retailCode", retailCodeColumns, retailCodeForeignKeys,
                                        retailCodeIndices);
                        // Reads the live table's columns, keys and indices from the open file so
                        // they can be compared with the expected layout.
                        TableInfo retailCodeExisting = TableInfo.read(database, "retailCode");
                        // A difference in a column's type, nullability or key position, or an
                        // extra or missing column, returns invalid here, and the remaining tables
                        // are then not checked.
                        if (!retailCodeInfo.equals(retailCodeExisting)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    "retailCode(nl.jalsatra.android.core.data.database.model.RetailCode).\n"
                                            + " Expected:\n"
                                            + retailCodeInfo
                                            + "\n"
                                            + " Found:\n"
                                            + retailCodeExisting);
                        }
                        // Same check for the draw-results cache: three columns, with drawId as the
                        // sole key column.
                        HashMap<String, TableInfo.Column> cachedMCRDRColumns =
                                new HashMap<String, TableInfo.Column>(3);
                        cachedMCRDRColumns.put(
                                "drawId",
                                new TableInfo.Column(
                                        /* name = */ "drawId",
                                        /* type = */ "TEXT",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 1,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        cachedMCRDRColumns.put(
                                "myCombinedRetailDrawResultsResponse",
                                new TableInfo.Column(
                                        /* name = */ "myCombinedRetailDrawResultsResponse",
                                        /* type = */ "TEXT",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        cachedMCRDRColumns.put(
                                "expiration",
                                new TableInfo.Column(
                                        /* name = */ "expiration",
                                        /* type = */ "INTEGER",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        HashSet<TableInfo.ForeignKey> cachedMCRDRForeignKeys =
                                new HashSet<TableInfo.ForeignKey>(0);
                        HashSet<TableInfo.Index> cachedMCRDRIndices =
                                new HashSet<TableInfo.Index>(0);
                        TableInfo cachedMCRDRInfo =
                                new TableInfo(
                                        "cachedMCRDR", cachedMCRDRColumns, cachedMCRDRForeignKeys,
                                        cachedMCRDRIndices);
                        // The comparison runs only once retailCode has already matched.
                        TableInfo cachedMCRDRExisting = TableInfo.read(database, "cachedMCRDR");
                        if (!cachedMCRDRInfo.equals(cachedMCRDRExisting)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    "cachedMCRDR(nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse).\n"
                                            + " Expected:\n"
                                            + cachedMCRDRInfo
                                            + "\n"
                                            + " Found:\n"
                                            + cachedMCRDRExisting);
                        }
                        // Same check for the participation cache, keyed by drawIdsList.
                        HashMap<String, TableInfo.Column> cachedParticipatingDrawsColumns =
                                new HashMap<String, TableInfo.Column>(3);
                        cachedParticipatingDrawsColumns.put(
                                "drawIdsList",
                                new TableInfo.Column(
                                        /* name = */ "drawIdsList",
                                        /* type = */ "TEXT",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 1,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        cachedParticipatingDrawsColumns.put(
                                "subscriptionParticipationAndPaymentStatusResponse",
                                new TableInfo.Column(
                                        /* name = */
                                        "subscriptionParticipationAndPaymentStatusResponse",
                                        /* type = */ "TEXT",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        cachedParticipatingDrawsColumns.put(
                                "expiration",
                                new TableInfo.Column(
                                        /* name = */ "expiration",
                                        /* type = */ "INTEGER",
                                        /* notNull = */ true,
                                        /* primaryKeyPosition = */ 0,
                                        /* defaultValue = */ null,
                                        /* createdFrom = */ TableInfo.CREATED_FROM_ENTITY));
                        HashSet<TableInfo.ForeignKey> cachedParticipatingDrawsForeignKeys =
                                new HashSet<TableInfo.ForeignKey>(0);
                        HashSet<TableInfo.Index> cachedParticipatingDrawsIndices =
                                new HashSet<TableInfo.Index>(0);
                        TableInfo cachedParticipatingDrawsInfo =
                                new TableInfo(
                                        "cachedParticipatingDraws",
                                        cachedParticipatingDrawsColumns,
                                        cachedParticipatingDrawsForeignKeys,
                                        cachedParticipatingDrawsIndices);
                        // This is the last table checked, so a mismatch here means the first two
                        // tables matched.
                        TableInfo cachedParticipatingDrawsExisting =
                                TableInfo.read(database, "cachedParticipatingDraws");
                        if (!cachedParticipatingDrawsInfo.equals(cachedParticipatingDrawsExisting)) {
                            return new RoomOpenHelper.ValidationResult(false,
                                    "cachedParticipatingDraws(nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse).\n"
                                            + " Expected:\n"
                                            + cachedParticipatingDrawsInfo
                                            + "\n"
                                            + " Found:\n"
                                            + cachedParticipatingDrawsExisting);
                        }
                        // Reached only when all three tables match their expected layouts.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, IDENTITY_HASH, IDENTITY_HASH);
        // The database name and context come from the Room configuration, and the RoomOpenHelper
        // becomes the SQLite callback, so create, upgrade and open events from the factory's
        // helper all pass through the delegate.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder =
                SupportSQLiteOpenHelper.Configuration.builder(config.context);
        final String _db_name = config.name;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                _sqliteConfigBuilder.name(_db_name)
                        .callback(openHelper)
                        .build();
        // The configured factory decides which SQLite implementation opens the file; this method
        // supplies only the name and the callback.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Deletes every row but keeps the tables, the stored hash and the version, so the database
     * stays valid without being re-created.
     */
    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries, since the
        // deletes and VACUUM block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all three tables are emptied or,
            // if a delete throws, none are.
            super.beginTransaction();
            db.execSQL("DELETE FROM `retailCode`");
            db.execSQL("DELETE FROM `cachedMCRDR`");
            db.execSQL("DELETE FROM `cachedParticipatingDraws`");
            super.setTransactionSuccessful();
        } finally {
            // In finally, so a failed delete still closes the transaction; it rolls back because
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            // A full WAL checkpoint writes logged changes back into the main file before VACUUM
            // compacts it; the cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was made
            // inside an outer transaction that is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room uses the tracker to notify observers when writes touch any of these three tables, named
     * exactly as they are created.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "retailCode",
            "cachedMCRDR", "cachedParticipatingDraws");
    }

    /**
     * No auto-migrations are declared, so an upgrade needs a migration supplied to the builder or
     * a destructive fallback.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empty for the same reason: no auto-migration needs a spec class.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * Maps each listed DAO type to the type converters it requires; every list is empty, so Room
     * expects no converter instances for them.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(RetailCodeDao.class, Collections.<Class<?>>emptyList());
        typeConvertersMap.put(CachedMcrdrDao.class, Collections.<Class<?>>emptyList());
        typeConvertersMap.put(AccountPageDao.class, Collections.<Class<?>>emptyList());
        return typeConvertersMap;
    }

    /**
     * Double-checked lazy init: once the DAO exists, the first read skips locking; the second
     * check inside the lock keeps two threads that both saw null from building two instances.
     */
    @Override
    public final CachedMcrdrDao getCachedMcrdrDao() {
        if (cachedMcrdrDao != null) {
            return cachedMcrdrDao;
        } else {
            synchronized (this) {
                // Intrinsics.areEqual with null is an ordinary null check here.
                if (Intrinsics.areEqual(cachedMcrdrDao, null)) {
                    cachedMcrdrDao = new CachedMcrdrDao_Impl(this);
                }

                return cachedMcrdrDao;
            }
        }
    }

    /**
     * Same lazy pattern; a RetailCodeDao2 is built and returned through the RetailCodeDao type the
     * method declares.
     */
    @Override
    public final RetailCodeDao getRetailCodeDao() {
        if (retailCodeDao != null) {
            return retailCodeDao;
        } else {
            synchronized (this) {
                if (Intrinsics.areEqual(retailCodeDao, null)) {
                    retailCodeDao = new RetailCodeDao2(this);
                }

                return retailCodeDao;
            }
        }
    }

    /**
     * Same lazy pattern; a CachedParticipatingDrawsDao_Impl is built and returned through the
     * AccountPageDao type the method declares.
     */
    @Override
    public final AccountPageDao getCachedParticipatingDrawsDao() {
        if (cachedParticipatingDrawsDao != null) {
            return cachedParticipatingDrawsDao;
        } else {
            synchronized (this) {
                if (Intrinsics.areEqual(cachedParticipatingDrawsDao, null)) {
                    cachedParticipatingDrawsDao = new CachedParticipatingDrawsDao_Impl(this);
                }

                return cachedParticipatingDrawsDao;
            }
        }
    }
}
