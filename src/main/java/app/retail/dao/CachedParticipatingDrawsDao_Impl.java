/*
 * Stores and reads cached combined retail draw results in the cachedMCRDR table through Room, with
 * each call run as a suspending coroutine by CoroutinesRoom.execute. The constructor builds two
 * reusable pieces over the same database: an insertion adapter that binds draw id, response text
 * and expiration into its statement, and a shared DELETE statement. insert and deleteAll run on
 * the write path inside a transaction. findByKey runs a read query that the coroutine can cancel
 * and maps at most one row into an entity.
 */
package app.retail.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nl.jalsatra.android.core.data.database.model.CachedMyCombinedRetailDrawResultsResponse;

/**
 * Room data-access implementation for the cachedMCRDR table (combined retail draw results per
 * draw id); a new entry for a draw id replaces the stored one.
 */
public final class CachedParticipatingDrawsDao_Impl implements AccountPageDao {
    /**
     * The database every callable runs against; the adapter and the shared statement are bound to
     * it in the constructor.
     */
    public final RoomDatabase database;
    /**
     * Built once; it compiles the insert statement and binds each entity passed to
     * insertAndReturnId.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * acquire() hands out the compiled DELETE, and each use must be followed by release so the
     * statement can be reused.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public CachedParticipatingDrawsDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // The column order here fixes the bind indexes 1 to 3 used in bind below.
                return "INSERT OR REPLACE INTO `cachedMCRDR` (`drawId`,`myCombinedRetailDrawResultsResponse`,`expiration`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                // The cast means only CachedMyCombinedRetailDrawResultsResponse entities may reach
                // this adapter; any other type throws ClassCastException.
                CachedMyCombinedRetailDrawResultsResponse entry = (CachedMyCombinedRetailDrawResultsResponse) entity;
                statement.bindString(1, entry.getDrawId());
                statement.bindString(2, entry.getMyCombinedRetailDrawResultsResponse());
                statement.bindLong(3, entry.getExpiration());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM cachedMCRDR";
            }
        };
    }

    @Override
    public final Object insert(CachedMyCombinedRetailDrawResultsResponse info, Continuation<? super Long> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomDatabase db = CachedParticipatingDrawsDao_Impl.this.database;
                // The write commits only once setTransactionSuccessful is reached; if the adapter
                // throws, endTransaction rolls it back.
                db.beginTransaction();
                try {
                    long rowId = CachedParticipatingDrawsDao_Impl.this.insertAdapter.insertAndReturnId(info);
                    db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    db.endTransaction();
                }
            }
        };
        // true marks the call as transactional, so Room runs it on its transaction dispatcher.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object findByKey(String key, Continuation<? super CachedMyCombinedRetailDrawResultsResponse> continuation) {
        // The query comes from Room's pool with one bind slot and must be released after use,
        // which the finally block below does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cachedMCRDR WHERE drawId = ?", 1);
        query.bindString(1, key);
        // Given to execute so that cancelling the coroutine can cancel the running query.
        CancellationSignal signal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                // false: no transaction for this read.
                Cursor cursor = DBUtil.query(CachedParticipatingDrawsDao_Impl.this.database, query, false, null);
                try {
                    // A key with no row yields null instead of an exception.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are looked up by name, so a missing column throws from
                    // getColumnIndexOrThrow; only the first row is mapped.
                    return new CachedMyCombinedRetailDrawResultsResponse(
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "drawId")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "myCombinedRetailDrawResultsResponse")),
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "expiration")));
                } finally {
                    // The cursor is closed and the pooled query released whether the mapping
                    // succeeds or throws.
                    cursor.close();
                    query.release();
                }
            }
        };
        // false: a plain read, run without a transaction.
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                // Acquired before the transaction and released in finally after endTransaction, so
                // the shared statement goes back even when the delete fails.
                SupportSQLiteStatement statement = CachedParticipatingDrawsDao_Impl.this.deleteAllStatement.acquire();
                RoomDatabase db = CachedParticipatingDrawsDao_Impl.this.database;
                db.beginTransaction();
                try {
                    // The count of deleted rows is discarded; the call completes with Unit.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    CachedParticipatingDrawsDao_Impl.this.deleteAllStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
