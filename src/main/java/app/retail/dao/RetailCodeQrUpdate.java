/*
 * Reusable UPDATE that stores a QR image blob for one row and sets preparedQr to 1; placeholder 1
 * is the blob, placeholder 2 the _id.
 */
package app.retail.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RetailCodeQrUpdate extends SharedSQLiteStatement {
    public RetailCodeQrUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE retailCode SET preparedQr=1, qrCodeBitmap=? WHERE _id=?";
    }
}
