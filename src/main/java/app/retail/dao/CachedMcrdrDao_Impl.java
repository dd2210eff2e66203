/*
 * Implements the cached participating-draws DAO on Room with suspend-style methods that each take
 * a Continuation. Inserts go through an EntityInsertionAdapter inside a write transaction, lookups
 * run a single-key query on drawIdsList, and deleteAll runs a shared DELETE statement in a
 * transaction. Each method wraps its work in a Callable and hands it to CoroutinesRoom.execute,
 * which runs it on Room's dispatcher and resumes the continuation with the result.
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

import nl.jalsatra.android.core.data.database.model.CachedSubscriptionParticipationAndPaymentStatusResponse;

/**
 * Room data-access implementation for the cachedParticipatingDraws table (participation and
 * payment status per list of draw ids); a new entry for a list replaces the stored one.
 */
public final class CachedMcrdrDao_Impl implements CachedMcrdrDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public CachedMcrdrDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // The three placeholders are bound by position in bind below: 1 is drawIdsList, 2
                // the stored response string, and 3 the expiration.
                return "INSERT OR REPLACE INTO `cachedParticipatingDraws` (`drawIdsList`,`subscriptionParticipationAndPaymentStatusResponse`,`expiration`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                CachedSubscriptionParticipationAndPaymentStatusResponse entry = (CachedSubscriptionParticipationAndPaymentStatusResponse) entity;
                statement.bindString(1, entry.getDrawIdsList());
                statement.bindString(2, entry.getSubscriptionParticipationAndPaymentStatusResponse());
                // Expiration is written with bindLong into an integer column, and findByKey reads
                // it back with getLong.
                statement.bindLong(3, entry.getExpiration());
            }
        };
        // The DELETE is compiled once and reused; deleteAll borrows it with acquire and hands it
        // back with release.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM cachedParticipatingDraws";
            }
        };
    }

    @Override
    public final Object insert(CachedSubscriptionParticipationAndPaymentStatusResponse entry, Continuation<? super Long> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomDatabase db = CachedMcrdrDao_Impl.this.database;
                // The transaction makes the insert atomic: without setTransactionSuccessful before
                // endTransaction, the insert would be rolled back.
                db.beginTransaction();
                try {
                    // Gives the SQLite row id of the written row, boxed as a Long for the
                    // continuation.
                    long rowId = CachedMcrdrDao_Impl.this.insertAdapter.insertAndReturnId(entry);
                    db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    // Runs even when the insert throws, so a failed insert leaves no open
                    // transaction and the exception reaches the awaiting coroutine.
                    db.endTransaction();
                }
            }
        };
        // Passing true marks the work as transactional, so Room runs it on its transaction
        // dispatcher.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object findByKey(String key, Continuation<? super CachedSubscriptionParticipationAndPaymentStatusResponse> continuation) {
        // Takes a pooled query object sized for one argument; the finally block below returns it
        // to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cachedParticipatingDraws WHERE drawIdsList = ?", 1);
        query.bindString(1, key);
        CancellationSignal signal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                // With false the cursor is not copied into memory, so it must be read before it is
                // closed below.
                Cursor cursor = DBUtil.query(CachedMcrdrDao_Impl.this.database, query, false, null);
                try {
                    // An empty result, for example a key never inserted or one cleared by
                    // deleteAll, yields null rather than an exception.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws IllegalArgumentException. Only the first matching row
                    // is read.
                    return new CachedSubscriptionParticipationAndPaymentStatusResponse(
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "drawIdsList")),
                            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionParticipationAndPaymentStatusResponse")),
                            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "expiration")));
                } finally {
                    // The cursor is closed and the query released even when reading fails, which
                    // returns the query object to Room's pool.
                    cursor.close();
                    query.release();
                }
            }
        };
        // The read is not wrapped in a transaction, and Room cancels the signal when the awaiting
        // coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                // The borrowed statement must go back through release, which the finally block
                // does after the transaction ends.
                SupportSQLiteStatement statement = CachedMcrdrDao_Impl.this.deleteAllStatement.acquire();
                RoomDatabase db = CachedMcrdrDao_Impl.this.database;
                db.beginTransaction();
                try {
                    // Removes every row regardless of key or expiration, so later findByKey calls
                    // return null until new entries are inserted.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a Kotlin suspend function returning Unit resumes
                    // with.
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    CachedMcrdrDao_Impl.this.deleteAllStatement.release(statement);
                }
            }
        };
        // Runs as a write transaction on Room's transaction dispatcher, the same way as insert.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
