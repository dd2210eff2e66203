/*
 * Handles a choice in the theme dialog. It saves the dark mode setting as the chosen position,
 * logs an analytics interaction whose status is derived from that position, shows the chosen item
 * as the label of the theme row in settings, and closes the dialog.
 */
package settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.databinding.SettingsBinding;
import app.ui2.SingleChoiceAdapter;

import nl.jalsatra.android.user.account.settings.SettingsViewModel;

public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
    public final SingleChoiceAdapter adapter;
    public final SettingsFragment owner;

    public ThemeDialogClickListener(SettingsFragment owner, SingleChoiceAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        final SettingsFragment fragment = this.owner;
        final ArrayAdapter adapter = this.adapter;
        final SettingsViewModel viewModel4 = fragment.getViewModel();
        // The raw position is saved; the Off, On and Auto mapping below is used only for the log.
        viewModel4.getPreferenceService().setDarkMode(position);
        // Position 1 is off, 2 is on, any other follows the system
        final String status = position != 1 ? position != 2 ? "Auto" : "On" : "Off";
        final Bundle bundle = new Bundle();
        bundle.putString("event_action", "Toggle dark modus");
        bundle.putString("interaction_status", status);
        viewModel4.getAnalyticsService().logInteraction(3, "Lot scannen", 10, bundle);
        final SettingsBinding settingsBinding = fragment.getBinding();
        // The label is the adapter item at the same position, so the item order must agree with
        // the 1 and 2 mapping above.
        final Object item = adapter.getItem(position);
        settingsBinding.sectionChangeThemeColors.setLabel((String) item);
        // The dialog is closed only after the setting, the log and the label are done.
        dialogInterface.dismiss();
    }
}
