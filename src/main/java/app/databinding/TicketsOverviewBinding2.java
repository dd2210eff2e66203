/*
 * Binds a tickets overview screen's views to a TicketsOverviewViewModel's LiveData values and
 * config. Bits in mDirtyFlags record what changed: setViewModel, invalidateAll and onFieldChange,
 * through the onChange helpers, set them, and executeBindings snapshots and clears them under the
 * lock, re-reads only the values whose bit is set, re-registers their observers and updates the
 * matching views. An included layout at binding slot 7 is held as emptyStateBinding, and
 * invalidation, pending checks, lifecycle owner and execution are each forwarded to it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.animation.ViewBindings;
import styling.TextStyles;
import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel;

public final class TicketsOverviewBinding2 extends TicketsOverviewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bits: 0x1 allFlagged, 0x2 resultText, 0x4 slot 2, 0x8 title, 0x10 freeTicketsText, 0x20
     * hasFreeTickets, 0x40 anyChecked, 0x80 view model, 0x200 invalidateAll; bits from 0x400 up
     * are set by executeBindings to note which branch a value took.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleText;
    public final TextView messageText;

    static {
        String[] includeTags;
        // Eight binding slots; the include tagged include_toolbar_result under the root in slot 0
        // becomes a binding at slot 7, and with no id map every other view is found by its tag.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includes;
        includeTags = new String[]{"include_toolbar_result"};
        includes.setIncludes(0, includeTags, new int[]{7}, new int[]{nl.delotto.luckyday.R.layout.include_toolbar_result});
    }

    public TicketsOverviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private TicketsOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[3], (ToolbarBinding3) bindings[7],
                (RecyclerView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[2]);
        this.addButton.setTag(null);
        // Linking the included binding as contained routes its own rebind requests to this
        // binding.
        ViewDataBinding binding = this.emptyStateBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.ticketsList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[6];
        this.messageText.setTag(null);
        this.contentLayout.setTag(null);
        this.summaryText.setTag(null);
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // This layout takes a TicketsOverviewViewModel; any other value throws ClassCastException.
        setViewModel((TicketsOverviewViewModel) ViewModel);
        return true;
    }

    @Override
    public final void setViewModel(TicketsOverviewViewModel viewModel) {
        // Bit 0x80 lies in each data mask in executeBindings, so a new view model makes it re-read
        // all values and re-register every observer.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void refreshTickets() {
    }

    /**
     * Each onChange helper sets one dirty bit only for a whole-value change (fieldId 0) and
     * returns whether it did; onFieldChange picks the helper by the local slot the observer was
     * registered at.
     */
    public final boolean onChangeUnknownField(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketCount(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWinnings(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDrawDate(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketStatus(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyState(int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TicketsOverviewViewModel viewModel = this.viewModel;
        int addButtonVisibility = 0;
        String viewModelResultText;
        String viewModelSummaryClaim;
        String viewModelSummaryMessage;
        String viewModelFreeTicketsText;
        int isViewModelHasFreeTickets;
        Drawable contentBackground;
        float viewModelBottomPadding;
        String viewModelTitle;
        int checkedVisibility;
        // 0x2fb is the union of the data bits plus 0x200; when none is set, every value falls to
        // its default and none of the blocks below runs.
        if ((dirtyFlags & 0x2fbL) != 0L) {
            // 8 is View.GONE, the default for the content and summary unless anyChecked turns it
            // to 0.
            checkedVisibility = 8;

            if ((dirtyFlags & 0x281L) != 0L) {
                // Slot 0 observes allFlagged; the add button is VISIBLE only when it holds true,
                // and a null LiveData or value counts as false and hides it.
                LiveData viewModelAllFlagged = viewModel != null ? viewModel.getAllFlagged() : null;
                updateLiveDataRegistration(0, viewModelAllFlagged);
                boolean allFlagged = ViewDataBinding.safeUnbox(
                        viewModelAllFlagged != null ? (Boolean) viewModelAllFlagged.getValue() : null);
                dirtyFlags |= allFlagged ? 0x20000L : 0x10000L;
                if (!allFlagged) {
                    addButtonVisibility = 8;
                }
            }

            if ((dirtyFlags & 0x282L) != 0L) {
                // read viewModel.resultText
                LiveData viewModelResultTextData = viewModel != null ? viewModel.getResultText() : null;
                // Slot 1 observes resultText; its changes arrive through onChangeWinnings as bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelResultTextData);
                viewModelResultText = viewModelResultTextData != null ? (String) viewModelResultTextData.getValue() : null;
            } else {
                viewModelResultText = null;
            }

            // The config values are not observed, so they refresh only when the view model is set
            // or all is invalidated, and with a null view model both stay null. Example: a game
            // disclaimer "A" and tax "B" give "A B"; a null part is concatenated as the text null.
            if ((dirtyFlags & 0x280L) != 0L && viewModel != null) {
                // read viewModel.config.getValue().getLinks().getDisclaimer()
                viewModelSummaryClaim = viewModel.getConfigSubject().getValue().getLinks().getDisclaimer();
                // read viewModel.config.getValue().getGame().getDisclaimer() + " " +
                // viewModel.config.getValue().getGame().getGamblingTax()
                viewModelSummaryMessage = viewModel.getConfigSubject().getValue().getGame().getDisclaimer() + " "
                        + viewModel.getConfigSubject().getValue().getGame().getGamblingTax();
            } else {
                viewModelSummaryClaim = null;
                viewModelSummaryMessage = null;
            }

            if ((dirtyFlags & 0x288L) != 0L) {
                // read viewModel.title
                LiveData viewModelTitleData = viewModel != null ? viewModel.getTitle() : null;
                // Slot 3 observes title, which is handed to the included layout; its changes
                // arrive through onChangeTicketStatus as bit 0x8.
                updateLiveDataRegistration(3, viewModelTitleData);
                viewModelTitle = viewModelTitleData != null ? (String) viewModelTitleData.getValue() : null;
            } else {
                viewModelTitle = null;
            }

            if ((dirtyFlags & 0x290L) != 0L) {
                // read viewModel.freeTicketsText
                LiveData viewModelFreeTicketsTextData = viewModel != null ? viewModel.getFreeTicketsText() : null;
                // Slot 4 observes freeTicketsText; its changes arrive through onChangeTicketCount
                // as bit 0x10.
                updateLiveDataRegistration(4, viewModelFreeTicketsTextData);
                viewModelFreeTicketsText = viewModelFreeTicketsTextData != null
                        ? (String) viewModelFreeTicketsTextData.getValue() : null;
            } else {
                viewModelFreeTicketsText = null;
            }

            if ((dirtyFlags & 0x2a0L) != 0L) {
                // read viewModel.hasFreeTickets
                LiveData viewModelHasFreeTickets = viewModel != null ? viewModel.getHasFreeTickets() : null;
                // Slot 5 observes hasFreeTickets, which picks the content background (neon
                // gradient when true) and the title highlight; its changes arrive through
                // onChangeEmptyState as bit 0x20.
                updateLiveDataRegistration(5, viewModelHasFreeTickets);
                isViewModelHasFreeTickets = ViewDataBinding.safeUnbox(
                        viewModelHasFreeTickets != null ? (Boolean) viewModelHasFreeTickets.getValue() : null) ? 1 : 0;
                if (isViewModelHasFreeTickets != 0) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x40000L;
                }
                contentBackground = AppCompatResources.getDrawable(contentLayout.getContext(),
                        isViewModelHasFreeTickets != 0 ? nl.delotto.luckyday.R.drawable.blue_gradient_neon
                                : nl.delotto.luckyday.R.drawable.blue_gradient);
            } else {
                isViewModelHasFreeTickets = 0;
                contentBackground = null;
            }

            if ((dirtyFlags & 0x2c0L) != 0L) {
                // read viewModel.anyChecked
                LiveData viewModelAnyChecked = viewModel != null ? viewModel.getAnyChecked() : null;
                // Slot 6 observes anyChecked; its changes arrive through onChangeDrawDate as bit
                // 0x40.
                updateLiveDataRegistration(6, viewModelAnyChecked);
                boolean anyChecked = ViewDataBinding.safeUnbox(
                        viewModelAnyChecked != null ? (Boolean) viewModelAnyChecked.getValue() : null);
                // Once a result is checked, the content and summary are shown and the list has no
                // bottom padding; otherwise both are GONE and the list gets the dimension padding.
                if (anyChecked) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
                if (anyChecked) {
                    checkedVisibility = 0;
                }
                if (anyChecked) {
                    viewModelBottomPadding = 0.0F;
                } else {
                    viewModelBottomPadding = ticketsList.getResources()
                            .getDimension(nl.delotto.luckyday.R.dimen.ticket_list_bottom_padding);
                }
            } else {
                viewModelBottomPadding = 0.0F;
                // Here checkedVisibility goes back to VISIBLE, but the views that use it are only
                // updated when 0x2c0 is dirty, and that branch is not taken.
                checkedVisibility = 0;
            }
        } else {
            viewModelBottomPadding = 0.0F;
            addButtonVisibility = 0;
            isViewModelHasFreeTickets = 0;
            checkedVisibility = 0;
            viewModelResultText = null;
            viewModelSummaryClaim = null;
            viewModelSummaryMessage = null;
            viewModelFreeTicketsText = null;
            contentBackground = null;
            viewModelTitle = null;
        }
        // Each view update below uses the same mask as the read above it, so a view changes only
        // when its source value was re-read.
        if ((dirtyFlags & 0x281L) != 0L) {
            this.addButton.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            this.emptyStateBinding.setTitle(viewModelTitle);
        }
        // 0x200 comes only from invalidateAll, so the included layout gets the close icon and its
        // description text on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.emptyStateBinding.setIcon(
                    AppCompatResources.getDrawable(getRoot().getContext(), nl.delotto.luckyday.R.drawable.ic_close_black_24dp));
            this.emptyStateBinding.setSubtitle(
                    getRoot().getResources().getString(nl.delotto.luckyday.R.string.content_description_close));
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            View view = this.ticketsList;
            // round to whole pixels, keeping a non-zero padding at least one pixel
            int bottomPaddingPixels = (int) (0.5F + viewModelBottomPadding);
            // Examples: 12.6 gives (int) 13.1 = 13; 0.3 gives (int) 0.8 = 0, then 1 because it is
            // positive; -0.3 gives (int) 0.2 = 0, then -1; an exact 0 stays 0.
            if (bottomPaddingPixels == 0) {
                if (viewModelBottomPadding == 0.0F) {
                    bottomPaddingPixels = 0;
                } else if (viewModelBottomPadding > 0.0F) {
                    bottomPaddingPixels = 1;
                } else {
                    bottomPaddingPixels = -1;
                }
            }
            // Only the bottom padding changes; the other three sides are read back from the list
            // and kept.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPaddingPixels);
            this.contentLayout.setVisibility(checkedVisibility);
            this.summaryText.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelResultText);
            ViewBindings.setVisibleIfNotBlank(this.titleText, viewModelResultText);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            // titleText shows resultText, but its highlight follows hasFreeTickets.
            TextStyles.setHighlighted(this.titleText, isViewModelHasFreeTickets != 0);
            this.contentLayout.setBackground(contentBackground);
        }
        if ((dirtyFlags & 0x290L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, viewModelFreeTicketsText);
            ViewBindings.setVisibleIfNotBlank(this.messageText, viewModelFreeTicketsText);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryMessage);
            // The summary shows the game disclaimer and tax, and its click action gets the links
            // disclaimer value.
            ViewBindings.setClickAction(this.summaryText, viewModelSummaryClaim);
        }
        // Runs the included binding's pending work in this same pass, after the title, icon and
        // subtitle were handed to it.
        executeBindingsOn(this.emptyStateBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this binding stays dirty until both
        // are bound.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the initial all-ones value, and 0x200 alone is enough because
            // every mask in executeBindings contains it.
            this.mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated too, so its views are refilled on the same rebind.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0 is allFlagged and sets bit 0x1 directly, only for a whole-value change
            // (fieldId 0).
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData data = (LiveData) object;
                return onChangeWinnings(fieldId);
            }
            case 2: {
                ToolbarBinding3 toolbarBinding = (ToolbarBinding3) object;
                return onChangeUnknownField(fieldId);
            }
            case 3: {
                LiveData data = (LiveData) object;
                return onChangeTicketStatus(fieldId);
            }
            case 4: {
                LiveData data = (LiveData) object;
                return onChangeTicketCount(fieldId);
            }
            case 5: {
                MutableLiveData data = (MutableLiveData) object;
                return onChangeEmptyState(fieldId);
            }
            case 6: {
                LiveData data = (LiveData) object;
                return onChangeDrawDate(fieldId);
            }
            // Any other slot is not observed here and reports no change.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so any LiveData it binds is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }
}
