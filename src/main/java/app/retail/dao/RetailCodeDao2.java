/*
 * Stores and loads RetailCode records in the retailCode table. Each public method wraps its SQL in
 * a Callable passed to CoroutinesRoom.execute. Writes are flagged as transactional and also run
 * inside an explicit begin, setTransactionSuccessful, end sequence. Tickets are stored as JSON
 * text through the shared converters, the date as formatted text, the QR bitmap as a JPEG blob and
 * preparedQr as 0 or 1. Statement objects are built once in the constructor, acquired on each call
 * and released in finally blocks so Room can reuse them.
 */
package app.retail.dao;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import nl.OrderTicketJsonAdapters;
import nl.jalsatra.android.core.api.order.OrderTicket;
import nl.jalsatra.android.core.data.database.model.RetailCode;

import org.threeten.bp.ZonedDateTime;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for the retailCode table; every operation runs on the database
 * executor through CoroutinesRoom and resumes the given continuation.
 */
public final class RetailCodeDao2 implements RetailCodeDao {
    /**
     * Used by every operation; the adapters and statements below are built on this same instance.
     */
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final RetailCodeDeleter deleteAdapter;
    public final RetailCodeTitleUpdate updateTitleStatement;
    public final RetailCodeDeleteByIdQuery deleteByIdStatement;
    /**
     * Supplies the JSON adapter for the tickets list. It is used both when binding inserts and
     * when reading rows in getAll.
     */
    public final OrderTicketJsonAdapters converters;
    public final RetailCodeQrUpdate updateQrStatement;

    public RetailCodeDao2(RoomDatabase roomDatabase) {
        super();
        this.converters = new OrderTicketJsonAdapters();
        this.database = roomDatabase;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // nullif turns an id of 0 into NULL, so a new RetailCode with id 0 lets SQLite
                // pick the key instead of storing 0. OR ABORT makes a key conflict throw and abort
                // the statement.
                return "INSERT OR ABORT INTO `retailCode` (`_id`,`title`,`dateTime`,`numberOfDraws`,`tickets`,`qrCodeBitmap`,`preparedQr`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                RetailCode code = (RetailCode) entity;
                // Bind indices 1 to 7 follow the column order in the query above; reordering
                // either side breaks the mapping.
                statement.bindLong(1, code.getId());
                String title = code.getTitle();
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }

