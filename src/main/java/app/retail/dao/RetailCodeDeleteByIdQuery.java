package app.retail.dao;

import w4.RoomDatabase;
import w4.SharedSQLiteStatement;

public final class RetailCodeDeleteByIdQuery extends SharedSQLiteStatement {
    public RetailCodeDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Deletes by id alone, so no entity needs to be loaded first.
        return "DELETE FROM retailCode WHERE _id=?";
    }
}
