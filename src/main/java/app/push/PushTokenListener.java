/*
 * Handles completion of a push-token task. On success, the token goes to Braze and Adjust and is
 * logged, and the current Braze user gets an attribute reporting whether purchases are enabled. A
 * failed task is ignored, so neither SDK receives a token.
 */
package app.push;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.braze.Braze;
import com.braze.BrazeUser;

import app.auth2.FeatureService;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PushTokenListener implements OnCompleteListener {

    public final Context context;

    public PushTokenListener(Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        Context context = this.context;

        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(task, "task");

        if (task.isSuccessful()) {
            // getResult is only read after a successful task, where it holds the token string.
            String token = (String) task.getResult();
            Braze instance = Braze.Companion.getInstance(context);
            instance.setRegisteredPushToken(token);
            timber.log.Timber.d("Braze token: " + token);

            BrazeUser currentUser = instance.getCurrentUser();
            // With no current user, only the attribute is skipped; Adjust still receives the token
            // below.
            if (currentUser != null) {
                // The brand is fixed for this app (the third case, "ldy"), so the attribute prefix
                // is the same on every call.
                int ordinal = 3;
                String str;

                switch (ordinal) {
                    case 1:
                        str = "lot";
                        break;

                    case 2:
                        str = "ejp";
                        break;

                    case 3:
                        str = "ldy";
                        break;

                    case 4:
                        str = "stl";
                        break;

                    case 5:
                        str = "nlo";
                        break;

                    // Unreachable while ordinal is fixed to 3.
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // The attribute key is the prefix plus _android_full_version, and a new
                // FeatureService is built on each call to read the value.
                currentUser.setCustomUserAttribute(str + "_android_full_version", new FeatureService(context).getPurchaseEnabled());
            }

            Adjust.setPushToken(token, context);
        }
    }

}
