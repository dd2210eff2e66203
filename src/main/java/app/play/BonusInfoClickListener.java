/*
 * Opens ZenviTraInfoPagingActivity when a view is clicked, building the intent from the clicked
 * view's own context and marking it as opened from play.
 */
package app.play;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import nl.jalsatra.android.gameinfo.ZenviTraInfoPagingActivity;

import kotlin.jvm.internal.Intrinsics;

import app.api.helpers.ApiHelpers;

public final class BonusInfoClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        int defaultValue = ZenviTraInfoPagingActivity.DEFAULT_VALUE;
        Context itContext = v.getContext();
        Intrinsics.checkNotNullExpressionValue(itContext, "it.context");
        ApiHelpers.checkNotNullName(2, "type");
        // The extra is the enum constant's name string under key_type, so the receiving screen
        // must read it back as a string.
        Intent intent = (new Intent(itContext, ZenviTraInfoPagingActivity.class)).putExtra("key_type", ZenviTraInfoPagingActivity.Type.FROM_PLAY.name());
        context.startActivity(intent);
    }

}
