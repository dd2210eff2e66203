/*
 * pendingAdditions holds holders queued by animateRemove until runPendingAnimations starts their
 * fade. At that point they move to animatingRemovals, and a RemoveAnimatorListener takes each one
 * out when its fade ends. isRunning is true while either list has entries. endAnimation and the
 * listener both check it after shrinking the lists, and send dispatchAnimationsFinished when it
 * turns false.
 */
package app.play;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.delotto.luckyday.R;

/**
 * Removed items are queued by animateRemove and animated in runPendingAnimations; moves and changes finish at once without animating.
 */
public final class TicketItemAnimator extends androidx.recyclerview.widget.SimpleItemAnimator {

    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList();
    public final ArrayList<RecyclerView.ViewHolder> animatingRemovals = new ArrayList();

    /**
     * Static, so one interpolator is shared by every instance. animateRemove fills it lazily from
     * a fresh ValueAnimator's default.
     */
    public static TimeInterpolator defaultInterpolator;

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // A non-empty payload list always allows the same holder to be reused; otherwise the
        // inherited single-argument rule decides.
        return !payloads.isEmpty() || canReuseUpdatedViewHolder(viewHolder);
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        // Only a holder that is still queued needs a finished event here. One that is already
        // fading is just dropped from the tracked list.
        if (pendingAdditions.remove(item)) {
            dispatchAnimationFinished(item);
        }
        animatingRemovals.remove(item);

        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public final void endAnimations() {
        ArrayList additions = pendingAdditions;
        int additionCount = additions.size() - 1;

        // Walking from the last index down means each removal leaves the indices still to visit
        // unchanged.
        for (; additionCount >= 0; additionCount += -1) {
            dispatchAnimationFinished((RecyclerView.ViewHolder) additions.get(additionCount));
            additions.remove(additionCount);
        }

        if (!isRunning()) {

        } else {
            ArrayList removals = animatingRemovals;
            int removalCount = removals.size() - 1;

            for (; removalCount >= 0; removalCount += -1) {
                ((RecyclerView.ViewHolder) removals.get(removalCount)).itemView.animate().cancel();
            }

            dispatchAnimationsFinished();
        }
    }

    @Override
    public final boolean isRunning() {
        return !pendingAdditions.isEmpty() || !animatingRemovals.isEmpty();
    }

    @Override
    public final void runPendingAnimations() {
        ArrayList pending = this.pendingAdditions;
        if (!pending.isEmpty()) {

            Iterator itemIterator = pending.iterator();
            while (itemIterator.hasNext()) {
                RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) itemIterator.next();
                View view = item.itemView;
                ViewPropertyAnimator animator = view.animate();
                // The item is tracked before the animation starts so that isRunning reports running until
                // its end listener removes it.
                animatingRemovals.add(item);
                // Each holder fades to transparent and slides by the
                // ticket_add_remove_translation_y dimension over getRemoveDuration(). The listener
                // gets the same animator so it can detach itself.
                animator.setDuration(getRemoveDuration()).alpha(0.0F).translationY(view.getResources().getDimension(R.dimen.ticket_add_remove_translation_y)).setListener(new RemoveAnimatorListener(this, item, animator)).start();
            }

            // Clearing after the loop, not inside it, avoids a ConcurrentModificationException
            // from changing the list while its iterator is open.
            pendingAdditions.clear();
        }
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder viewHolder) {
        // Adds are not animated. The add is reported finished at once, and returning false tells
        // RecyclerView no runPendingAnimations call is needed for it.
        dispatchAddFinished(viewHolder);
        return false;
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // Changes and moves finish at once for every holder involved, with no animation.
        dispatchAnimationFinished(newHolder);
        dispatchAnimationFinished(oldHolder);
        return false;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }

        holder.itemView.animate().setInterpolator(defaultInterpolator);
        // Ending any earlier animation first keeps a holder from being queued or tracked twice.
        endAnimation(holder);
        pendingAdditions.add(holder);
        // Returning true asks RecyclerView to call runPendingAnimations, which starts the queued
        // fade.
        return true;
    }
}
