package app.retail.dao;

import w4.RoomDatabase;
import w4.SharedSQLiteStatement;

public final class RetailCodeQrUpdate extends SharedSQLiteStatement {
    public RetailCodeQrUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        // Storing a QR image always marks the row as prepared, even when the image bytes are
        // empty.
        return "UPDATE retailCode SET preparedQr=1, qrCodeBitmap=? WHERE _id=?";
    }
}
