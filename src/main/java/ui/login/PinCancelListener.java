/*
 * A dialog button listener that dismisses the dialog and then tells the PIN entry view model to
 * reset.
 */
package ui.login;

import android.content.DialogInterface;

import nl.jalsatra.android.user.pin.PinEntryViewModel;

public final class PinCancelListener implements DialogInterface.OnClickListener {
    public final PinEntryViewModel viewModel;

    public PinCancelListener(PinEntryViewModel pinEntryViewModel) {
        this.viewModel = pinEntryViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PinEntryViewModel pinEntryViewModel = this.viewModel;
        // Dismissal comes first; the Reset event is then set on the view model's event holder.
        dialogInterface.dismiss();
        // Reset is a shared singleton, so every cancel sends the same object.
        pinEntryViewModel.event.setValue(PinEntryViewModel.Event.Reset.INSTANCE);
    }
}
