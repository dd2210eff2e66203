/*
 * Handles a click in one of two ways, chosen by kind. With kind 0, payload is a url string and
 * extra is the view whose context opens it. A valid web url goes to a Custom Tab when supported,
 * or else to a VIEW intent when the context is an Activity or ContextThemeWrapper; every other
 * case is only logged. With any other kind, payload is an explanation holder and extra a home page
 * block, and the block's link explanation goes to the holder's owner.
 */
package app.binding.animation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.mapping.ExternalBrowser;
import app.ui.diff.BlockListenerHost;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Click listener that, depending on its kind, opens a url or hands the explanation
 * of a home page block to the holder's listener.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final Object extra;

    public final Object payload;

    /**
     * Selects the branch in onClick. payload and extra must have the types that branch casts them
     * to, or the click throws ClassCastException.
     */
    public final int kind;

    public LinkClickListener(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String str = (String) payload;
                View targetView = (View) extra;
                Intrinsics.checkNotNullParameter(targetView, "$view");
                // Only strings that match the platform web-url pattern are opened; anything else
                // falls through to the warning after this block.
                if (Patterns.WEB_URL.matcher(str).matches()) {
                    Uri parse = Uri.parse(str);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                    // The context comes from the view stored in extra, not from the clicked view
                    // passed to onClick.
                    Context context = targetView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "ctx");
                    if (ExternalBrowser.isCustomTabsSupported(context)) {
                        CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                        CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
                        // Tints the Custom Tab toolbar with the app's primary color resolved from
                        // this context.
                        colorBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        customTabsIntentBuilder.setDefaultColorSchemeParams(colorBuilder.build());
                        customTabsIntentBuilder.setShowTitle(true);
                        customTabsIntentBuilder.setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out);
                        customTabsIntentBuilder.build().launchUrl(context, parse);
                        return;
                    } else if (context instanceof Activity ? true : context instanceof ContextThemeWrapper) {
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", parse));
                            return;
                        } catch (ActivityNotFoundException unused) {
                            Timber.w("URL " + str + " not opened because no activity can it");
                            return;
                        }
                    } else {
                        Timber.w("URL " + str + " not opened");
                        return;
                    }
                }
                Timber.w("URL " + str + " not opened because it is not a valid one.");
                return;
            }
            default: {
                BlockListenerHost.BlockExplanationHost explanationHolder = (BlockListenerHost.BlockExplanationHost) this.payload;
                HomePageBlock homePageBlock = (HomePageBlock) this.extra;
                Intrinsics.checkNotNullParameter(explanationHolder, "this$0");
                Intrinsics.checkNotNullParameter(homePageBlock, "$block");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // The explanation is read from the block's link at click time, so it reflects the
                // block held when this listener was built.
                HomePageExplanation explanation = homePageBlock.getLink().getExplanation();
                explanationHolder.owner.onExplanationClick(view, explanation);
                return;
            }
        }
    }
}
