/*
 * Binds a PlayRetailCodeDetailViewModel to a retail-code detail screen of 24 mapped views, one of
 * which is an included toolbar binding. Seven LiveData values from the view model each own one
 * dirty bit: ticket count, draw count, loading, draw price, total price, title and has-code.
 * Setting the view model and a full invalidation own two more bits. executeBindings takes a
 * snapshot of those bits, clears them, and recomputes only the values whose bits are set. It then
 * pushes them into the views and rebinds the toolbar. Three click callbacks route back into
 * onClick, which writes to the view model's LiveData or starts a save coroutine, and those writes
 * return through onFieldChange as new dirty bits.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.EventTracker;
import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.mapping.ClickTracking;
import app.retail.qr.SaveRetailCodeCoroutine;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel;

public final class PlayRetailCodeDetailBinding extends RetailCodeDetailBinding implements ClickListener.ClickHandler {
    /**
     * Filled in by the static block; tells mapBindings where the included toolbar layout sits in
     * the view tree.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps the ids of views that have no binding expressions to their slots 15 to 23 in the mapped
     * array.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Created with id 1 and attached to iconView when bit 0x200 is set; onClick switches on that
     * id.
     */
    public final ClickListener mCaretCallback;
    /**
     * Created with id 3 and attached to btnSave when bit 0x200 is set.
     */
    public final ClickListener mEditCallback;
    /**
     * Pending change bits: 0x1 ticket count, 0x2 draw count, 0x4 loading, 0x8 draw price, 0x10
     * total price, 0x20 title, 0x40 has-code, 0x80 toolbar, 0x100 view model, 0x200 full
     * invalidation. All reads and writes of the field happen under this object's lock. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x200.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created with id 2 and attached to secondImage when bit 0x200 is set.
     */
    public final ClickListener mTicketsCallback;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a LiveData change that arrives while views are
        // being updated sets its bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayRetailCodeDetailViewModel viewModel = this.viewModel;
        String ticketCountText;
        int editVisibility;
        boolean buttonEnabled;
        int codeVisibility;
        String drawPrice;
        String totalPrice;
        String title;
        int logoVisibility;
        String drawMultiplierText;
        String drawCountText;
        int ticketsListVisibility;
        // 0x37f covers the seven LiveData bits plus 0x100 and 0x200, and every mask below includes
        // 0x300. So setting the view model or invalidating recomputes every value: after
        // invalidateAll the snapshot is 0x200 and each block below runs.
        if ((0x37fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData ticketCountData;
                if (viewModel != null) {
                    ticketCountData = viewModel.getTicketCount();
                } else {
                    ticketCountData = null;
                }
                // Registers this LiveData as local field 0, so its changes reach onFieldChange
                // case 0 and set bit 0x1. Passing null drops the earlier registration for that
                // slot.
                updateLiveDataRegistration(0, ticketCountData);
                Integer ticketCount;
                if (ticketCountData != null) {
                    ticketCount = (Integer) ticketCountData.getValue();
                } else {
                    ticketCount = null;
                }
                // This first call discards its result; the second call below produces the text. A
                // null ticketCount picks the plural for 0.
                this.infoText.getResources()
                        .getQuantityString(R.plurals.RetailCode_Overview_Tickets_COPY,
                        ViewDataBinding.safeUnbox(ticketCount), ticketCount);
                ticketCountText = this.infoText.getResources()
                        .getQuantityString(R.plurals.RetailCode_Overview_Tickets_COPY,
                        ViewDataBinding.safeUnbox(ticketCount), ticketCount);
            } else {
                ticketCountText = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData drawCountData;
                if (viewModel != null) {
                    drawCountData = viewModel.getDrawCount();
                } else {
                    drawCountData = null;
                }
                // Slot 1, reported back as bit 0x2. The same drawCount feeds both the plural title
                // text and the multiplier string for codeText.
                updateLiveDataRegistration(1, drawCountData);
                Integer drawCount;
                if (drawCountData != null) {
                    drawCount = (Integer) drawCountData.getValue();
                } else {
                    drawCount = null;
                }
                // As with the ticket count, the first call's result is discarded. A null drawCount
                // picks the plural for 0.
                this.titleText.getResources()
                        .getQuantityString(R.plurals.RetailCode_Overview_Draws_COPY,
                        ViewDataBinding.safeUnbox(drawCount), drawCount);
                drawCountText = this.titleText.getResources()
                        .getQuantityString(R.plurals.RetailCode_Overview_Draws_COPY,
                        ViewDataBinding.safeUnbox(drawCount), drawCount);
                // Unlike the plural lookups, this passes drawCount as the format argument without
                // unboxing it.
                drawMultiplierText = this.codeText.getResources()
                        .getString(R.string.play_overview_draw_count_multiplier, drawCount);
            } else {
                drawMultiplierText = null;
                drawCountText = null;
            }
            // The loading value drives three things at once: code input visibility, the save
            // button's enabled state, and the visibility of footer, icon and divider.
            long loadingFlags = dirtyFlags & 0x304L;
            if (loadingFlags != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(2, loadingData);
                // safeUnbox turns a missing or null value into false, so when no view model is
                // bound the screen counts as not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (loading) {
                        flags = dirtyFlags | 0x800L;
                        extraFlags = 131072L;
                    } else {
                        flags = dirtyFlags | 0x400L;
                        extraFlags = 65536L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // The values are View constants. While loading, the input is VISIBLE (0) and
                // footer, icon and divider are GONE (8); otherwise the input is INVISIBLE (4) and
                // keeps its space. For example, loading=true gives editVisibility 0,
                // codeVisibility 8 and buttonEnabled false.
                if (loading) {
                    editVisibility = 0;
                } else {
                    editVisibility = 4;
                }
                buttonEnabled = !loading;
                if (loading) {
                    codeVisibility = 8;
                } else {
                    codeVisibility = 0;
                }
            } else {
                // These defaults are used only when bit 0x304 is clear, and then the block that
                // applies them is skipped as well.
                editVisibility = 0;
                codeVisibility = 0;
                buttonEnabled = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData drawPriceData;
                if (viewModel != null) {
                    drawPriceData = viewModel.getDrawPrice();
                } else {
                    drawPriceData = null;
                }
                // Slot 3, reported back as bit 0x8; the value ends up in closeText.
                updateLiveDataRegistration(3, drawPriceData);
                if (drawPriceData != null) {
                    drawPrice = (String) drawPriceData.getValue();
                } else {
                    drawPrice = null;
                }
            } else {
                drawPrice = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData totalPriceData;
                if (viewModel != null) {
                    totalPriceData = viewModel.getTotalPrice();
                } else {
                    totalPriceData = null;
                }
                // Slot 4, reported back as bit 0x10; the value ends up in priceText.
                updateLiveDataRegistration(4, totalPriceData);
                if (totalPriceData != null) {
                    totalPrice = (String) totalPriceData.getValue();
                } else {
                    totalPrice = null;
                }
            } else {
                totalPrice = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                // Slot 5, reported back as bit 0x20; the title later fills both codeInput and
                // footerText.
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long hasCodeFlags = dirtyFlags & 0x340L;
            if (hasCodeFlags != 0L) {
                LiveData hasCodeData;
                if (viewModel != null) {
                    hasCodeData = viewModel.getHasCode();
                } else {
                    hasCodeData = null;
                }
                updateLiveDataRegistration(6, hasCodeData);
                // A null or missing has-code value counts as false, which makes secondImage GONE
                // (8).
                boolean hasCode = ViewDataBinding.safeUnbox(hasCodeData != null ? (Boolean) hasCodeData.getValue() : null);
                if (hasCodeFlags != 0L) {
                    dirtyFlags |= hasCode ? 32768L : 16384L;
                }
                if (!hasCode) {
                    logoVisibility = 8;
                } else {
                    logoVisibility = 0;
                }
            } else {
                logoVisibility = 0;
            }
            // Tickets expansion is read as a plain boolean, not LiveData, so it is re-read only
            // when the view model is set or everything is invalidated. A change to it alone does
            // not rebind itemList.
            long expandedFlags = dirtyFlags & 0x300L;
            if (expandedFlags != 0L) {
                boolean ticketsExpanded;
                if (viewModel != null) {
                    ticketsExpanded = viewModel.getTicketsExpanded();
                } else {
                    ticketsExpanded = false;
                }
                if (expandedFlags != 0L) {
                    dirtyFlags |= ticketsExpanded ? 8192L : 4096L;
                }
                ticketsListVisibility = ticketsExpanded ? 0 : 8;
            } else {
                ticketsListVisibility = 0;
            }
        } else {
            // Nothing relevant is dirty. Every apply block below tests a bit inside 0x37f, so none
            // of these defaults are ever written to a view.
            drawMultiplierText = null;
            logoVisibility = 0;
            ticketsListVisibility = 0;
            ticketCountText = null;
            title = null;
            drawCountText = null;
            editVisibility = 0;
            drawPrice = null;
            totalPrice = null;
            codeVisibility = 0;
            buttonEnabled = false;
        }
        // Runs whenever loading or the view model changes. Each time the input becomes VISIBLE it
        // also requests focus and calls ClickTracking.showKeyboard, so re-applying while loading
        // is still true focuses the field again.
        if ((dirtyFlags & 0x304L) != 0L) {
            this.btnSave.setEnabled(buttonEnabled);
            EditText codeInput = this.codeInput;
            codeInput.setVisibility(editVisibility);
            if (editVisibility == 0) {
                codeInput.requestFocus();
                ClickTracking.showKeyboard(codeInput);
            }
            this.footerText.setVisibility(codeVisibility);
            this.iconView.setVisibility(codeVisibility);
            this.divider.setVisibility(codeVisibility);
        }
        // Bit 0x200 is set only by invalidateAll, so listeners, the toolbar title and the tracking
        // name are set once per full invalidation, not on each data change.
        if ((0x200L & dirtyFlags) != 0L) {
            this.btnSave.setOnClickListener(this.mEditCallback);
            this.includedToolbar.setTitle(getRoot().getResources().getString(R.string.retail_code_title));
            this.secondImage.setOnClickListener(this.mTicketsCallback);
            View ticketBlock = this.ticketCountContainer;
            ViewBindings.setTrackingName(ticketBlock,
                    ticketBlock.getResources()
                    .getString(R.string.content_description_retail_code_tickets_overview_action_show));
            this.iconView.setOnClickListener(this.mCaretCallback);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // drawCountText and drawMultiplierText were computed only when 0x302 was set, the same
            // mask tested here.
            TextViewBindingAdapter.setText(this.titleText, drawCountText);
            TextViewBindingAdapter.setText(this.codeText, drawMultiplierText);
        }
        if ((0x310L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, totalPrice);
        }
        if ((0x320L & dirtyFlags) != 0L) {
            // The same title string goes into both the editable code input and the footer text.
            TextViewBindingAdapter.setText(this.codeInput, title);
            TextViewBindingAdapter.setText(this.footerText, title);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            this.secondImage.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, ticketCountText);
        }
        if ((0x300L & dirtyFlags) != 0L) {
            // itemList follows ticketsExpanded: VISIBLE (0) when expanded, GONE (8) otherwise.
            ViewBindings.setVisibilityDelayed(this.itemList, ticketsListVisibility, 0);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.closeText, drawPrice);
        }
        // Lets the included toolbar, which keeps its own dirty flags, run its pending bindings in
        // the same pass.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding or the included toolbar still has bits set.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them; 0x200 alone is enough because
            // every mask in executeBindings contains it.
            this.mDirtyFlags = 512L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateLiveDataRegistration: 0 ticket count, 1 draw
        // count, 2 loading, 3 draw price, 4 total price, 5 title, 6 has-code. Only fieldId 0, a
        // change to the whole object, sets a bit. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                return onChangeRetailCode(fieldId);
            case 2:
                return onChangeQrCode(fieldId);
            case 3:
                return onChangeSubtitle(fieldId);
            case 4:
                return onChangeTitle(fieldId);
            case 5:
                return onChangeCodeText(fieldId);
            case 6:
                return onChangeTicketsVisible(fieldId);
            case 7:
                return onChangeToolbar(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner on so the toolbar's own LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.includedToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is not checked: any variable is treated as the view model and true is always
        // returned, so a value of another type fails the cast.
        setViewModel((PlayRetailCodeDetailViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(PlayRetailCodeDetailViewModel playRetailCodeDetailViewModel) {
        this.viewModel = playRetailCodeDetailViewModel;
        synchronized (this) {
            // Bit 0x100 is in every mask in executeBindings, so a new view model refreshes all
            // values and re-registers every LiveData slot against it.
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    static {
        String[] layouts = {"include_toolbar_wrapped"};
        // 24 is the total number of mapped views, the same count passed to mapBindings. Slot 0,
        // the root, holds the one include, which goes into slot 14.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(24);
        INCLUDED_LAYOUTS.setIncludes(0, layouts, new int[]{14}, new int[]{R.layout.include_toolbar_wrapped});
        VIEW_IDS = new SparseIntArray();
        // Of slots 15 to 23, only 15, 19 and 22 are passed on to the superclass.
        VIEW_IDS.put(R.id.nested_scroll, 15);
        VIEW_IDS.put(R.id.title_container, 16);
        VIEW_IDS.put(R.id.qr_container, 17);
        VIEW_IDS.put(R.id.your_retail_code_text, 18);
        VIEW_IDS.put(R.id.qr_retail_code, 19);
        VIEW_IDS.put(R.id.scan_at_store_text, 20);
        VIEW_IDS.put(R.id.tickets_container, 21);
        VIEW_IDS.put(R.id.show_tickets_caret, 22);
        VIEW_IDS.put(R.id.total_tickets, 23);
    }

    public PlayRetailCodeDetailBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree once and returns the 24-slot array that the
        // private constructor consumes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private PlayRetailCodeDetailBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slots 1 to 13 hold views with expressions, 14 the toolbar binding, and 15, 19 and 22
        // extra views. This order must match the superclass constructor's parameter order.
        super(component, view,
                (AppCompatButton) mapBindings[13],
                (TextView) mapBindings[10],
                (TextView) mapBindings[11],
                (TextView) mapBindings[12],
                (ToolbarBinding7) mapBindings[14],
                (EditText) mapBindings[1],
                (NestedScrollView) mapBindings[15],
                (ImageView) mapBindings[19],
                (ImageView) mapBindings[5],
                (ImageView) mapBindings[22],
                (LinearLayout) mapBindings[6],
                (TextView) mapBindings[7],
                (RecyclerView) mapBindings[8],
                (TextView) mapBindings[4],
                (ImageView) mapBindings[3],
                (View) mapBindings[2],
                (TextView) mapBindings[9]);

        // The layout tags let mapBindings find each view; they are cleared once every view is held
        // in a field.
        this.btnSave.setTag(null);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        this.priceText.setTag(null);
        ViewDataBinding toolbarBinding = this.includedToolbar;
        // Links the toolbar binding to this one as a contained binding.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.codeInput.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.secondImage.setTag(null);
        this.ticketCountContainer.setTag(null);
        this.infoText.setTag(null);
        this.itemList.setTag(null);
        this.footerText.setTag(null);
        this.iconView.setTag(null);
        this.divider.setTag(null);
        this.closeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.mTicketsCallback = new ClickListener(this, 2);
        this.mCaretCallback = new ClickListener(this, 1);
        this.mEditCallback = new ClickListener(this, 3);
        // Runs after the three callbacks exist, because the first pass, driven by bit 0x200,
        // attaches them to their views.
        invalidateAll();
    }

    /**
     * Like each onChange helper below, this sets one bit and returns true only for fieldId 0. This
     * one sets 0x80 for a change from slot 7.
     */
    public final boolean onChangeToolbar(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, whose LiveData is the draw count; 0x2 refreshes titleText and codeText.
     */
    public final boolean onChangeRetailCode(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 4, the total price; 0x10 refreshes priceText.
     */
    public final boolean onChangeTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the loading flag; 0x4 re-applies the state of the input, button, footer,
     * icon and divider.
     */
    public final boolean onChangeQrCode(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 6, the has-code flag; 0x40 re-applies secondImage visibility.
     */
    public final boolean onChangeTicketsVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 5, the title; 0x20 updates codeInput and footerText.
     */
    public final boolean onChangeCodeText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, the draw price; 0x8 updates closeText.
     */
    public final boolean onChangeSubtitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    // Callback ids: 1 = edit the code, 2 = open the QR code, 3 = save the code.
    @Override
    public final void onClick(int i) {
        View view = getRoot();
        // Id 1 comes from iconView. It tracks the click and sets loading to true. The loading
        // observer then sets bit 0x4, and the next pass shows and focuses the code input, disables
        // btnSave and hides footer, icon and divider.
        if (i == 1) {
            PlayRetailCodeDetailViewModel playRetailCodeDetailViewModel = this.viewModel;
            if (playRetailCodeDetailViewModel != null) {
                Context context = view.getContext();
                String string = context.getString(R.string.content_description_edit_retail_code_title);
                playRetailCodeDetailViewModel.trackClick(new EventTracker.ViewDescriptor(2, string));
                playRetailCodeDetailViewModel.getLoading().setValue(Boolean.TRUE);
            }
        } else if (i != 2) {
            // Id 3 comes from btnSave; any id other than 1, 2 or 3 is ignored.
            if (i != 3) {
                return;
            }
            PlayRetailCodeDetailViewModel playRetailCodeDetailViewModel = this.viewModel;
            if (playRetailCodeDetailViewModel != null) {
                Context context = view.getContext();
                // The overlay is closed first, then the click is tracked, then the save starts.
                playRetailCodeDetailViewModel.getCloseOverlayEvent().setValue(kotlin.Unit.INSTANCE);
                String string = context.getString(R.string.save_retail_code);
                playRetailCodeDetailViewModel.trackClick(new EventTracker.ViewDescriptor(1, string));
                // The save runs on Dispatchers.Default in a new CoroutineScope made for this
                // click, so it is not tied to the view model or view lifecycle. Nothing here waits
                // for it or keeps its Job.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveRetailCodeCoroutine(playRetailCodeDetailViewModel).invoke(continuation));
            }
        } else {
            // Id 2 comes from secondImage, which is visible only while has-code is true.
            PlayRetailCodeDetailViewModel playRetailCodeDetailViewModel = this.viewModel;
            if (playRetailCodeDetailViewModel != null) {
                // If the LiveData is missing or the code is null, the click ends without effect.
                LiveData liveData = playRetailCodeDetailViewModel.getPbCode();
                if (liveData != null) {
                    String code = (String) liveData.getValue();
                    // The QR event fires only when a code is present and passes the StringsKt.isBlank
                    // check. It carries the current title and the code as a pair.
                    if (code != null && !StringsKt.isBlank(code)) {
                        Object title = playRetailCodeDetailViewModel.getTitle().getValue();
                        Pair titleAndCode = new Pair<>(title, code);
                        playRetailCodeDetailViewModel.getOpenQrEvent().setValue(titleAndCode);
                    }
                }
            }
        }
    }
}
