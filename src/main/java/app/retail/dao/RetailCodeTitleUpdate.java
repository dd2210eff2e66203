package app.retail.dao;

import w4.RoomDatabase;
import w4.SharedSQLiteStatement;

public final class RetailCodeTitleUpdate extends SharedSQLiteStatement {
    public RetailCodeTitleUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // A null title binds SQL NULL, clearing the stored title.
        return "UPDATE retailCode SET title=? WHERE _id=?";
    }
}
