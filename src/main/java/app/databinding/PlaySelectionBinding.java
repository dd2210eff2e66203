/*
 * Connects the number-selection screen to a NumberSelectionViewModel. Six LiveData values of the
 * view model are observed under local field ids 0 to 5, and each change sets one dirty bit (0x1 to
 * 0x20) through onFieldChange; setting the view model sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears the bits under the lock, recomputes only the groups whose mask
 * contains a set bit, re-registers their LiveData observers, and then writes to the views. Clicks
 * on the erase, add, new-ticket and shuffle views reach onClick through four ClickListener
 * instances, while the bonus toggle uses a reusable TicketClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.play.NumberSelectionViewModel;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.android.play.view.ToggleButtonView;

/**
 * Binds the number-selection layout to a NumberSelectionViewModel; the four ClickListener fields
 * route view clicks back into onClick by their numeric id.
 */
public final class PlaySelectionBinding extends LotteryDetailBinding implements ClickListener.ClickHandler {
    
    /**
     * Each listener carries the id that onClick switches on: 1 removes the last number, 2 adds a
     * random number, 3 adds a new ticket and 4 shuffles.
     */
    public final ClickListener callbackOne;
    public final ClickListener callbackThree;
    public final ClickListener callbackTwo;
    public final ClickListener callbackFour;
    /**
     * Created on the first bind that has a view model and then kept; later binds only replace its
     * view model reference.
     */
    public TicketClickListener bonusToggleListener;
    
