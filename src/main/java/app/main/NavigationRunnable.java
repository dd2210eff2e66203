package app.main;

import android.app.Activity;
import android.content.Intent;

import nl.jalsatra.android.splash.SplashActivity;

/**
 * A deferred navigation step; the type says which. The app builds only type 12: the maintenance override
 * deep link (SpeakFriendActivity), once its choice is stored, starts the app again from the splash screen,
 * which loads the config anew, and closes itself.
 */
public final class NavigationRunnable implements Runnable {
    public final Activity activity;
    public final int type;

    public NavigationRunnable(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (type) {
            default:
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
        }
    }
}
