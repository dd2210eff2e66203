/*
 * Shows or clears error alerts for one of three fragments, chosen by kind: 0 is profile, 1 is
 * change password and any other value is login. Each branch casts owner to its fragment and the
 * observed value to an error. A null error fades out any alert AlertManager is showing, and a
 * non-null one is shown as an exclamation message in the fragment's activity. Before that, the
 * profile branch tries a full error screen, and the password branch puts an invalid-password error
 * on the input field instead.
 */
package app.profile;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;
import app.error.ErrorUtils;
import app.error.TypedError;
import app.alert.AlertManager;
import app.alert.ExclamationMessage;
import app.databinding.ChangePasswordBinding2;
import app.error2.ApiError;
import app.password.ChangePasswordFragment;

import java.lang.ref.WeakReference;

import nl.jalsatra.android.user.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that reacts to the error of its owning fragment: without an error a shown alert is
 * hidden, otherwise the error is shown.
 */
public final class ErrorObserver implements Observer {

    public final BaseFragment owner;

    /**
     * Selects the branch in onChanged; owner must be the fragment type that branch casts to, or
     * the cast throws.
     */
    public final int kind;

    public ErrorObserver(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                int none = ProfileFragment.NONE;
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) obj;
                if (error == null) {
                    WeakReference<Activity> weakReference = AlertManager.INSTANCE.getCurrentActivity();
                    if (AlertManager.INSTANCE.isAlertShown()) {
                        AlertManager.INSTANCE.fadeOutAll();
                    }
                } else if (!profileFragment.getViewModel().getErrorShown() && ErrorUtils.openErrorScreen(error, profileFragment.getContext(), true)) {
                } else {
                    WeakReference<Activity> weakReference2 = AlertManager.INSTANCE.getCurrentActivity();
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this branch needs the fragment to be attached when the error
                    // arrives.
                    FragmentActivity activity = profileFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AlertManager.INSTANCE.showInActivity(activity, new ExclamationMessage(error.getErrorTitle(), error.getErrorMessage()), false);
                }
                return;
            case 1:
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.owner;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                nl.jalsatra.android.core.error.Error error2 = (nl.jalsatra.android.core.error.Error) obj;
                // The invalid-password check comes before the null check. instanceof is false for
                // null, so a null value still reaches the fading branch.
                if ((error2 instanceof TypedError) && ((TypedError) error2).getErrorType() == ApiError.ApiErrorCode.InvalidPassword) {
                    ((ChangePasswordBinding2) changePasswordFragment.getBinding()).passwordInput.setError(error2.getErrorMessage());
                } else if (error2 == null) {
                    WeakReference<Activity> weakReference3 = AlertManager.INSTANCE.getCurrentActivity();
                    if (AlertManager.INSTANCE.isAlertShown()) {
                        AlertManager.INSTANCE.fadeOutAll();
                    }
                } else {
                    WeakReference<Activity> weakReference4 = AlertManager.INSTANCE.getCurrentActivity();
                    FragmentActivity activity2 = changePasswordFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    AlertManager.INSTANCE.showInActivity(activity2, new ExclamationMessage(error2.getErrorTitle(), error2.getErrorMessage()), false);
                }
                return;
            default:
                LoginFragment loginFragment = (LoginFragment) this.owner;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                nl.jalsatra.android.core.error.Error error3 = (nl.jalsatra.android.core.error.Error) obj;
                // The login branch has no error-screen or field step: every non-null error becomes
                // an alert.
                if (error3 == null) {
                    WeakReference<Activity> weakReference5 = AlertManager.INSTANCE.getCurrentActivity();
                    if (AlertManager.INSTANCE.isAlertShown()) {
                        AlertManager.INSTANCE.fadeOutAll();
                    }
                } else {
                    WeakReference<Activity> weakReference6 = AlertManager.INSTANCE.getCurrentActivity();
                    FragmentActivity activity3 = loginFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                    AlertManager.INSTANCE.showInActivity(activity3, new ExclamationMessage(error3.getErrorTitle(), error3.getErrorMessage()), false);
                }
                return;
        }
    }
}
