/*
 * Holds the reusable DELETE that removes one retailCode row by _id; callers bind the id to its
 * single placeholder before executing.
 */
package app.retail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RetailCodeDeleteByIdQuery extends SharedSQLiteStatement {
    public RetailCodeDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM retailCode WHERE _id=?";
    }
}
