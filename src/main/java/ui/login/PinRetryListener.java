/*
 * A dialog button listener that dismisses the dialog and then sends a CloseWithDelay event to the
 * PIN entry view model.
 */
package ui.login;

import android.content.DialogInterface;

import nl.jalsatra.android.user.pin.PinEntryViewModel;

public final class PinRetryListener implements DialogInterface.OnClickListener {
    public final PinEntryViewModel viewModel;

    public PinRetryListener(PinEntryViewModel pinEntryViewModel) {
        this.viewModel = pinEntryViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PinEntryViewModel pinEntryViewModel = this.viewModel;
        // Dismissal comes first, and only then is the event set.
        dialogInterface.dismiss();
        // A new event is built on every click, with a null argument.
        pinEntryViewModel.event.setValue(new PinEntryViewModel.Event.CloseWithDelay(null));
    }
}
