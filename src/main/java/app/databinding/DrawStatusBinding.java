/*
 * Binds a DrawStatusViewModel to a draw-status row. setItem stores the model and marks it dirty,
 * and requestRebind schedules executeBindings, which picks the status text and container
 * visibility from the model and wires the action button. Pending work lives in mDirtyFlags: bit
 * 0x1 means the item changed and 0x2 means a full rebind, and executeBindings redoes only the
 * parts whose bits are set. Clicks on the action button come back through ClickListener to
 * onClick, which expands the current item.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.draw2.DrawResultUtilsKt;
import app.result.DrawStatusViewModel;
import nl.jalsatra.android.core.openapi.models.DrawResult;

public final class DrawStatusBinding extends ButtonRowBinding implements ClickListener.ClickHandler {

    /**
     * Puts the top_card id into slot 4 of the five-slot array that mapBindings fills, so that view
     * can be found by its id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.luckyday.R.id.top_card, 4);
    }


    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView drawStatusText;
    public final ClickListener clickListener;

    public DrawStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private DrawStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[2], (AppCompatButton) bindings[3], bindingComponent);
            this.container.setTag(null);
            this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.drawStatusText = (TextView) bindings[1];
        this.drawStatusText.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Source id 1 is the value onClick receives when the action button is tapped.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because 0x2 alone already makes
            // executeBindings redo the text, the visibility and the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // variableId is ignored and every variable is treated as the item; a value of another type
        // throws ClassCastException at the cast.
        this.setItem((DrawStatusViewModel) (Object) ViewModel);
        return true;
    }
    @Override
    public final void setItem(DrawStatusViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 on its own reruns only the item-dependent bindings, so the click listener is
            // not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        DrawStatusViewModel item = this.item;
        boolean viewModelJavaLangObjectNull = false;

        // With no item bound a tap does nothing; otherwise the item's isExpanded value is set to
        // true.
        viewModelJavaLangObjectNull = (item) != (null);
        if (viewModelJavaLangObjectNull) {

                item.isExpanded().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawStatusViewModel ViewModel = null;
        DrawResult viewModelDrawResult = null;
        String drawStatusTextTextDrawStatusText = null;
        boolean viewModelIsOpen = false;
        int containerVISIBLEViewGONE = 0;

        ViewModel = this.item;

        // Runs on an item change or a full rebind. With a null item the text stays null and
        // viewModelIsOpen stays false, so the container ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    Context context = getRoot().getContext();
                    viewModelDrawResult = ViewModel.getDrawResult();
                    // Published draws, draws closed for sales and other draws each get their own message
                    drawStatusTextTextDrawStatusText = context.getString(DrawResultUtilsKt.isPublished(viewModelDrawResult) ? nl.delotto.luckyday.R.string.draw_not_played
                            : DrawResultUtilsKt.isClosedForSales(viewModelDrawResult) ? nl.delotto.luckyday.R.string.draw_not_playing_unpublished
                            : nl.delotto.luckyday.R.string.draw_not_playing);
                    viewModelIsOpen = ViewModel.isOpen();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsOpen) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                containerVISIBLEViewGONE = (viewModelIsOpen) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.container.setVisibility(containerVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.drawStatusText, drawStatusTextTextDrawStatusText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The listener never changes, so it is attached only on a full rebind (bit 0x2)
                // and not on every item change.
                this.actionButton.setOnClickListener(this.clickListener);
        }
    }
}
