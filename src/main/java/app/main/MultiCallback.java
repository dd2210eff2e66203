/*
 * Acts only when type is 13, casting payload to RetailNavigation; every other type returns without
 * effect. Result code 42100 opens the ticket scan screen and finishes the current activity. Result
 * code 42101 logs the returned extras and may open the login failed screen. Any other result code
 * does nothing.
 */
package app.main;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import logging.AppLogger;
import navigation.RetailNavigation;

import nl.jalsatra.android.scan.reader.ScanTicketActivity;
import nl.jalsatra.android.user.login.failed.LoginFailedActivity;

// Activity-result callback; "type" picks which body runs (13: the scan log-in result).
public final class MultiCallback
    implements ActivityResultCallback
{

    @Override
    public final void onActivityResult(Object obj)
    {
        switch (type)
        {
        case 13:
        {
            RetailNavigation navigation = (RetailNavigation)payload;
            ActivityResult result = (ActivityResult)obj;
            // The two codes are checked in separate ifs, but a result carries one code, so at most
            // one branch runs.
            if (result.getResultCode() == 42100)
            {
                navigation.startActivity(ScanTicketActivity.IntentFactory.createIntent(navigation));
                navigation.finish();
            }
            if (result.getResultCode() == 42101)
            {
                AppLogger.Sink sink = AppLogger.DEFAULT;
                Intent data = result.getData();
                // When no Intent is returned, the logged text ends with null instead of failing.
                sink.log("Log in FAILED! data is " + String.valueOf(data != null ? data.getExtras() : null));
                // The login failed screen opens only while the config's simplified tickets feature
                // is not marked disabled. This chain reads the subject's current value, so it
                // needs a config to be present.
                if (!navigation.getViewModel().getConfigSubject().getValue().getFeatures().getMyTicketsSimplifiedFeature().getDisabled())
                {
                    navigation.startActivity(new Intent(navigation, LoginFailedActivity.class));
                }
            }
            return;
        }
        }
    }

    public final int type;
    public final Object payload;

    public MultiCallback(Object payload, int type)
    {
        this.type = type;
        this.payload = payload;
    }
}
