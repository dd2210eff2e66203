package app.binding.animation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.mapping.ExternalBrowser;
import app.ui.diff.HomePageAdapter;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation;

import rh.Intrinsics;

/**
 * Click listener that, depending on its kind, opens a url or hands the explanation
 * of a home page block to the holder's listener.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final Object extra;

    public final Object payload;

    public final int kind;

    /**
     * The kind picks the branch in onClick: 0 expects a url String as payload and a View as extra,
     * any other value expects an ExplanationHolder and a HomePageBlock.
     */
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
                Intrinsics.f(targetView, "$view");
                // Only strings matching the web url pattern are opened; anything else is logged
                // and the click does nothing else.
                if (Patterns.WEB_URL.matcher(str).matches()) {
                    Uri parse = Uri.parse(str);
                    Intrinsics.e(parse, "parse(this)");
                    Context context = targetView.getContext();
                    Intrinsics.e(context, "ctx");
                    if (ExternalBrowser.isCustomTabsSupported(context)) {
                        r.d_2.a_2 customTabsIntentBuilder = new r.d_2.a_2();
                        r.a_2.a_3 colorBuilder = new r.a_2.a_3();
                        Object obj = m3.a_2.a;
                        // ORing with -16777216 (0xFF000000) forces full alpha, so the toolbar
                        // colour is always opaque whatever the resource holds.
                        Integer toolbarColor = colorBuilder.a = m3.a_2.d_2.a(context, R.color.colorPrimary) | -16777216;
                        customTabsIntentBuilder.c = new r.a_2(toolbarColor).a();
                        Intent intent = customTabsIntentBuilder.a;
                        // Title visibility 1 shows the page title in the custom tab toolbar.
                        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", new androidx.core.app.c_2.a_2(androidx.core.app.c_2.b_2.a(context, android.R.anim.fade_in, android.R.anim.fade_out)).a());
                        customTabsIntentBuilder.a().a(parse, context);
                        return;
                    } else if (context instanceof Activity ? true : context instanceof ContextThemeWrapper) {
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", parse));
                            return;
                        } catch (ActivityNotFoundException unused) {
                            op.a_2.a.l(androidx.datastore.preferences.protobuf.e_2.l("URL ", str, " not opened because no activity can it"));
                            return;
                        }
                    } else {
                        op.a_2.a.l(androidx.datastore.preferences.protobuf.e_2.l("URL ", str, " not opened"));
                        return;
                    }
                }
                op.a_2.a.l(androidx.datastore.preferences.protobuf.e_2.l("URL ", str, " not opened because it is not a valid one."));
                return;
            }
            default: {
                HomePageAdapter.ExplanationHolder explanationHolder = (HomePageAdapter.ExplanationHolder) this.payload;
                HomePageBlock homePageBlock = (HomePageBlock) this.extra;
                int defaultValue = HomePageAdapter.ExplanationHolder.DEFAULT_VALUE;
                Intrinsics.f(explanationHolder, "this$0");
                Intrinsics.f(homePageBlock, "$block");
                Intrinsics.e(view, "view");
                // The block is expected to have a link; a null link throws here before the
                // listener is called.
                HomePageExplanation explanation = homePageBlock.getLink().getExplanation();
                explanationHolder.listener.onExplanationClick(view, explanation);
                return;
            }
        }
    }
}
