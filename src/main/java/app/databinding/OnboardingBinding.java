/*
 * Binds the onboarding layout's root view: it finds the views and the included ticket card by
 * index, puts the binding on the root view, and applies a strike-through to the title text on a
 * full rebind. A 64-bit dirty mask, guarded by the instance lock, records what changed.
 * invalidateAll and onFieldChange set bits in it, and executeBindings takes and clears the mask
 * before it touches views, then runs the ticket card's pending bindings. The ticket card is a
 * contained binding, and invalidation, pending-binding checks and the lifecycle owner are passed
 * on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.animation.ViewBindings;
import nl.jalsatra.android.core.widget.InkPageIndicator;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

public final class OnboardingBinding extends ContentFrameBinding {

    /**
     * The layout included inside view index 2 lands in binding slot 3, which the constructor reads
     * as the ticket card.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 4 to 9 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * All bits start set, so a pass that runs before any invalidation applies everything.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"item_ticket_result_playing_checked"}, new int[]{3}, new int[]{nl.delotto.luckyday.R.layout.item_ticket_result_playing_checked});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(nl.delotto.luckyday.R.id.btn_go_to_app_tickets, 5);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.indicator_tickets, 6);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.padded_bottom_bar_container_tickets, 4);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.page_title_tickets, 9);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.padded_container_tickets, 7);
        VIEWS_WITH_IDS.put(nl.delotto.luckyday.R.id.img_luckyday_logo_tickets, 8);
    }

    /**
     * Reports every variable id as handled. A non-null argument that is not an OnboardingViewModel
     * makes the cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object iViewModel) {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) (Object) iViewModel;
        return true;
    }

    public OnboardingBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns 10 slots that hold the views and the
        // included binding by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnboardingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the title text, slot 3 the ticket card binding and slot 2 the frame container.
        // Slots 4 to 9 are only cast locally.
        super(dataBindingComponent, view, (TextView) objArr[1], (TicketCardBinding) objArr[3], (FrameLayout) objArr[2]);
        AppCompatButton goToAppButton = (AppCompatButton) objArr[5];
        ImageView logoImage = (ImageView) objArr[8];
        InkPageIndicator pageIndicator = (InkPageIndicator) objArr[6];
        ConstraintLayout bottomBarContainer = (ConstraintLayout) objArr[4];
        ConstraintLayout paddedContainer = (ConstraintLayout) objArr[7];
        TextView pageTitle = (TextView) objArr[9];
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Registering the card as a contained binding sends its rebind requests through this
        // binding.
        TicketCardBinding newInstance = this.ticketCard;
        if (newInstance != null) {
            setContainedBinding(newInstance);
        }
        this.frameContainer.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Overwrites the all-ones mask with 4. That still triggers the strike-through and rebinds
        // the card.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the mask under the lock, so a bit that another thread sets while views
        // update is kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll and the initial mask. Bit 1 from onFieldChange
        // changes no view here and only leads to the card's own bindings below.
        if ((j & 4) != 0) {
            ViewBindings.setStrikeThrough(this.titleText);
        }
        executeBindingsOn(ticketCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.ticketCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()  {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 from onFieldChange is replaced.
            this.dirtyFlags = 4L;
        }
        ticketCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object objReturn, int i2) {
        boolean changed = false;
        // Only field 0, the ticket card, with property id 0 marks bit 1. Any other combination
        // reports no change.
        if (i != 0) {
            return false;
        }
        TicketCardBinding ticketCardBinding = (TicketCardBinding) objReturn;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner cVar) {
        // Passes the owner on to the ticket card as well, so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(cVar);
        this.ticketCard.setLifecycleOwner(cVar);
    }
}
