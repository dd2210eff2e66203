/*
 * Runs as posted work that first clears the view's delayed_visibility_runnable tag and then
 * applies the stored visibility to the held view.
 */
package app.binding.animation;

import android.view.View;
import android.widget.TextView;

import nl.delotto.luckyday.R;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedVisibilityRunnable implements Runnable {

    public final View view;

    public final int visibility;

    public DelayedVisibilityRunnable(TextView textView, int visibility) {
        this.view = textView;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.view, "$this_setDelayedVisibility");
        // The tag is cleared before the visibility changes, so a reader of that tag no longer sees
        // this runnable as pending once it has run.
        this.view.setTag(R.id.delayed_visibility_runnable, null);
        this.view.setVisibility(this.visibility);
    }
}
