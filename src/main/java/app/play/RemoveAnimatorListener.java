/*
 * Ends one fade-out started by TicketItemAnimator. It reports that holder's removal as finished,
 * drops the holder from the tracked list, and tells the RecyclerView all animations are done once
 * nothing else is queued or fading.
 */
package app.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator viewAnimator;
    public final TicketItemAnimator itemAnimator;

    public RemoveAnimatorListener(TicketItemAnimator itemAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewAnimator) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        itemAnimator.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The view's ViewPropertyAnimator is reused for later animations, so the listener is
        // cleared to stop it firing again.
        viewAnimator.setListener(null);
        itemAnimator.dispatchRemoveFinished(holder);
        itemAnimator.animatingRemovals.remove(holder);

        if (!itemAnimator.isRunning()) {
            itemAnimator.dispatchAnimationsFinished();
        }
    }
}
