/*
 * Handles one scanned barcode for a ticket-scanning activity, which is stored as target with the
 * barcode as argument. run() drops the scan while the view model reports processing or before the
 * activity's scan deadline. Otherwise it passes the bc query value or the raw barcode to onBarcode
 * and then switches the activity to UI mode 2.
 */
package app.main;

import android.net.Uri;

public final class TaggedRunnable implements Runnable {
    public final int type;
    public final Object target, argument;

    public TaggedRunnable(int i, Object obj, Object arg) {
        this.type = i;
        this.target = obj;
        argument = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = type;
        switch (action) {
            default:
                // The casts and null checks throw before any view model work if target or argument
                // is null or of another type.
                scanner.BaseScanTicketActivity scanTicketActivity = (scanner.BaseScanTicketActivity) target;
                String barcode = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanTicketActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barcode, "$barcode");
                // areEqual accepts a null processing value, so both null and false let the scan
                // continue.
                if (kotlin.jvm.internal.Intrinsics.areEqual(scanTicketActivity.getScanTicketViewModel().getProcessing().getValue(), Boolean.TRUE)) {
                    return;
                }
                // A null deadline means scanning is not paused; with a deadline of 5000, a clock
                // of 4999 drops the scan and a clock of 5000 lets it through.
                Number pausedUntil = scanTicketActivity.getScanDeadline();
                if (pausedUntil != null) {
                    long deadline = pausedUntil.longValue();
                    if (System.currentTimeMillis() < deadline) {
                        return;
                    }
                }
                Uri uri = Uri.parse(barcode);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                // For a hierarchical URI such as "a/b?bc=123", the bc value "123" is used. When bc
                // is missing, or kotlin.text.StringsKt.isBlank rejects it, the whole barcode is used instead. Opaque
                // URIs such as "x:y" always pass the whole string.
                if (uri.isHierarchical()) {
                    String queryCode = uri.getQueryParameter("bc");
                    boolean hasQueryCode = queryCode != null && !kotlin.text.StringsKt.isBlank(queryCode);
                    String code = hasQueryCode ? queryCode : barcode;
                    scanTicketActivity.getScanTicketViewModel().onBarcode(code);
                } else {
                    scanTicketActivity.getScanTicketViewModel().onBarcode(barcode);
                }
                // Runs after onBarcode in both branches, so the UI mode changes only after a code
                // has been submitted.
                scanTicketActivity.updateUiMode(2);
                return;
        }
    }
}
