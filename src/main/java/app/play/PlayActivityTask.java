/*
 * Runnable posted for a PlayActivity, where the index chooses one of two layout jobs. Index 0
 * animates the recycler view's height from its current value to the height its content measures at
 * the current width. Any other index shows the retail-code tutorial, but only when the scroll
 * view's content does not overflow it.
 */
package app.play;

import android.animation.ValueAnimator;
import android.view.View;

import app.databinding.PlayBinding;

import nl.jalsatra.android.play.PlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayActivityTask implements Runnable {

    public final PlayActivity activity;
    public final int index;

    public PlayActivityTask(PlayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        final PlayActivity activity = this.activity;
        switch (index) {
            case 0: {
                int defaultIndex = PlayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayBinding binding = activity.getBinding();
                // An exact width with an unspecified height makes measure report the full content
                // height, not the height the view is laid out at.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(activity.getBinding().recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                binding.recyclerView.measure(widthSpec, heightSpec);
                int measuredHeight = activity.getBinding().recyclerView.getMeasuredHeight();
                Object tag = activity.getBinding().recyclerView.getTag();
                ValueAnimator previousAnimator;
                // The running animator is kept in the view's tag, and cancelling it first stops
                // two animators from writing the height at once.
                if (tag instanceof ValueAnimator) {
                    previousAnimator = (ValueAnimator) tag;
                } else {
                    previousAnimator = null;
                }
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                // For example, a current height of 120 and a measured height of 480 animates
                // through the values 120 to 480.
                ValueAnimator animator = ValueAnimator.ofInt(new int[]{activity.getBinding().recyclerView.getHeight(), measuredHeight});
                animator.addUpdateListener(new AnimatorUpdateDispatcher(activity, 0));
                activity.getBinding().recyclerView.setTag(animator);
                // ValueAnimator durations are in milliseconds, so the resize takes 300 ms.
                animator.setDuration((long)300);
                animator.start();
                break;
            }
            default: {
                int defaultIndex = PlayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A difference of zero or less means the content fits within the scroll view and cannot
                // scroll, so the tutorial is shown at once.
                if (activity.getBinding().scrollView.getChildAt(0).getMeasuredHeight() - activity.getBinding().scrollView.getMeasuredHeight() <= 0) {
                    activity.showRetailCodeTutorial();
                }
                break;
            }
        }
    }

}
