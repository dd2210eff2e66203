/*
 * Adapts one Observer class to many uses: the int type chosen at construction decides how each
 * emitted value is handled. Most types hand the value to a wrapped Function1. The one remaining
 * branch treats the value as an optional Error for a WalletFragment: it clears alerts when the
 * value is null and otherwise shows an error screen or an alert. Target and type must match,
 * because the casts happen only when a value arrives, not when the wrapper is built.
 */
package app.mapping;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.alert.AlertManager;
import app.alert.ExclamationMessage;
import app.error.ErrorUtils;

import kotlin.jvm.functions.Function1;

import nl.jalsatra.android.core.error.Error;

import user.wallet.WalletFragment;

public final class ObserverWrapper implements Observer {
    /**
     * Selects the onChanged branch; any value outside 0 to 26 falls into the WalletFragment
     * branch.
     */
    public final int type;
    /**
     * Holds either a Function1 or a WalletFragment, depending on type; a mismatch surfaces as a
     * ClassCastException on the first emission, not here.
     */
    public final Object target;

    /**
     * Arguments come as target then type, the reverse of the field order.
     */
    public ObserverWrapper(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    // Types 0-26 forward the value to a wrapped Function1; the default type handles API errors of a WalletFragment.
    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            // Cases 0 through 26 run the same forwarding code. A new forwarding type needs its own
            // case here, or it reaches the default branch and fails the WalletFragment cast.
            case 0: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 1: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 2: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 3: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 4: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 5: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 6: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 7: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 8: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 9: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 10: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 11: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 12: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 13: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 14: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 15: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 16: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 17: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 18: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 19: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 20: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 21: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 22: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 23: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 24: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 25: {
                ((Function1) this.target).invoke(value);
                return;
            }
            case 26: {
                ((Function1) this.target).invoke(value);
                return;
            }
            default: {
                // Here the value is cast to Error, so a non-Error emission throws
                // ClassCastException.
                WalletFragment fragment = (WalletFragment) this.target;
                Error error = (Error) value;
                // A null value only fades out any alert currently shown; nothing new appears.
                if (error == null) {
                    if (AlertManager.INSTANCE.isAlertShown()) {
                        AlertManager.INSTANCE.fadeOutAll();
                    }
                } else if (fragment.getWalletViewModel().forceErrorDialog() || !ErrorUtils.openErrorScreen(error, fragment.getContext(), true)) {
                    // Reached when the view model forces the dialog, in which case openErrorScreen
                    // is skipped by short-circuit, or when openErrorScreen returns false.
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    FragmentActivity activity = fragment.requireActivity();
                    // The alert takes its title and message from the Error itself.
                    AlertManager.INSTANCE.showInActivity(activity, new ExclamationMessage(error.getErrorTitle(), error.getErrorMessage()), false);
                }
                return;
            }
        }
    }
}
