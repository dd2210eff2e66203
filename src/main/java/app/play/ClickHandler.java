/*
 * One click listener serves several screens: the int type picks the behaviour, and the target
 * object is cast to the class that behaviour needs. Types 0 to 3 toggle a view model flag, pop a
 * fragment's back stack, finish a QR activity, or press back from a login fragment. Every other
 * value presses back from a PIN fragment. A type paired with a target of the wrong class fails
 * with ClassCastException on click.
 */
package app.play;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity;
import nl.jalsatra.android.user.login.LoginFragment;
import nl.jalsatra.android.user.pin.PinEntryFragment;

import overview.ProductOverviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    /**
     * Selects the switch branch in onClick. It is fixed at construction, so one instance always
     * does the same thing.
     */
    public final int type;

	public ClickHandler(Object target, int type) {
        this.type = type;
		this.target = target;
	}
	
	@Override
	public final void onClick(View v) {
        int type = this.type;
        Object target = this.target;

        switch (type) {
            case 0:
				NumberSelectionViewModel viewModel = (NumberSelectionViewModel) target;
				Intrinsics.checkNotNullParameter(viewModel, "$vm");
				androidx.lifecycle.MutableLiveData<Boolean> isOpen = viewModel.isOpen();
				Boolean current = isOpen.getValue();
				// Throws if isOpen has no value yet, so the flag must be set before the first
				// click.
				Intrinsics.checkNotNull(current);
				boolean toggled = !current;
				isOpen.setValue(toggled);
				break;
            case 1:
                Fragment overviewFragment = (ProductOverviewFragment) target;
                Intrinsics.checkNotNullParameter(overviewFragment, "this$0");
                FragmentActivity activity = overviewFragment.getActivity();
                // Both null checks make the click do nothing when the fragment has no activity or
                // fragment manager.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        fm.popBackStack();
                    }
                }
                break;
            case 2:
                Activity qrActivity = (RetailCodeExpandedQrActivity) target;
                Intrinsics.checkNotNullParameter(qrActivity, "this$0");
                qrActivity.finish();
                break;
            case 3:
                Fragment loginFragment = (LoginFragment) target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                ComponentActivity loginActivity = loginFragment.getActivity();
                if (loginActivity != null) {
                    loginActivity.onBackPressed();
                }
                break;
            default:
                Fragment pinFragment = (PinEntryFragment) target;
                Intrinsics.checkNotNullParameter(pinFragment, "this$0");
                ComponentActivity pinActivity = pinFragment.getActivity();
                if (pinActivity != null) {
                    pinActivity.onBackPressed();
                }
                break;
        }
	}
	
}