                // The date is stored as text through this formatter, and getAll parses it back
                // with the same formatter, so both sides must keep using it.
                String dateTime = OrderTicketJsonAdapters.ZONED_DATE_TIME_FORMATTER.format(code.getDateTime());
                if (dateTime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, dateTime);
                }

                statement.bindLong(4, code.getNumberOfDraws());
                ArrayList<OrderTicket> tickets = code.getTickets();
                // Tickets are stored as one JSON string, which getAll reads back with the same
                // adapter.
                String ticketsJson = RetailCodeDao2.this.converters.getOrderTicketsAdapter().toJson(tickets);
                statement.bindString(5, ticketsJson);
                // With no bitmap the stream stays empty, so a zero-length blob is stored rather
                // than NULL. On read, decodeByteArray returns null for those zero bytes, which
                // gives back a null bitmap.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                Bitmap qrCodeBitmap = code.getQrCodeBitmap();
                if (qrCodeBitmap != null) {
                    // JPEG at quality 100 drops any transparency; the stored bytes are what
                    // getImage later decodes.
                    qrCodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }

                byte[] bytes = outputStream.toByteArray();
                statement.bindBlob(6, bytes);
                // Stored as 1 or 0, and read back as true for any non-zero value.
                statement.bindLong(7, (long) (code.getPreparedQr() ? 1 : 0));
            }
        };
        // Each statement object is created once here and reused by every call through acquire and
        // release.
        this.deleteAdapter = new RetailCodeDeleter(roomDatabase);
        this.deleteByIdStatement = new RetailCodeDeleteByIdQuery(roomDatabase);
        this.updateTitleStatement = new RetailCodeTitleUpdate(roomDatabase);
        this.updateQrStatement = new RetailCodeQrUpdate(roomDatabase);
    }

    @Override
    public final Object deleteAll(List<RetailCode> codes, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomDatabase db = RetailCodeDao2.this.database;
                db.beginTransaction();
                try {
                    RetailCodeDeleter deleter = RetailCodeDao2.this.deleteAdapter;
                    Iterable iterable = codes;
                    // One statement is acquired for the whole list and rebound for each entity, so
                    // N codes run N deletes on a single compiled statement. Release in finally
                    // returns it even if a delete throws.
                    SupportSQLiteStatement statement = deleter.acquire();
                    try {
                        // An empty list runs no deletes and still commits an empty transaction.
                        // Ids with no matching row delete nothing and raise no error.
                        for (Object entity : iterable) {
                            deleter.bind(statement, entity);
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        deleter.release(statement);
                    }
                    // Marks the transaction successful; without this, endTransaction() rolls it back.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If anything before setTransactionSuccessful throws, endTransaction rolls
                    // back every delete made so far in this call.
                    db.endTransaction();
                }
            }
        };
        // The true flag marks the work as a transaction for Room's transaction dispatcher. The
        // returned Object follows the Kotlin suspend convention, so it may be the suspension
        // marker rather than Unit.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                SharedSQLiteStatement deleteStatement = RetailCodeDao2.this.deleteByIdStatement;
                // Acquire and release bracket the whole transaction, with release placed last in
                // the finally block.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindLong(1, id);
                RoomDatabase db = RetailCodeDao2.this.database;
                db.beginTransaction();
                try {
                    // A missing id deletes zero rows without error.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<RetailCode>> continuation) {
        // The 0 is the number of bind arguments. The query object comes from Room's pool and is
        // released after reading.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM retailCode", 0);
        CancellationSignal signal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                OrderTicketJsonAdapters converters = RetailCodeDao2.this.converters;
                // false asks DBUtil not to copy the cursor, so rows are read from the live cursor,
                // which is closed in finally.
                Cursor cursor = DBUtil.query(RetailCodeDao2.this.database, query, false, null);
                ArrayList<RetailCode> list;
                try {
                    // Column positions are looked up by name once, so SELECT * works regardless of
                    // column order; a missing column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int numberOfDrawsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfDraws");
                    int ticketsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tickets");
                    int qrCodeBitmapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCodeBitmap");
                    int preparedQrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preparedQr");
                    // Sized to the row count up front; an empty table yields an empty list, not
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String dateTimeText = cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex);
                        // The stored text is parsed with the same formatter used in bind, then
                        // converted to a ZonedDateTime.
                        ZonedDateTime dateTime = ZonedDateTime.from(OrderTicketJsonAdapters.ZONED_DATE_TIME_FORMATTER.parse(dateTimeText));
                        int numberOfDraws = cursor.getInt(numberOfDrawsIndex);
                        String ticketsJson = cursor.isNull(ticketsIndex) ? null : cursor.getString(ticketsIndex);
                        // A null adapter result becomes an empty list, so every loaded RetailCode
                        // gets a non-null ticket list.
                        ArrayList<OrderTicket> tickets = converters.getOrderTicketsAdapter().fromJson(ticketsJson);
                        if (tickets == null) {
                            tickets = new ArrayList<>();
                        }
                        byte[] bytes = cursor.isNull(qrCodeBitmapIndex) ? null : cursor.getBlob(qrCodeBitmapIndex);
                        // A NULL blob and one that does not decode, such as the zero-length blob
                        // stored for a missing bitmap, both end up as a null bitmap.
                        Bitmap bitmap = bytes != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
                        boolean preparedQr = cursor.getInt(preparedQrIndex) != 0;
                        list.add(new RetailCode(id, title, dateTime, numberOfDraws, tickets, bitmap, preparedQr));
                    }
                } finally {
                    // The cursor is closed and the query released even if parsing a row throws;
                    // the exception then propagates to the caller.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        };
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object getImage(long id, Continuation<? super Bitmap> continuation) {
        // Selects only the blob column, so the result is read at column index 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT qrCodeBitmap FROM retailCode WHERE _id=?", 1);
        query.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = DBUtil.query(RetailCodeDao2.this.database, query, false, null);
                Bitmap bitmap;
                try {
                    // No matching row leaves bitmap null, the same result as a NULL or undecodable
                    // blob.
                    boolean moveToFirst = cursor.moveToFirst();
                    bitmap = null;
                    if (moveToFirst) {
                        byte[] bytes;
                        if (cursor.isNull(0)) {
                            bytes = null;
                        } else {
                            bytes = cursor.getBlob(0);
                        }
                        if (bytes != null) {
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return bitmap;
            }
        };
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object insertAll(List<RetailCode> fenreDor, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomDatabase db = RetailCodeDao2.this.database;
                db.beginTransaction();
                try {
                    // Inserts every element with the same adapter. On a conflict OR ABORT throws,
                    // setTransactionSuccessful is skipped and none of the batch is kept.
                    RetailCodeDao2.this.insertAdapter.insert(fenreDor);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insert(RetailCode code, Continuation<? super Long> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                RoomDatabase db = RetailCodeDao2.this.database;
                db.beginTransaction();
                try {
                    // Returns the row id of the inserted row; for an id of 0, the nullif in the
                    // insert lets SQLite choose it.
                    long id = RetailCodeDao2.this.insertAdapter.insertAndReturnId(code);
                    db.setTransactionSuccessful();
                    return id;
                } finally {
                    db.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object saveImage(long id, Bitmap bitmap, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                SharedSQLiteStatement updateStatement = RetailCodeDao2.this.updateQrStatement;
                SupportSQLiteStatement statement = updateStatement.acquire();
                // Uses the same JPEG encoding as the insert adapter. A null bitmap stores a
                // zero-length blob, yet the update still sets preparedQr to 1.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                byte[] bytes = outputStream.toByteArray();
                statement.bindBlob(1, bytes);
                // Placeholder 1 is the blob and placeholder 2 the id, matching the SET then WHERE
                // order of the update.
                statement.bindLong(2, id);
                RoomDatabase db = RetailCodeDao2.this.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object updateName(long id, String title, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                SharedSQLiteStatement updateStatement = RetailCodeDao2.this.updateTitleStatement;
                SupportSQLiteStatement statement = updateStatement.acquire();
                // A null title is bound as NULL, which clears the stored name.
                if (title == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, title);
                }
                statement.bindLong(2, id);
                RoomDatabase db = RetailCodeDao2.this.database;
                db.beginTransaction();
                try {
                    // Updating an id with no row changes nothing and raises no error.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    updateStatement.release(statement);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
