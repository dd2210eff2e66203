/*
 * Adapts one Observer class to many owners: each instance is built with a target object and a
 * fixed case number, and onChanged routes every emitted value by that number. For cases 0 through
 * 27 the target is a Kotlin Function1 and the value is passed to it unchanged. For any other
 * number the target is a FingerprintFragment and the value is read as an Error. A null Error
 * clears any shown alert; otherwise the Error is offered to ErrorUtils and, if that declines,
 * shown through AlertManager. Nothing changes after construction, so repeated emissions are
 * handled the same way each time.
 */
package app.download;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.alert.AlertManager;
import app.alert.PersistentExclamationMessage;
import app.error.ErrorUtils;

import java.lang.ref.WeakReference;

import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.user.fingerprint.FingerprintFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer shared by several screens: caseIndex selects the owner, target holds the
 * callback to forward to (or, for the last case, the fingerprint fragment).
 */
public final class CallbackObserver implements Observer {
    /**
     * Chooses the branch in onChanged; there is no range check, so a number outside 0 to 27,
     * including a negative one, lands in the fingerprint branch.
     */
    public final int caseIndex;
    /**
     * Cast on every emission rather than at construction, so a target of the wrong type for its
     * case number is only caught by a ClassCastException inside onChanged.
     */
    public final Object target;

    /**
     * Takes the target first and the case number second; both are stored as is with no null or
     * type checks, so a mismatch between them surfaces only when a value arrives.
     */
    public CallbackObserver(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // caseIndex is fixed at construction, so one instance always takes the same branch; cases
        // 0 to 27 forward to a Function1 callback, every other value is handled by the fingerprint
        // branch.
        switch (this.caseIndex) {
            case 0: {
                // The cast comes before the null check, so a null target passes the cast and is
                // then rejected by checkNotNullParameter, while a target that is not a Function1
                // throws ClassCastException right here.
                Function1 callback = (Function1) this.target;
                // Intrinsics.checkNotNullParameter is handed the callback and the label "$tmp0"; the invoke on the next line
                // runs after it returns.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The emitted value, which may be null, is handed over without inspection, and
                // whatever the callback returns is discarded.
                callback.invoke(obj);
                return;
            }
            // Cases 1 through 27 repeat case 0 exactly, so every number in that range behaves the
            // same; a change made to one case is not picked up by the others.
            case 1: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 16: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 20: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 21: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 22: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 23: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 25: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 27: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Reached for every case number other than 0 to 27.
            default: {
                // The target must be a FingerprintFragment here; the fragment supplies both the
                // Context for the error screen and the activity for the alert.
                Fragment fragment = (FingerprintFragment) this.target;
                // A value that is not an Error throws ClassCastException; null passes the cast and
                // takes the dismiss path below.
                Error error = (Error) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null error means there is nothing to report, so this path only clears alerts
                // and never opens an error screen.
                if (error == null) {
                    WeakReference<Activity> activityRef = AlertManager.INSTANCE.getCurrentActivity();
                    // dismissAll is called only while an alert is shown; with no alert showing, a
                    // null emission has no visible effect.
                    if (AlertManager.INSTANCE.isAlertShown()) {
                        AlertManager.INSTANCE.dismissAll();
                        return;
                    }
                    return;
                }
                // ErrorUtils.openErrorScreen gets the first chance at the error; only when it returns false
                // is a persistent alert shown built from the error's title and message.
                if (!ErrorUtils.openErrorScreen(error, fragment.getContext(), true)) {
                    WeakReference<Activity> activityRef = AlertManager.INSTANCE.getCurrentActivity();
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity, so an error delivered after detachment fails here instead of
                    // showing an alert.
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // The alert text comes straight from the Error's title and message, and the
                    // alert is shown in the fragment's own activity.
                    AlertManager.INSTANCE.showInActivity(requireActivity, new PersistentExclamationMessage(error.getErrorTitle(), error.getErrorMessage()), false);
                    return;
                }
                return;
            }
        }
    }
}