    /**
     * Slots 14 to 31 hold views found by id. Slots 0 to 13 hold the tagged views whose tags the
     * constructor clears, giving the 32 slots passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    
    /**
     * Bit layout: 0x1 hasMaxStake, 0x2 stake display, 0x4 selected row, 0x8 isOpen, 0x10 ticket
     * number, 0x20 isAddingDisabled, 0x40 view model, 0x80 full invalidate. Higher bits are set
     * only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    
    static {
        final SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.content_expand_container, 14);
        viewIds.put(R.id.sticky_content_container, 15);
        viewIds.put(R.id.selector_ticket_background, 16);
        viewIds.put(R.id.minus_ticket_divider, 17);
        viewIds.put(R.id.add_ticket_divider, 18);
        viewIds.put(R.id.guide_vertical_center, 19);
        viewIds.put(R.id.title_erase, 20);
        viewIds.put(R.id.icn_shuffle, 21);
        viewIds.put(R.id.title_shuffle, 22);
        viewIds.put(R.id.selection_container, 23);
        viewIds.put(R.id.ball_row_expanded, 24);
        viewIds.put(R.id.stake_divider, 25);
        viewIds.put(R.id.stake_info, 26);
        viewIds.put(R.id.slider, 27);
        viewIds.put(R.id.bonus_divider, 28);
        viewIds.put(R.id.bonus_value_text, 29);
        viewIds.put(R.id.bonus_info, 30);
        viewIds.put(R.id.sticky_scroll_trigger, 31);
    }
    
    public PlaySelectionBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32,
                null, VIEW_IDS));
    }
    
    private PlaySelectionBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[4])
                , ((RecyclerView) bindings[24])
                , ((ImageView) bindings[30])
                , ((TextView) bindings[12])
                , ((LinearLayout) bindings[11])
                , ((LinearLayout) bindings[5])
                , ((LinearLayout) bindings[7])
                , ((LinearLayout) bindings[0])
                , ((ConstraintLayout) bindings[14])
                , ((ImageView) bindings[6])
                , ((TextView) bindings[3])
                , ((TextView) bindings[2])
                , ((TextView) bindings[1])
                , ((AppCompatSeekBar) bindings[27])
                , ((ImageView) bindings[26])
                , ((TextView) bindings[10])
                , ((LinearLayout) bindings[9])
                , ((TextView) bindings[8])
                , ((ConstraintLayout) bindings[15])
                , ((View) bindings[31])
                , ((ToggleButtonView) bindings[13])
                );
        this.addButton.setTag(null);
        this.statusView.setTag(null);
        this.closedStatusContainer.setTag(null);
        this.footerPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.topPanel.setTag(null);
        this.arrowView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionPanel.setTag(null);
        this.actionText.setTag(null);
        this.toggleView.setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.callbackOne = new ClickListener(this, 1);
        this.callbackThree = new ClickListener(this, 3);
        this.callbackTwo = new ClickListener(this, 2);
        this.callbackFour = new ClickListener(this, 4);
        // Comes after the listeners are created, because the bind it schedules attaches them to
        // the views.
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Every variable id is taken as the view model, so the model must be a
        // NumberSelectionViewModel or null; the method always reports it as handled.
        setViewModel((NumberSelectionViewModel) (Object) model);
        return true;
    }
    
    @Override
    public final void setViewModel(final NumberSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every group mask (0xc1, 0xc2, 0xc4 and so on), so a new view model
            // recomputes every group.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }
    
    /**
     * Called for local field 1, the stake display. fieldId 0 means the whole LiveData value
     * changed, and only that case marks 0x2 and returns true so that a rebind follows.
     */
    public final boolean onStakePriceChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Called for local field 2, the selected row LiveData; it marks 0x4 on a whole-value change.
     */
    public final boolean onSelectedRowChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Wired to local field 5, the isAddingDisabled LiveData; it marks 0x20.
     */
    public final boolean onRowVisibilityChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Wired to local field 3, the isOpen LiveData; it marks 0x8.
     */
    public final boolean onEnabledChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Wired to local field 4, the ticket number LiveData; it marks 0x10.
     */
    public final boolean onNumberChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void onClick(final int sourceId) {
        // Each case reads the view model into a local once; with a null view model the click does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final NumberSelectionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.removeLastNumber();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final NumberSelectionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addRandomNumber();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final NumberSelectionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addNewTicket();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final NumberSelectionViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shuffleNumbers();
                }
                break;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        final NumberSelectionViewModel viewModel = this.viewModel;
        // Stays 0.0 only when the selected-row group is skipped, and in that case no alpha is
        // applied.
        float arrowAlpha = 0.0F;
        boolean toggleEnabled;
        String stakeText;
        boolean addEnabled;
        String selectedNumbersText;
        boolean eraseEnabled;
        boolean hasSelectedNumbers;
        int actionPanelVisibility;
        String ticketNumberText;
        int statusVisibility;
        TicketClickListener toggleListener;
        // 0xff covers every source bit, so the else branch runs only when nothing is dirty, and
        // then the guards below write to no view.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 combines the hasMaxStake bit with the view model and invalidate bits. Each
            // group below follows the same pattern of its own bit plus 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelHasMaxStake = null;
                if (viewModel != null) {
                    viewModelHasMaxStake = viewModel.getHasMaxStake();
                }
                // Re-registering on every pass moves the observer to the current view model's
                // LiveData; passing null when there is no view model drops the old registration.
                updateLiveDataRegistration(0, viewModelHasMaxStake);
                // A missing LiveData or a null value unboxes to false, which disables the toggle.
                toggleEnabled = ViewDataBinding.safeUnbox(viewModelHasMaxStake != null
                        ? (Boolean) viewModelHasMaxStake.getValue() : null);
            } else {
                toggleEnabled = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelStakeDisplay = null;
                if (viewModel != null) {
                    viewModelStakeDisplay = viewModel.getStakeDisplay();
                }
                updateLiveDataRegistration(1, viewModelStakeDisplay);
                String viewModelStakeDisplayD = viewModelStakeDisplay != null
                        ? (String) viewModelStakeDisplay.getValue() : null;
                // Puts the stake display value into ticket_stake_prices; a null value is passed
                // through as the format argument.
                stakeText = actionText.getResources().getString(R.string.ticket_stake_prices, viewModelStakeDisplayD);
            } else {
                stakeText = null;
            }
            long selectedRowFlags = dirtyFlags & 0xc4L;
            if (selectedRowFlags != 0) {
                LiveData viewModelSelectedRowLive = null;
                if (viewModel != null) {
                    viewModelSelectedRowLive = viewModel.getSelectedRowLive();
                }
                updateLiveDataRegistration(2, viewModelSelectedRowLive);
                SelectedNumberRow selectedRow = null;
                if (viewModelSelectedRowLive != null) {
                    selectedRow = (SelectedNumberRow) viewModelSelectedRowLive.getValue();
                }
                boolean belowMaximum;
                int selectedCount;
                boolean aboveZero;
                // Example with 3 of a maximum of 6 numbers: add and erase are enabled, the
                // new-ticket panel is clickable and the arrow alpha is 1.0. With 0 numbers
                // selected, add stays enabled, erase is disabled and the alpha drops to 0.35. A
                // null row disables both buttons.
                if (selectedRow != null) {
                    belowMaximum = selectedRow.getNumberCount() < selectedRow.getMaxSelectionCount();
                    selectedCount = selectedRow.getNumberCount();
                    aboveZero = selectedRow.getNumberCount() > 0;
                }
                else {
                    aboveZero = false;
                    belowMaximum = false;
                    selectedCount = 0;
                }
                addEnabled = ViewDataBinding.safeUnbox(belowMaximum);
                boolean noneSelected = selectedCount == 0;
                labelView.getResources().getQuantityString(R.plurals.Tutorial_Prizes_Numbers_COPY, selectedCount,
                        Integer.valueOf(selectedCount));
                // The plural form is chosen by the selected count, which also fills the
                // placeholder.
                selectedNumbersText = labelView.getResources().getQuantityString(R.plurals.Tutorial_Prizes_Numbers_COPY,
                        selectedCount, Integer.valueOf(selectedCount));
                eraseEnabled = ViewDataBinding.safeUnbox(aboveZero);
                if (selectedRowFlags != 0) {
                    if (noneSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                hasSelectedNumbers = !noneSelected;
                arrowAlpha = noneSelected ? 0.35F : 1.0F;
            } else {
                eraseEnabled = false;
                hasSelectedNumbers = false;
                addEnabled = false;
                selectedNumbersText = null;
            }
            long openFlags = dirtyFlags & 0xc8L;
            if (openFlags != 0) {
                LiveData viewModelIsOpen = null;
                if (viewModel != null) {
                    viewModelIsOpen = viewModel.isOpen();
                }
                updateLiveDataRegistration(3, viewModelIsOpen);
                boolean isOpen = ViewDataBinding.safeUnbox(viewModelIsOpen != null ? (Boolean) viewModelIsOpen.getValue() : null);
                if (openFlags != 0) {
                    if (isOpen) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // When the draw is not open the action panel is hidden; a missing value counts as
                // not open.
                if (!isOpen) {
                    actionPanelVisibility = View.GONE;
                }
                else {
                    actionPanelVisibility = View.VISIBLE;
                }
            } else {
                actionPanelVisibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelTicketNumber = null;
                if (viewModel != null) {
                    viewModelTicketNumber = viewModel.getTicketNumber();
                }
                updateLiveDataRegistration(4, viewModelTicketNumber);
                Integer viewModelTicketNumberD = viewModelTicketNumber != null
                        ? (Integer) viewModelTicketNumber.getValue() : null;
                // Substitutes the ticket number into the ticket_number string with String.format.
                ticketNumberText = String.format(hintView.getResources().getString(R.string.ticket_number),
                        viewModelTicketNumberD);
            } else {
                ticketNumberText = null;
            }
            long addingDisabledFlags = dirtyFlags & 0xe0L;
            if (addingDisabledFlags != 0) {
                LiveData viewModelIsAddingDisabled = null;
                if (viewModel != null) {
                    viewModelIsAddingDisabled = viewModel.isAddingDisabled();
                }
                updateLiveDataRegistration(5, viewModelIsAddingDisabled);
                boolean isAddingDisabled = ViewDataBinding.safeUnbox(viewModelIsAddingDisabled != null
                        ? (Boolean) viewModelIsAddingDisabled.getValue() : null);
                if (addingDisabledFlags != 0) {
                    if (isAddingDisabled) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The status container is shown only while adding is disabled; a missing value
                // hides it.
                if (!isAddingDisabled) {
                    statusVisibility = View.GONE;
                }
                else {
                    statusVisibility = View.VISIBLE;
                }
            } else {
                statusVisibility = 0;
            }
            // The listener changes only with the view model or a full invalidate. Without a view
            // model it stays null, so the toggle's click listener is removed.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // the listener is created once and reused with the current view model
                toggleListener = this.bonusToggleListener;
                if (toggleListener == null) {
                    toggleListener = new TicketClickListener();
                    this.bonusToggleListener = toggleListener;
                }
                toggleListener.value = viewModel;
            } else {
                toggleListener = null;
            }
        } else {
            eraseEnabled = false;
            toggleEnabled = false;
            hasSelectedNumbers = false;
            statusVisibility = 0;
            actionPanelVisibility = 0;
            addEnabled = false;
            selectedNumbersText = null;
            ticketNumberText = null;
            stakeText = null;
            toggleListener = null;
        }
        // Writes happen in a second pass, each guarded by the mask of the values it uses, so
        // groups that did not change keep their current view state.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.addButton.setEnabled(addEnabled);
            // Sets the listener and the clickable state together, so the new-ticket panel is
            // clickable only when the row holds at least one number.
            ViewBindingAdapter.setOnClick(this.footerPanel, callbackThree, hasSelectedNumbers);
            this.valueView.setEnabled(eraseEnabled);
            TextViewBindingAdapter.setText(this.labelView, selectedNumbersText);
            // The alpha is set only on API level 11 or higher, as checked through
            // getBuildSdkInt().
            if (getBuildSdkInt() >= 11) {
                this.arrowView.setAlpha(arrowAlpha);
            }
        }
        // Only a full invalidate sets 0x80. These listeners and the strike-through styling do not
        // depend on the view model, so they are applied once per invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addButton.setOnClickListener(callbackTwo);
            ViewBindings.setStrikeThrough(this.statusView);
            this.bottomPanel.setOnClickListener(callbackFour);
            this.valueView.setOnClickListener(callbackOne);
            ViewBindings.setStrikeThrough(this.subtitleView);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindings.setVisibilityDelayed(this.closedStatusContainer, statusVisibility, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, ticketNumberText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindings.setVisibilityDelayed(this.actionPanel, actionPanelVisibility, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, stakeText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.toggleView.setEnabled(toggleEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toggleView.setOnClickListener(toggleListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80. Replacing the flags is enough because every group mask includes that
            // bit.
            dirtyFlags = 128;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each LiveData's local field id to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to
        // 0x8, 4 to 0x10, 5 to 0x20. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onStakePriceChanged(fieldId);
            case 2 :
                return onSelectedRowChanged(fieldId);
            case 3 :
                return onEnabledChanged(fieldId);
            case 4 :
                return onNumberChanged(fieldId);
            case 5 :
                return onRowVisibilityChanged(fieldId);
        }
        return false;
    }
    
    // callback impls
    public static final class TicketClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached, so a click reaches the view
         * model that was current at the last bind.
         */
        public NumberSelectionViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Passes the clicked view on to onBonusToggle.
            this.value.onBonusToggle(arg0);
        }
    }
}
