package app.retail.dao;

import nl.jalsatra.android.core.data.database.model.RetailCode;

import b5.SupportSQLiteStatement;

import w4.RoomDatabase;

public final class RetailCodeDeleter extends w4.g_2 {
    public RetailCodeDeleter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `retailCode` WHERE `_id` = ?";
    }

    @Override
    public final void e(SupportSQLiteStatement statement, Object entity) {
        // Only the primary key is bound; other fields of the entity do not affect which row is
        // deleted.
        statement.O(1, ((RetailCode) entity).id);
    }
}
