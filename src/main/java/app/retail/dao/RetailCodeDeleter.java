/*
 * Room deletion adapter for retailCode rows. It deletes by primary key only, binding each entity's
 * id into the one placeholder, so every other field of the passed RetailCode is ignored.
 */
package app.retail.dao;

import nl.jalsatra.android.core.data.database.model.RetailCode;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

public final class RetailCodeDeleter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public RetailCodeDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `retailCode` WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((RetailCode) entity).getId());
    }
}
