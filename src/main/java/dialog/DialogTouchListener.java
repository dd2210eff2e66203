/*
 * Handles touches on a dialog using the owner's spotlight bounds, compared in raw screen
 * coordinates. A press outside those bounds records an overlay-click close, clicks the dialog view
 * and dismisses the dialog. Other touches are rebuilt relative to the bounds' top-left corner and
 * dispatched to the owner's anchor view.
 */
package dialog;

import android.app.Dialog;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.auth2.InteractionType;

public final class DialogTouchListener implements View.OnTouchListener {
    public final SpotlightDialogFragment owner;
    public final Dialog dialog;
    public final View dialogView;
    public DialogTouchListener(SpotlightDialogFragment owner, View dialogView, Dialog dialog) {
        this.owner = owner;
        this.dialogView = dialogView;
        this.dialog = dialog;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SpotlightDialogFragment owner = this.owner;
    View dialogView = this.dialogView;
    Dialog dialog = this.dialog;
    RectF dialogRectWithBadge = owner.getSpotlightBounds();
    // Touches outside the dialog area dismiss it; touches inside are forwarded to the content view.
    if (!dialogRectWithBadge.contains(motionEvent.getRawX(), motionEvent.getRawY())
            && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
        // Drags outside the bounds are swallowed without closing the dialog.
        if (motionEvent.getAction() != MotionEvent.ACTION_MOVE)    {
            owner.trackClose(InteractionType.OverlayClick.INSTANCE);
            dialogView.performClick();
            dialog.dismiss();

        }
    } else {
        // Cancel events reach this branch even outside the bounds; for example, getX 150 with
        // bounds left 100 gives x 50.
        MotionEvent offset = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(), motionEvent.getAction(),
                motionEvent.getX() - dialogRectWithBadge.left, motionEvent.getY() - dialogRectWithBadge.top, 1);
        owner.getAnchorView().dispatchTouchEvent(offset);
        // The pooled copy from obtain must be returned after dispatch.
        offset.recycle();
    }
    // Every event is consumed.
    return true;
   
    }
}
