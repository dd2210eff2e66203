/*
 * Click handler that hides the alert AlertManager holds as current; with no current alert, a click
 * does nothing.
 */
package app.alert;

import android.view.View;

public final class PendingDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        AlertView alertView = AlertManager.INSTANCE.getCurrentAlert();
        if (alertView != null) {
            alertView.hide();
        }
    }
}
