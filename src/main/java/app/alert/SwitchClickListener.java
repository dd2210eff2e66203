/*
 * One click listener class serves four screens: the constructor stores a target object and an id,
 * and onClick picks the action by id, casting the target to the type that action needs. Id 0 hides
 * the current alert once the network is back, and id 1 presses back on the debug screen's
 * activity. Id 2 opens the profile picture dialog, and every other id closes the forgot-password
 * screen.
 */
package app.alert;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.databinding.PrizeIconRowBinding;

import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordActivity;

import app.mapping.NetworkUtils;
import app.profile.ProfileFragment;
import app.debug.DebugSettingsFragment;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls to the forgot-password
     * branch.
     */
    public final int id;
    /**
     * Must match the id's type, because onClick casts it without checking; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchClickListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                PrizeIconRowBinding binding = (PrizeIconRowBinding) obj;
                // The alert stays open while the device is offline, so this click only dismisses
                // it once a connection exists.
                if (NetworkUtils.isConnected(binding.iconRight.getContext())) {
                    AlertView alertView = AlertManager.INSTANCE.getCurrentAlert();
                    if (alertView != null) {
                        alertView.hide();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                DebugSettingsFragment fragment = (DebugSettingsFragment) obj;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 2:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                // The picture dialog opens only for a logged-in player, as on the account screen; its
                // Show state records whether a photo is already set.
                if (profileFragment.getViewModel().getTokenService().getAccount().isLoggedIn()) {
                    BaseProfilePhotoViewModel viewModel = profileFragment.getViewModel();
                    viewModel.getDialogState().setValue(new BaseProfilePhotoViewModel.PictureDialogState.ShowPictureChangeDialog(viewModel.getProfilePicture().getValue() != null));
                    return;
                }
                return;
            default:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
                forgotPasswordActivity.finish();
                return;
        }
    }
}
