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
 * New items are queued by s and animated in o; moves and changes finish at once without animating.
 */
public final class TicketItemAnimator extends androidx.recyclerview.widget.j0_2 {

    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList();
    public final ArrayList<RecyclerView.ViewHolder> animatingRemovals = new ArrayList();

    public static TimeInterpolator defaultInterpolator;

    @Override
    public final boolean g(RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        // Returning true with payloads lets the same holder be reused for partial updates.
        return !payloads.isEmpty() || f(viewHolder);
    }

    @Override
    public final void j(RecyclerView.ViewHolder item) {
        item.itemView.animate().cancel();
        animatingRemovals.remove(item);

        if (!l()) {
            i();
        }
    }

    @Override
    public final void k() {
        ArrayList additions = pendingAdditions;
        int additionCount = additions.size() - 1;

        // Pending items are walked backwards so that removing an index does not shift the items
        // not yet visited.
        for (; additionCount >= 0; additionCount += -1) {
            h((RecyclerView.ViewHolder) additions.get(additionCount));
            additions.remove(additionCount);
        }

        // While removals are still running, their animations are cancelled and a single finished
        // dispatch is sent.
        if (!l()) {

        } else {
            ArrayList removals = animatingRemovals;
            int removalCount = removals.size() - 1;

            for (; removalCount >= 0; removalCount += -1) {
                ((RecyclerView.ViewHolder) removals.get(removalCount)).itemView.animate().cancel();
            }

            i();
        }
    }

    @Override
    public final boolean l() {
        return !pendingAdditions.isEmpty() || !animatingRemovals.isEmpty();
    }

    @Override
    public final void o() {
        ArrayList pending = this.pendingAdditions;
        if (!pending.isEmpty()) {

            Iterator itemIterator = pending.iterator();
            while (itemIterator.hasNext()) {
                RecyclerView.ViewHolder item = (RecyclerView.ViewHolder) itemIterator.next();
                View view = item.itemView;
                ViewPropertyAnimator animator = view.animate();
                // The item is tracked before the animation starts so that l reports running until
                // its end listener removes it.
                animatingRemovals.add(item);
                animator.setDuration(d).alpha(0.0F).translationY(view.getResources().getDimension(R.dimen.ticket_add_remove_translation_y)).setListener(new RemoveAnimatorListener(this, item, animator)).start();
            }

            pendingAdditions.clear();
        }
    }

    @Override
    public final boolean p(RecyclerView.ViewHolder viewHolder) {
        t(viewHolder);
        return false;
    }

    @Override
    public final boolean q(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        h(newHolder);
        h(oldHolder);
        return false;
    }

    @Override
    public final boolean r(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        h(holder);
        return false;
    }

    @Override
    public final void s(RecyclerView.ViewHolder holder) {
        // The interpolator is set lazily and shared by every instance through the static field.
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }

        holder.itemView.animate().setInterpolator(defaultInterpolator);
        // Any animation already running on this holder is ended before it is queued again.
        j(holder);
        pendingAdditions.add(holder);
    }
}
