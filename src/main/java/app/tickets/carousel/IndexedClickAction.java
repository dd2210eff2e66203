/*
 * Click listener bound to one carousel position: a click passes that position, fixed when the
 * listener was made, to the adapter's onDrawSelected callback.
 */
package app.tickets.carousel;

import android.view.View;

public final class IndexedClickAction implements View.OnClickListener {
    public final DrawCarouselAdapter owner;
    public final int position;

    public IndexedClickAction(DrawCarouselAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DrawCarouselAdapter owner = this.owner;
        owner.getOnDrawSelected().invoke(position);
    }
}
