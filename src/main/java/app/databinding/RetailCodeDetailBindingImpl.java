/*
 * Binds the retail code detail screen to a RetailCodeDetailViewModel through a bitmask of dirty
 * flags. During executeBindings, each LiveData the view model exposes is registered under a local
 * id from 0 to 6. When one of them changes, onFieldChange maps that id to one flag bit,
 * requestRebind schedules a pass, and executeBindings recomputes and applies only the values whose
 * bits are set. Two ClickListener instances route taps on the edit and action buttons back into
 * onClick, which writes to the view model's LiveData and so feeds the next binding pass. The
 * included toolbar binding is kept in step on every pass, every invalidation and every lifecycle
 * owner change.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.auth2.EventTracker;
import app.mapping.ClickTracking;
import kotlin.Pair;
import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

public final class RetailCodeDetailBindingImpl extends RetailCodeDetailBinding2 implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public final ClickListener showTicketsListener;
    public final ClickListener editListener;
    /**
     * The bits mean: 1 ticket count, 2 draw count, 4 loading, 8 stake text, 16 price text, 32
     * title, 64 retail code, 128 included toolbar, 256 view model replaced, 512 full invalidation.
     * The starting value of -1 is replaced by 512 in the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // There are 23 slots: the root at 0, bound views at 1 to 13, and id-only views at 14 to
        // 22. The wrapped toolbar include sits under the root and is stored at index 13.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts = includedLayouts2;
        final String[] includesLayouts = {"include_toolbar_wrapped"};
        final int[] includesIds = {13};
        final int[] layoutIds = {nl.delotto.luckyday.R.layout.include_toolbar_wrapped};
        includedLayouts2.setIncludes(0, includesLayouts, includesIds, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(nl.delotto.luckyday.R.id.nested_scroll, 14);
        sparseIntArray.put(nl.delotto.luckyday.R.id.title_container, 15);
        sparseIntArray.put(nl.delotto.luckyday.R.id.qr_container, 16);
        sparseIntArray.put(nl.delotto.luckyday.R.id.your_retail_code_text, 17);
        sparseIntArray.put(nl.delotto.luckyday.R.id.qr_retail_code, 18);
        sparseIntArray.put(nl.delotto.luckyday.R.id.scan_at_store_text, 19);
        sparseIntArray.put(nl.delotto.luckyday.R.id.tickets_container, 20);
        sparseIntArray.put(nl.delotto.luckyday.R.id.show_tickets_caret, 21);
        sparseIntArray.put(nl.delotto.luckyday.R.id.total_tickets, 22);
    }

    public RetailCodeDetailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, includedLayouts, viewIdMap));
    }

    private RetailCodeDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts each slot to the view type the superclass expects, in the superclass's parameter
        // order; the indices must match those in the static block.
        super(component, root, (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (ToolbarBinding7) bindings[13], (EditText) bindings[1], (ImageView) bindings[18], (ImageView) bindings[5], (ImageView) bindings[21], (LinearLayout) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[4], (ImageView) bindings[3], (View) bindings[2], (TextView) bindings[9], (ConstraintLayout) bindings[20]);
        NestedScrollView nestedScroll = (NestedScrollView) bindings[14];
        ConstraintLayout qrContainer = (ConstraintLayout) bindings[16];
        TextView scanAtStoreText = (TextView) bindings[19];
        ConstraintLayout ticketsContainer = (ConstraintLayout) bindings[20];
        ConstraintLayout titleContainer = (ConstraintLayout) bindings[15];
        TextView totalTickets = (TextView) bindings[22];
        TextView yourRetailCodeText = (TextView) bindings[17];
        // Bound views are untagged once they are mapped, and then only the root is tagged, with
        // this binding.
        this.drawsLabel.setTag(null);
        this.drawCountMultiplierLabel.setTag(null);
        this.priceLabel.setTag(null);
        ViewDataBinding binding = this.toolbarLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.ticketField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.ticketCountContainer.setTag(null);
        this.ticketsLabel.setTag(null);
        this.ticketsList.setTag(null);
        this.titleLabel.setTag(null);
        this.editButton.setTag(null);
        this.titleDivider.setTag(null);
        this.stakeLabel.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        // Listener id 2 is attached to the action button and id 1 to the edit button in
        // executeBindings, and onClick dispatches on these ids.
        this.showTicketsListener = new ClickListener(this, 2);
        this.editListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        setViewModel((RetailCodeDetailViewModel) (Object) viewModel);
        return true;
    }

    @Override
    public final void setViewModel(RetailCodeDetailViewModel viewModel) {
        // Sets bit 256, which is part of every recompute mask (768 and up), so all values derived
        // from the view model are read again from the new instance.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Each onChange helper accepts only fieldId 0, a change of the whole observed object, and ORs
     * its own bit into dirtyFlags under the lock. Any other fieldId returns false, so no rebind is
     * scheduled.
     */
    public final boolean onChangeIncludeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDrawCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePriceText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    /**
     * Loading is the flag that executeBindings uses to switch the title between edit mode and read
     * mode.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeRetailCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStakeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    // Source 1 is the edit button, source 2 the action button.
    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                RetailCodeDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    LiveData<Long> retailCodeId = viewModel.getRetailCodeId();
                    if (retailCodeId != null) {
                        Object obj = retailCodeId.getValue();
                        Long id = (Long) obj;
                        // An event is produced only when the retail code id has a value; the title
                        // in the pair may still be null.
                        if (id != null) {
                            id.longValue();
                            Object titleValue = viewModel.getTitle().getValue();
                            Pair titleAndId = new Pair<>(titleValue, id);
                            // Passes the title and id to whatever observes getExpandedQrEvent();
                            // nothing on this screen changes directly.
                            viewModel.getExpandedQrEvent().setValue(titleAndId);
                        }
                    }
                }
                return;
            }
            return;
        }
        // For the edit button, the tap is tracked first, then loading is set to true. On the next
        // pass this shows and focuses the title field and hides the label, the edit button and the
        // divider.
        RetailCodeDetailViewModel viewModel2 = this.mViewModel;
        if (viewModel2 != null) {
            Context context = getRoot().getContext();
            String description = context.getString(nl.delotto.luckyday.R.string.content_description_edit_retail_code_title);
            viewModel2.trackClick(new EventTracker.ViewDescriptor(2, description));
            viewModel2.getLoading().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String drawCountText;
        String drawsText;
        int edittextVisbility;
        int tryAgainButtonVisibility;
        String stakeText1;
        String price;
        String title;
        int scanAtStoreVisibility;
        int ticketsArrowVisibility;
        String tickets;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RetailCodeDetailViewModel viewModel = this.mViewModel;
        // 895 covers every source bit except 128, plus 256 and 512. A change that affects only the
        // toolbar skips to the else branch, so no view below is touched and only the toolbar's own
        // pass runs.
        if ((895 & dirtyFlags) != 0) {
            // Each mask is one source bit plus 256 and 512. For example, a ticket count change
            // sets bit 1: 1 & 769 is nonzero, so tickets is recomputed, while 1 & 770 and every
            // other mask give zero, so only ticketsLabel is rewritten below.
            if ((dirtyFlags & 769) != 0) {
                LiveData<Integer> ticketCount = viewModel != null ? viewModel.getTicketCount() : null;
                // Registering under local id 0 is what makes a later change of this LiveData come
                // back as case 0 in onFieldChange.
                updateLiveDataRegistration(0, ticketCount);
                Object obj = ticketCount != null ? ticketCount.getValue() : null;
                // count is unboxed through safeUnbox, so a missing ticketCount value picks the
                // plural for 0.
                Integer count = (Integer) obj;
                this.ticketsLabel.getResources().getQuantityString(nl.delotto.luckyday.R.plurals.RetailCode_Overview_Tickets_COPY, ViewDataBinding.safeUnbox(count), count);
                tickets = this.ticketsLabel.getResources().getQuantityString(nl.delotto.luckyday.R.plurals.RetailCode_Overview_Tickets_COPY, ViewDataBinding.safeUnbox(count), count);
            } else {
                tickets = null;
            }
            if ((dirtyFlags & 770) != 0) {
                LiveData<Integer> drawCount = viewModel != null ? viewModel.getDrawCount() : null;
                updateLiveDataRegistration(1, drawCount);
                Object obj2 = drawCount != null ? drawCount.getValue() : null;
                // Unboxed the same way as count above; draws feeds both the plural label and the
                // multiplier string.
                Integer draws = (Integer) obj2;
                this.drawsLabel.getResources().getQuantityString(nl.delotto.luckyday.R.plurals.RetailCode_Overview_Draws_COPY, ViewDataBinding.safeUnbox(draws), draws);
                String drawsText2 = this.drawsLabel.getResources().getQuantityString(nl.delotto.luckyday.R.plurals.RetailCode_Overview_Draws_COPY, ViewDataBinding.safeUnbox(draws), draws);
                drawCountText = this.drawCountMultiplierLabel.getResources().getString(nl.delotto.luckyday.R.string.play_overview_draw_count_multiplier, draws);
                drawsText = drawsText2;
            } else {
                drawCountText = null;
                drawsText = null;
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, loading);
                Object obj3 = loading != null ? loading.getValue() : null;
                // A missing value unboxes to false, so the screen starts in read mode rather than
                // edit mode.
                boolean loadingValue = ViewDataBinding.safeUnbox((Boolean) obj3);
                if ((dirtyFlags & 772) != 0) {
                    if (loadingValue) {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 65536;
                    }
                }
                // When true, the title field is VISIBLE (0) and the label, edit button and divider
                // are GONE (8). When false, the field is INVISIBLE (4), which keeps its space, and
                // the other three are VISIBLE.
                if (loadingValue) {
                    edittextVisbility = 0;
                } else {
                    edittextVisbility = 4;
                }
                if (loadingValue) {
                    tryAgainButtonVisibility = 8;
                } else {
                    tryAgainButtonVisibility = 0;
                }
            } else {
                edittextVisbility = 0;
                tryAgainButtonVisibility = 0;
            }
            if ((dirtyFlags & 776) != 0) {
                LiveData<String> stakeText = viewModel != null ? viewModel.getStakeText() : null;
                updateLiveDataRegistration(3, stakeText);
                Object obj4 = stakeText != null ? stakeText.getValue() : null;
                stakeText1 = (String) obj4;
            } else {
                stakeText1 = null;
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<String> priceText = viewModel != null ? viewModel.getPriceText() : null;
                updateLiveDataRegistration(4, priceText);
                Object obj5 = priceText != null ? priceText.getValue() : null;
                price = (String) obj5;
            } else {
                price = null;
            }
            if ((dirtyFlags & 800) != 0) {
                LiveData<String> title2 = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(5, title2);
                Object obj6 = title2 != null ? title2.getValue() : null;
                title = (String) obj6;
            } else {
                title = null;
            }
            if ((dirtyFlags & 832) != 0) {
                LiveData<Boolean> showTicketCount = viewModel != null ? viewModel.getRetailCode() : null;
                updateLiveDataRegistration(6, showTicketCount);
                Object obj7 = showTicketCount != null ? showTicketCount.getValue() : null;
                // A missing value unboxes to false, which makes the action button GONE.
                boolean ticketCountValue = ViewDataBinding.safeUnbox((Boolean) obj7);
                if ((dirtyFlags & 832) != 0) {
                    if (ticketCountValue) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                if (ticketCountValue) {
                    scanAtStoreVisibility = 0;
                } else {
                    scanAtStoreVisibility = 8;
                }
            } else {
                scanAtStoreVisibility = 0;
            }
            if ((dirtyFlags & 768) != 0) {
                boolean isExpanded = false;
                // isExpanded is a plain getter, not LiveData, so it is read only when the view
                // model is set or on full invalidation (mask 768).
                if (viewModel != null) {
                    isExpanded = viewModel.isExpanded();
                }
                if ((dirtyFlags & 768) != 0) {
                    if (isExpanded) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (isExpanded) {
                    ticketsArrowVisibility = 0;
                } else {
                    // When expanded, the tickets list is shown; when collapsed, it is made GONE.
                    ticketsArrowVisibility = 8;
                }
            } else {
                ticketsArrowVisibility = 0;
            }
        } else {
            edittextVisbility = 0;
            scanAtStoreVisibility = 0;
            ticketsArrowVisibility = 0;
            tickets = null;
            drawCountText = null;
            drawsText = null;
            tryAgainButtonVisibility = 0;
            title = null;
            price = null;
            stakeText1 = null;
        }
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.drawsLabel, drawsText);
            TextViewBindingAdapter.setText(this.drawCountMultiplierLabel, drawCountText);
        }
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, price);
        }
        // Bit 512 is set only by invalidateAll, so the toolbar title, both click listeners and the
        // tracking name are applied on the first pass and after later invalidations, not on every
        // change.
        if ((dirtyFlags & 512) != 0) {
            this.toolbarLayout.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.retail_code_title));
            this.actionButton.setOnClickListener(this.showTicketsListener);
            View view = this.ticketCountContainer;
            ViewBindings.setTrackingName(view, view.getResources().getString(nl.delotto.luckyday.R.string.content_description_retail_code_tickets_overview_action_show));
            this.editButton.setOnClickListener(this.editListener);
        }
        if ((dirtyFlags & 800) != 0) {
            // One title value fills both the editable field and the read-only label, so switching
            // modes shows the same text.
            TextViewBindingAdapter.setText(this.ticketField, title);
            TextViewBindingAdapter.setText(this.titleLabel, title);
        }
        if ((dirtyFlags & 772) != 0) {
            EditText text = this.ticketField;
            text.setVisibility(edittextVisbility);
            // Every pass that carries bit 4, 256 or 512 and lands in edit mode refocuses the field
            // and opens the keyboard, including a pass caused only by a new view model.
            if (edittextVisbility == 0) {
                text.requestFocus();
                ClickTracking.showKeyboard(text);
            }
            this.titleLabel.setVisibility(tryAgainButtonVisibility);
            this.editButton.setVisibility(tryAgainButtonVisibility);
            this.titleDivider.setVisibility(tryAgainButtonVisibility);
        }
        if ((dirtyFlags & 832) != 0) {
            this.actionButton.setVisibility(scanAtStoreVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.ticketsLabel, tickets);
        }
        if ((dirtyFlags & 768) != 0) {
            ViewBindings.setVisibilityDelayed(this.ticketsList, ticketsArrowVisibility, 0);
        }
        if ((776 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.stakeLabel, stakeText1);
        }
        // Runs the toolbar's pending bindings last, after its title has been set under bit 512.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags set, any pending work can only be in the toolbar binding.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 alone is enough, because every recompute mask includes it, so the next pass
            // rereads all sources and reapplies the one-time setup.
            this.dirtyFlags = 512L;
        }
        this.toolbarLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Cases 0 to 6 match the local ids passed to updateLiveDataRegistration in
        // executeBindings, and case 7 is the toolbar include. Case 0 sets bit 1 directly; the
        // other cases delegate to an onChange helper.
        switch (localFieldId) {
            case 0: {
                MutableLiveData ticketCount = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData drawCount = (MutableLiveData) object;
                return onChangeDrawCount(fieldId);
            }
            case 2: {
                MutableLiveData loading = (MutableLiveData) object;
                return onChangeLoading(fieldId);
            }
            case 3: {
                MutableLiveData stakeText = (MutableLiveData) object;
                return onChangeStakeText(fieldId);
            }
            case 4: {
                MutableLiveData priceText = (MutableLiveData) object;
                return onChangePriceText(fieldId);
            }
            case 5: {
                MutableLiveData title = (MutableLiveData) object;
                return onChangeTitle(fieldId);
            }
            case 6: {
                LiveData retailCode = (LiveData) object;
                return onChangeRetailCode(fieldId);
            }
            case 7: {
                ToolbarBinding7 includeToolbar = (ToolbarBinding7) object;
                return onChangeIncludeToolbar(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's own LiveData observers follow the same lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
