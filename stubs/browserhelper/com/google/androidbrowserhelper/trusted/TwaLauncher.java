package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

/**
 * Stand-in for the browser helper library's Trusted Web Activity launcher, which no registry here serves. The
 * sign-in SDK creates one for every sign-in page and only launches through it when asked to open the page as a
 * Trusted Web Activity; this one opens the page in a Custom Tab, as the library does for a browser without that
 * support.
 */
public class TwaLauncher {
    /** How a page opens when the browser can't show it as a Trusted Web Activity. */
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder builder, Runnable completionCallback);
    }

    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = (context, builder, completionCallback) -> {
        builder.buildCustomTabsIntent().launchUrl(context, builder.getUri());
        if (completionCallback != null) completionCallback.run();
    };

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    public void launch(TrustedWebActivityIntentBuilder builder, CustomTabsCallback callback, SplashScreenStrategy splashScreenStrategy,
            Runnable completionCallback, FallbackStrategy fallbackStrategy) {
        fallbackStrategy.launch(context, builder, completionCallback);
    }

    public void destroy() {
    }
}
