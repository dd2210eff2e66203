/*
 * Reusable UPDATE that renames one retailCode row; placeholder 1 takes the title, which may be
 * bound as NULL, and placeholder 2 the _id.
 */
package app.retail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RetailCodeTitleUpdate extends SharedSQLiteStatement {
    public RetailCodeTitleUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE retailCode SET title=? WHERE _id=?";
    }
}
