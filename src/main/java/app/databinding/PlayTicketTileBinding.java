/*
 * Binds a NumberSelectionViewModel onto a ticket tile: two cards, a title, an edit/confirm icon
 * with its background, and three included layouts for the header, expanded and collapsed states.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads the item's LiveData values whose masks
 * match, re-registers their observer slots, writes the views and then runs the three includes. Two
 * cached click listeners forward clicks to the item, and invalidation, pending checks and the
 * lifecycle owner cascade to the includes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import app.binding.animation.ViewBindings;
import app.play.NumberSelectionViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class PlayTicketTileBinding extends CardGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdMap;

    static {
        // There are 14 binding slots. The three includes sit inside the view at slot 1 and get
        // slots 8 (header), 9 (expanded) and 10 (collapsed), in the same order as the layout
        // names.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        String[] layouts = {"tile_play_ticket_header", "tile_play_ticket_expanded", "tile_play_ticket_collapsed"};
        sIncludes.setIncludes(1, layouts, new int[]{8, 9, 10}, new int[]{nl.delotto.luckyday.R.layout.tile_play_ticket_header,
                        nl.delotto.luckyday.R.layout.tile_play_ticket_expanded,
                        nl.delotto.luckyday.R.layout.tile_play_ticket_collapsed});
        // Views found by id take slots 11 to 13. Of these, only slot 12 is handed on to the
        // superclass, as a MaterialCardView.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(nl.delotto.luckyday.R.id.ticket_card, 11);
        sViewIdMap.put(nl.delotto.luckyday.R.id.ticket_prize_card, 12);
        sViewIdMap.put(nl.delotto.luckyday.R.id.flag_corner, 13);
    }

    /**
     * Cached across passes: each pass reuses the instance and only swaps its value, so a view that
     * already holds the listener sees the newest item.
     */
    public ExpandClickListener mItemExpandClickListener;
    public ToggleClickListener mItemToggleClickListener;
    /**
     * Bits 1, 2, 8 and 32 are the observed LiveData slots 0, 1, 3 and 5 (edit mode, title text,
     * removable, selected row). Bits 4, 16 and 64 belong to included-binding slots 2, 4 and 6, 128
     * means a new item, and 256 a full invalidation. Bits from 512 upward are set only on a local
     * copy to record branches.
     */
    public long mDirtyFlags;
    public final ImageView mboundView3;
    public final FrameLayout mboundView5;
    public final ImageView mboundView6;

    public PlayTicketTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewIdMap));
    }

    private PlayTicketTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearContentBinding) bindings[10]
                , (LotteryDetailBinding) bindings[9]
                , (CardView) bindings[2]
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[7]
                , (MaterialCardView) bindings[12]
                , (ContainerBinding) bindings[8]
        );
        this.mDirtyFlags = -1L;
        // Linking each include as a contained binding routes its rebind requests through this
        // binding.
        ViewDataBinding collapsedBinding = this.cardCollapsed;
        if (collapsedBinding != null) {
            setContainedBinding(collapsedBinding);
        }
        ViewDataBinding expandedBinding = this.cardExpanded;
        if (expandedBinding != null) {
            setContainedBinding(expandedBinding);
        }
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        ViewDataBinding headerBinding = this.headerTile;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Only id 50, the same id setItem notifies with, is accepted; any other id returns false.
        if (variableId != 50) {
            return false;
        }
        setItem((NumberSelectionViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setItem(NumberSelectionViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 128 is in every mask below, so a new item refreshes every bound value and
            // re-registers every observer.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Each onChange helper marks its bit only for fieldId 0 and otherwise returns false, which
     * signals that no rebind is needed.
     */
    public final boolean onChangeTicketFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCountLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitleVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNumberRow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NumberSelectionViewModel item = this.mItem;
        int iconTint;
        ExpandClickListener expandClickListener;
        boolean hasSelectedNumbers;
        Drawable iconDrawable;
        String status;
        ToggleClickListener toggleClickListener;
        Drawable fabBackground;
        int firstCardVisibility;
        // 427 is the union of every read mask (bits 1, 2, 8, 32, 128 and 256). When none of those
        // bits is set, the outputs keep the defaults from the else branch and none of the guarded
        // view writes below runs.
        if ((dirtyFlags & 427) != 0) {
            // 385 is 1|128|256, so edit mode is re-read when its LiveData changes, when the item
            // changes or when everything is invalidated.
            long editModeFlags = dirtyFlags & 385;
            if (editModeFlags != 0) {
                LiveData editMode;
                if (item != null) {
                    editMode = item.getOpeningTicket();
                } else {
                    editMode = null;
                }
                updateLiveDataRegistration(0, editMode);
                // safeUnbox turns a missing LiveData or a null value into false, so with no item
                // the non-editing branch below applies.
                boolean isEditing = ViewDataBinding.safeUnbox(editMode != null ? (Boolean) editMode.getValue() : null);
                if (editModeFlags != 0) {
                    // Records which branches of the edit-mode expressions were taken.
                    long branchFlags;
                    long tintFlag;
                    if (isEditing) {
                        branchFlags = dirtyFlags | 1024L | 4096L;
                        tintFlag = 262144L;
                    } else {
                        branchFlags = dirtyFlags | 512L | 2048L;
                        tintFlag = 131072L;
                    }
                    dirtyFlags = branchFlags | tintFlag;
                }
                // Example: isEditing true gives ic_check, the gradient background on mboundView5
                // and a white tint. False gives ic_edit, a null background and icon_color. Both
                // tint branches resolve the color against mboundView6.
                iconDrawable = AppCompatResources.getDrawable(this.mboundView6.getContext(),
                        isEditing ? nl.delotto.luckyday.R.drawable.ic_check : nl.delotto.luckyday.R.drawable.ic_edit);
                fabBackground = isEditing
                        ? AppCompatResources.getDrawable(this.mboundView5.getContext(), nl.delotto.luckyday.R.drawable.bg_fab_gradient)
                        : null;
                ImageView tintedView;
                int colorRes;
                if (isEditing) {
                    tintedView = this.mboundView6;
                    colorRes = nl.delotto.luckyday.R.color.white;
                } else {
                    tintedView = this.mboundView6;
                    colorRes = nl.delotto.luckyday.R.color.icon_color;
                }
                iconTint = ViewDataBinding.getColorFromResource(tintedView, colorRes);
            } else {
                iconDrawable = null;
                fabBackground = null;
                iconTint = 0;
            }
            // 386 is 2|128|256 and drives the title text from getTitleText.
            if ((dirtyFlags & 386) != 0) {
                LiveData statusObserve;
                if (item != null) {
                    statusObserve = item.getTitleText();
                } else {
                    statusObserve = null;
                }
                updateLiveDataRegistration(1, statusObserve);
                if (statusObserve != null) {
                    status = (String) statusObserve.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            // 416 is 32|128|256. The expand listener is created once and only for a non-null item.
            // hasSelectedNumbers is true only for a non-null row with at least one number; a row
            // with 0 numbers gives false.
            long selectedRowFlags = dirtyFlags & 416;
            if (selectedRowFlags != 0) {
                LiveData selectedRowObserve;
                if (item != null) {
                    expandClickListener = this.mItemExpandClickListener;
                    if (expandClickListener == null) {
                        expandClickListener = new ExpandClickListener();
                        this.mItemExpandClickListener = expandClickListener;
                    }
                    expandClickListener.value = item;
                    selectedRowObserve = item.getSelectedRowLive();
                } else {
                    expandClickListener = null;
                    selectedRowObserve = null;
                }
                updateLiveDataRegistration(5, selectedRowObserve);
                SelectedNumberRow row;
                if (selectedRowObserve != null) {
                    row = (SelectedNumberRow) selectedRowObserve.getValue();
                } else {
                    row = null;
                }
                hasSelectedNumbers = ViewDataBinding.safeUnbox(row != null && row.getNumberCount() > 0);
                if (selectedRowFlags != 0) {
                    dirtyFlags |= hasSelectedNumbers ? 65536L : 32768L;
                }
            } else {
                expandClickListener = null;
                hasSelectedNumbers = false;
            }
            // 392 is 8|128|256. The first card is VISIBLE (0) only when isRemovable holds true,
            // and GONE (8) when it is false, null or there is no item.
            long firstCardFlags = dirtyFlags & 392;
            if (firstCardFlags != 0) {
                LiveData showFirstCard;
                if (item != null) {
                    showFirstCard = item.isRemovable();
                } else {
                    showFirstCard = null;
                }
                updateLiveDataRegistration(3, showFirstCard);
                boolean isFirstCardShown = ViewDataBinding.safeUnbox(showFirstCard != null ? (Boolean) showFirstCard.getValue() : null);
                if (firstCardFlags != 0) {
                    dirtyFlags |= isFirstCardShown ? 16384L : 8192L;
                }
                firstCardVisibility = isFirstCardShown ? 0 : 8;
            } else {
                firstCardVisibility = 0;
            }
            // The toggle listener is recomputed only on a new item or an invalidation (mask 384).
            // With no item it is null, so the first card and mboundView3 get a null listener.
            if ((dirtyFlags & 384) != 0 && item != null) {
                toggleClickListener = this.mItemToggleClickListener;
                if (toggleClickListener == null) {
                    toggleClickListener = new ToggleClickListener();
                    this.mItemToggleClickListener = toggleClickListener;
                }
                toggleClickListener.value = item;
            } else {
                toggleClickListener = null;
            }
        } else {
            toggleClickListener = null;
            firstCardVisibility = 0;
            iconTint = 0;
            fabBackground = null;
            expandClickListener = null;
            iconDrawable = null;
            status = null;
            hasSelectedNumbers = false;
        }
        if ((384 & dirtyFlags) != 0) {
            // The includes receive the item here, before executeBindingsOn runs them at the end,
            // so they bind against the new model in the same pass.
            this.cardCollapsed.setViewModel(item);
            this.cardExpanded.setViewModel(item);
            this.firstCard.setOnClickListener(toggleClickListener);
            this.mboundView3.setOnClickListener(toggleClickListener);
            this.headerTile.setViewModel(item);
        }
        if ((392 & dirtyFlags) != 0) {
            this.firstCard.setVisibility(firstCardVisibility);
        }
        if ((416 & dirtyFlags) != 0) {
            // setOnClick also sets clickable from its third argument, so secondCard and
            // mboundView6 accept clicks only while the selected row has numbers.
            ViewBindingAdapter.setOnClick(this.secondCard, expandClickListener, hasSelectedNumbers);
            ViewBindingAdapter.setOnClick(this.mboundView6, expandClickListener, hasSelectedNumbers);
        }
        if ((385 & dirtyFlags) != 0) {
            this.mboundView5.setBackground(fabBackground);
            this.mboundView6.setImageDrawable(iconDrawable);
            ViewBindings.setImageTint(this.mboundView6, iconTint);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.titleView, status);
        }
        executeBindingsOn(this.headerTile);
        executeBindingsOn(this.cardExpanded);
        executeBindingsOn(this.cardCollapsed);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set or any of the three includes reports pending
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTile.hasPendingBindings()) {
            return true;
        }
        if (cardExpanded.hasPendingBindings()) {
            return true;
        }
        if (cardCollapsed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed: 256 alone is in every mask, and each include is
            // invalidated too, so the next pass rebuilds everything.
            this.mDirtyFlags = 256;
        }
        headerTile.invalidateAll();
        cardExpanded.invalidateAll();
        cardCollapsed.invalidateAll();
        requestRebind();
    }

    // localFieldId selects the observed LiveData or included binding, fieldId the changed property.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slots 0, 1, 3 and 5 are the LiveData registrations made in executeBindings. Slots 2, 4
        // and 6 arrive with the header, expanded and collapsed bindings as the object and set bits
        // 4, 16 and 64.
        switch (localFieldId) {
            case 0: {
                MutableLiveData observable = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeStatus(fieldId);
            }
            case 2: {
                ContainerBinding binding = (ContainerBinding) object;
                return onChangeTitleVisibility(fieldId);
            }
            case 3: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeSubtitle(fieldId);
            }
            case 4: {
                LotteryDetailBinding binding = (LotteryDetailBinding) object;
                return onChangeCountLabel(fieldId);
            }
            case 5: {
                MutableLiveData observable = (MutableLiveData) object;
                return onChangeNumberRow(fieldId);
            }
            case 6: {
                LinearContentBinding binding = (LinearContentBinding) object;
                return onChangeTicketFlag(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so its LiveData observers follow the tile's lifecycle.
        headerTile.setLifecycleOwner(lifecycleOwner);
        cardExpanded.setLifecycleOwner(lifecycleOwner);
        cardCollapsed.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forwards a click on secondCard or mboundView6 to value.onOpenClick. executeBindings assigns
     * value before attaching the listener and only ever assigns a non-null item.
     */
    public static final class ExpandClickListener implements View.OnClickListener {
        public NumberSelectionViewModel value;

        @Override
        public final void onClick(View arg0) {
            this.value.onOpenClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks on the first card and mboundView3 to value.onRemoveClick.
     */
    public static final class ToggleClickListener implements View.OnClickListener {
        public NumberSelectionViewModel value;

        @Override
        public final void onClick(View arg0) {
            this.value.onRemoveClick(arg0);
        }
    }
}
