package app.camera;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.auth0.login.Auth0LoginFragment;

import navigation.LoginNavigator;

// Runs one of several deferred actions, selected by opcode, on the given target and payload.
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int opcode;
    public final Object payload;

    /**
     * The opcode picks the branch in run(). target and payload must have the types that branch
     * casts to, or run() throws a ClassCastException.
     */
    public TaskRunnable(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        LoginNavigator errorHost;
        switch (this.opcode) {
            default:
                // Every opcode lands here.
                Fragment auth0LoginFragment = (Auth0LoginFragment) this.target;
                nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) this.payload;
                Intrinsics.checkNotNullParameter(auth0LoginFragment, "this$0");
                FragmentActivity activity = auth0LoginFragment.getActivity();
                // The error is forwarded only when the hosting activity implements LoginNavigator. A
                // detached fragment returns a null activity, so its error is dropped too.
                if (activity instanceof LoginNavigator) {
                    errorHost = (LoginNavigator) activity;
                } else {
                    errorHost = null;
                }
                if (errorHost != null) {
                    // The error reaches the host as the "error" extra of an otherwise empty
                    // intent.
                    Intent intent = new Intent().putExtra("error", error);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(\"error\", error)");
                    errorHost.onLoginResult(intent);
                    return;
                }
                return;
        }
    }
}
