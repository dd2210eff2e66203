/*
 * Binds a subscription checkout overview layout to a PlayOverviewSubscriptionViewModel using the
 * Data Binding runtime. The constructor places the inflated views into a 43-slot array, passes
 * them to the superclass fields, and triggers a full invalidation. Each LiveData the view model
 * exposes is observed under its own local field id. A change sets a matching bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * LiveData whose bits are set, and pushes text, visibility, padding and enabled state onto the
 * views, while the check box and link text route clicks back through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import callback.ClickListener;

import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.BasePlayOverviewSubscriptionViewModel;
import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel;

/**
 * Acts both as the layout binding and as the ClickHandler that ClickListener instances call with
 * their source id, so the click callbacks need no separate object.
 */
public final class PlayOverviewSubscriptionBinding2 extends PlayOverviewSubscriptionBinding implements ClickListener.ClickHandler {

    /**
     * The 43 slots cover every view mapBindings can place: slot 0 is the root, slots 1 to 20 are
     * views with bound expressions, 21 is the included toolbar binding and 22 to 42 are id-only
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the toolbar container, hosts the include_toolbar layout, and its binding is
        // stored in slot 21.
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{21}, new int[]{nl.delotto.luckyday.R.layout.include_toolbar});
        // These views have ids but no expressions, and this table tells mapBindings which slot
        // each id fills so the superclass can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.luckyday.R.id.appBarLayout, 22);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.scroller, 23);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.container, 24);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.stepper, 25);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.title, 26);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.info_card, 27);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.summary_logo, 28);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.show_tickets_caret, 29);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.ticket_seperator, 30);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.total_separator2, 31);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.total_tickets, 32);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.final_price_text, 33);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.abbo_details_title, 34);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.abbo_info_card, 35);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.subscription_details_icon, 36);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.payment_block_title, 37);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.payment_info_title, 38);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.sub_info_seperator, 39);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.calendar_icon, 40);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.draws, 41);
        sViewsWithIds.put(nl.delotto.luckyday.R.id.agreement_container, 42);
    }
    /**
     * Source ids 1 and 2 are passed back to onClick and pick the branch there; they are attached
     * to the check box and the link text only when a full invalidation runs.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x1000 follow local field
     * ids 0 to 12: discount code, message, error, subtitle, ticket count, isLoading, selected
     * count, single ticket, days text, error text, toolbar, draw time and status. 0x4000 marks a
     * new view model and 0x8000 a full invalidation. Higher bits are only set inside
     * executeBindings, to record which branch a derived value took. The field starts as -1 until
     * the constructor's invalidateAll replaces it with 0x8000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and uses the include and id tables above to fill
     * the 43-entry array before the private constructor casts its entries.
     */
    public PlayOverviewSubscriptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private PlayOverviewSubscriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, so each index must match the slot mapBindings assigned to
        // that view and the order of the superclass constructor's parameters.
        super(bindingComponent, root
            , (AppCompatButton) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (ToolbarBinding) bindings[21]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[29]
            , (StepperView) bindings[25]
            , (CheckBox) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings read to locate each bound view, so those markers are not
        // left behind as ordinary view tags.
        this.btnCheckOut.setTag(null);
        this.checkoutContainer.setTag(null);
        this.errorLayout.setTag(null);
        this.errorMessageText.setTag(null);
        this.drawsMultiplierText.setTag(null);
        this.subtitleText.setTag(null);
        this.drawsPerIntervalText.setTag(null);
        this.messageText.setTag(null);
        // Registers the included toolbar as a child binding; the null check covers a slot that
        // mapBindings left empty.
        ViewDataBinding toolbarBinding = this.includedToolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.footerLayout.setTag(null);
        this.infoText.setTag(null);
        this.noteText.setTag(null);
        this.warningText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.linkText.setTag(null);
        this.buttonContainer.setTag(null);
        this.footnoteText.setTag(null);
        this.itemList.setTag(null);
        this.captionText.setTag(null);
        this.toolbarContainer.setTag(null);
        this.discountCodeText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets later lookups on the root
        // view find it.
        root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // The initial 0x8000 bit is in every section mask of executeBindings, so the first pass
        // reads every LiveData, attaches both click listeners and sets the toolbar title.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The variable is cast through Object to the screen's own view model type. A model
        // that is not a PlayOverviewSubscriptionViewModel fails with ClassCastException, so this
        // always returns true or throws.
        setViewModel((PlayOverviewSubscriptionViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(PlayOverviewSubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only 0x4000 is added, and every section mask includes it. The next pass therefore
            // re-reads all LiveData from the new model and moves each observer registration onto
            // it. With a null model each slot is registered to null and the text views receive
            // null.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * LiveData observers report a change with field id 0; any other id leaves the flags alone and
     * returns false, so no rebind follows. 0x400 is outside the 0xdbff gate in executeBindings, so
     * a toolbar-only change skips every view model read.
     */
    public final boolean onChangeIncludedToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 re-runs the selected-count section, which rebuilds both the multiplier text and the
     * draws-per-interval plural.
     */
    public final boolean onChangeViewModelSelectedCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 is in both the error section mask 0xc004 and the status mask 0xd024, so an error change
     * refreshes the error views and also recomputes whether the checkout button is enabled.
     */
    public final boolean onChangeViewModelError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 is in the isLoading section mask and the status mask 0xd024, so it updates the check
     * box and the button's enabled state together.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 only affects the visibility of buttonContainer.
     */
    public final boolean onChangeViewModelIsSingleTicket(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1000 appears only in the mask 0xd024, so a status change re-evaluates the button's enabled
     * state and nothing else.
     */
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDaysText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelErrorText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDrawTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 re-runs the ticket section, which sets both the footnote plural and the show-or-hide
     * caption.
     */
    public final boolean onChangeViewModelTicketCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Source id 1 comes from mCallback1 on agreeCheckBox and 2 from mCallback2 on linkText.
        // Both branches read isLoading and write its negation back to the same LiveData, and that
        // change then comes back through field 5 as a rebind.
        if (sourceId != 1) {
            if (sourceId == 2) {
                BasePlayOverviewSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData modelIsLoading = viewModel.isLoading();
                    if (modelIsLoading != null) {
                        boolean isLoadingValue = (Boolean) modelIsLoading.getValue();
                        viewModel.isLoading().setValue(!isLoadingValue);
                    }
                }
            }
        } else {
            BasePlayOverviewSubscriptionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData modelIsLoading = viewModel.isLoading();
                if (modelIsLoading != null) {
                    boolean isLoadingValue = (Boolean) modelIsLoading.getValue();
                    viewModel.isLoading().setValue(!isLoadingValue);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PlayOverviewSubscriptionViewModel viewModel = this.viewModel;
        nl.jalsatra.android.core.error.Error viewModelError;
        String discountCodeValue;
        float topPadding;
        String drawTimeValue;
        Integer ticketCount;
        int errorVisibility;
        String messageValue;
        boolean notLoading;
        boolean useSingleOptionState;
        String subtitleValue;
        String drawsPerIntervalValue;
        Boolean isLoadingValue;
        String multiplierValue;
        int ticketListVisibility;
        LiveData errorLiveData;
        String ticketsValue;
        String errorMessage;
        int buttonContainerVisibility;
        String daysTextValue;
        LiveData isLoadingLiveData;
        boolean isLoadingUnboxed;
        String errorTextValue;
        // 0xdbff covers every field bit except the toolbar's 0x400 and the unused 0x2000. When
        // only the toolbar changed, all locals take the defaults in the else branch and only
        // executeBindingsOn runs.
        if ((dirtyFlags & 0xdbffL) != 0L) {
            // Each section tests its own field bit together with 0xc000, the view-model and
            // full-invalidate bits. The section re-fetches the LiveData and re-registers it under
            // the same slot, so the observer follows the model's current instance; a null model
            // registers null and yields a null value.
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData discountCodeLiveData;
                if (viewModel != null) {
                    discountCodeLiveData = viewModel.getDiscountCode();
                } else {
                    discountCodeLiveData = null;
                }
                updateLiveDataRegistration(0, discountCodeLiveData);
                if (discountCodeLiveData != null) {
                    discountCodeValue = (String) discountCodeLiveData.getValue();
                } else {
                    discountCodeValue = null;
                }
            } else {
                discountCodeValue = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData messageLiveData;
                if (viewModel != null) {
                    messageLiveData = viewModel.getMessage();
                } else {
                    messageLiveData = null;
                }
                updateLiveDataRegistration(1, messageLiveData);
                if (messageLiveData != null) {
                    messageValue = (String) messageLiveData.getValue();
                } else {
                    messageValue = null;
                }
            } else {
                messageValue = null;
            }
            // errorFlags is kept so the same mask can be tested again after hasError is known.
            long errorFlags = dirtyFlags & 0xc004L;
            if (errorFlags != 0L) {
                if (viewModel != null) {
                    errorLiveData = viewModel.getError();
                } else {
                    errorLiveData = null;
                }
                updateLiveDataRegistration(2, errorLiveData);
                if (errorLiveData != null) {
                    viewModelError = (nl.jalsatra.android.core.error.Error) errorLiveData.getValue();
                } else {
                    viewModelError = null;
                }
                if (viewModelError != null) {
                    errorMessage = viewModelError.getErrorMessage();
                } else {
                    errorMessage = null;
                }
                boolean hasError = viewModelError != null;
                if (errorFlags != 0L) {
                    if (hasError) {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }
                // 0 and 8 are the View.VISIBLE and View.GONE constants, so the error layout shows
                // only while the error LiveData holds a non-null value.
                if (hasError) {
                    errorVisibility = 0;
                } else {
                    errorVisibility = 8;
                }
                // The container's top padding switches between two dimension resources: the
                // no-top-padding one while an error is shown, the normal one otherwise.
                topPadding = checkoutContainer.getResources()
                        .getDimension(hasError ? nl.delotto.luckyday.R.dimen.checkout_container_no_top_padding
                        : nl.delotto.luckyday.R.dimen.checkout_container_top_padding);
            } else {
                // These defaults are never written to views, because every use of them is gated by
                // the same 0xc004 mask that skipped this branch.
                errorVisibility = 0;
                topPadding = 0.0F;
                errorLiveData = null;
                viewModelError = null;
                errorMessage = null;
            }
            // useSingleOptionState is read by a plain getter rather than from a LiveData, so it is
            // only refreshed when the ticket count, the view model or the whole binding changes.
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData ticketCountLiveData;
                if (viewModel != null) {
                    useSingleOptionState = viewModel.getUseSingleOptionState();
                    ticketCountLiveData = viewModel.getTicketCount();
                } else {
                    useSingleOptionState = false;
                    ticketCountLiveData = null;
                }
                updateLiveDataRegistration(4, ticketCountLiveData);
                if ((dirtyFlags & 0xc000L) != 0L) {
                    dirtyFlags |= useSingleOptionState ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc010L) != 0L) {
                    // The bit recorded here decides which caption plural is built below: 0x8000000
                    // for the hide-tickets text and 0x4000000 for the show-tickets text.
                    if (useSingleOptionState) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The ticket list is GONE unless the single-option state is on. When only the
                // ticket count changed, the value stays 0 but is not applied, since the itemList
                // write is gated by 0xc000.
                if ((dirtyFlags & 0xc000L) != 0L && !useSingleOptionState) {
                    ticketListVisibility = 8;
                } else {
                    ticketListVisibility = 0;
                }
                if (ticketCountLiveData != null) {
                    ticketCount = (Integer) ticketCountLiveData.getValue();
                } else {
                    ticketCount = null;
                }
                footnoteText.getResources()
                        .getQuantityString(nl.delotto.luckyday.R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.safeUnbox(ticketCount),
                        ticketCount);
                // safeUnbox turns a null count into quantity 0, while the raw Integer is passed as
                // the format argument. For a count of 3, the plural form for 3 is chosen and
                // formatted with 3.
                ticketsValue = footnoteText.getResources()
                        .getQuantityString(nl.delotto.luckyday.R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.safeUnbox(ticketCount),
                        ticketCount);
            } else {
                ticketsValue = null;
                useSingleOptionState = false;
                ticketCount = null;
                ticketListVisibility = 0;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData subtitleLiveData;
                if (viewModel != null) {
                    subtitleLiveData = viewModel.getSubtitle();
                } else {
                    subtitleLiveData = null;
                }
                updateLiveDataRegistration(3, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleValue = (String) subtitleLiveData.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                if (viewModel != null) {
                    isLoadingLiveData = viewModel.isLoading();
                } else {
                    isLoadingLiveData = null;
                }
                updateLiveDataRegistration(5, isLoadingLiveData);
                if (isLoadingLiveData != null) {
                    isLoadingValue = (Boolean) isLoadingLiveData.getValue();
                } else {
                    isLoadingValue = null;
                }
                // safeUnbox maps a null Boolean to false, so a missing isLoading value unchecks
                // the box.
                isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoadingValue);
            } else {
                isLoadingLiveData = null;
                isLoadingValue = null;
                isLoadingUnboxed = false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData selectedCountLiveData;
                if (viewModel != null) {
                    selectedCountLiveData = viewModel.getSelectedCount();
                } else {
                    selectedCountLiveData = null;
                }
                updateLiveDataRegistration(6, selectedCountLiveData);
                Integer selectedCount;
                if (selectedCountLiveData != null) {
                    selectedCount = (Integer) selectedCountLiveData.getValue();
                } else {
                    selectedCount = null;
                }
                // The multiplier uses an ordinary string resource with selectedCount as its format
                // argument, while the line below picks a plural form from the same count, with
                // null counted as 0.
                multiplierValue = drawsMultiplierText.getResources()
                        .getString(nl.delotto.luckyday.R.string.play_overview_subscription_draws_per_interval_multiplier,
                        selectedCount);
                drawsPerIntervalText.getResources()
                        .getQuantityString(nl.delotto.luckyday.R.plurals.Subscriptions_CheckOut_DrawsPerInterval_COPY,
                        ViewDataBinding.safeUnbox(selectedCount), selectedCount);
                drawsPerIntervalValue = drawsPerIntervalText.getResources()
                        .getQuantityString(nl.delotto.luckyday.R.plurals.Subscriptions_CheckOut_DrawsPerInterval_COPY,
                        ViewDataBinding.safeUnbox(selectedCount), selectedCount);
            } else {
                drawsPerIntervalValue = null;
                multiplierValue = null;
            }
            // singleTicketFlags is reused after the value is read to record which branch was
            // taken.
            long singleTicketFlags = dirtyFlags & 0xc080L;
            if (singleTicketFlags != 0L) {
                LiveData isSingleTicketLiveData;
                if (viewModel != null) {
                    isSingleTicketLiveData = viewModel.isSingleTicket();
                } else {
                    isSingleTicketLiveData = null;
                }
                updateLiveDataRegistration(7, isSingleTicketLiveData);
                // A null LiveData or a null value both count as false, which leaves
                // buttonContainer visible.
                boolean isSingleTicket = ViewDataBinding.safeUnbox(
                        isSingleTicketLiveData != null ? (Boolean) isSingleTicketLiveData.getValue() : null);
                if (singleTicketFlags != 0L) {
                    dirtyFlags |= isSingleTicket ? 0x20000000L : 0x10000000L;
                }
                if (isSingleTicket) {
                    buttonContainerVisibility = 8;
                } else {
                    buttonContainerVisibility = 0;
                }
            } else {
                buttonContainerVisibility = 0;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                LiveData daysTextLiveData;
                if (viewModel != null) {
                    daysTextLiveData = viewModel.getDaysText();
                } else {
                    daysTextLiveData = null;
                }
                updateLiveDataRegistration(8, daysTextLiveData);
                if (daysTextLiveData != null) {
                    daysTextValue = (String) daysTextLiveData.getValue();
                } else {
                    daysTextValue = null;
                }
            } else {
                daysTextValue = null;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData errorTextLiveData;
                if (viewModel != null) {
                    errorTextLiveData = viewModel.getErrorText();
                } else {
                    errorTextLiveData = null;
                }
                updateLiveDataRegistration(9, errorTextLiveData);
                if (errorTextLiveData != null) {
                    errorTextValue = (String) errorTextLiveData.getValue();
                } else {
                    errorTextValue = null;
                }
            } else {
                errorTextValue = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                LiveData drawTimeTextLiveData;
                if (viewModel != null) {
                    drawTimeTextLiveData = viewModel.getDrawTimeText();
                } else {
                    drawTimeTextLiveData = null;
                }
                // Registration slot 11 is used because slot 10 belongs to the included toolbar in
                // onFieldChange.
                updateLiveDataRegistration(11, drawTimeTextLiveData);
                if (drawTimeTextLiveData != null) {
                    drawTimeValue = (String) drawTimeTextLiveData.getValue();
                } else {
                    drawTimeValue = null;
                }
            } else {
                drawTimeValue = null;
            }
            // 0xd024 combines status, error, isLoading, the view-model bit and full invalidation,
            // because the button's enabled state depends on all three LiveData.
            long statusFlags = dirtyFlags & 0xd024L;
            if (statusFlags != 0L) {
                LiveData statusLiveData;
                if (viewModel != null) {
                    statusLiveData = viewModel.getStatus();
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(12, statusLiveData);
                // The status is compared by reference with the Loading singleton, so a null status
                // or any other status counts as not loading.
                notLoading = (statusLiveData != null ? (OrderStatus) statusLiveData.getValue() : null)
                        != OrderStatus.Loading.INSTANCE;
                if (statusFlags != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                notLoading = false;
            }
        } else {
            // Reached only when the toolbar bit alone, or no bit, was set; none of these defaults
            // reach a view, because every write below is gated by a mask this branch did not
            // match.
            topPadding = 0.0F;
            ticketsValue = null;
            drawTimeValue = null;
            drawsPerIntervalValue = null;
            multiplierValue = null;
            subtitleValue = null;
            ticketListVisibility = 0;
            daysTextValue = null;
            errorTextValue = null;
            messageValue = null;
            errorVisibility = 0;
            ticketCount = null;
            buttonContainerVisibility = 0;
            errorLiveData = null;
            viewModelError = null;
            errorMessage = null;
            isLoadingValue = null;
            notLoading = false;
            useSingleOptionState = false;
            isLoadingUnboxed = false;
            discountCodeValue = null;
            isLoadingLiveData = null;
        }
        boolean noErrorMessage;
        // 0x200000 means status is not Loading. The error is read again here because the error
        // section may have been skipped. For example, if only status changed, errorMessage would
        // still hold its null default, and the button could be enabled despite an existing error.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                errorLiveData = viewModel.getError();
            }
            updateLiveDataRegistration(2, errorLiveData);
            if (errorLiveData != null) {
                viewModelError = (nl.jalsatra.android.core.error.Error) errorLiveData.getValue();
            }
            if (viewModelError != null) {
                errorMessage = viewModelError.getErrorMessage();
            }
            noErrorMessage = errorMessage == null;
        } else {
            noErrorMessage = false;
        }
        String hideTicketsValue;
        // Built only when useSingleOptionState was true, and uses the same null-to-zero quantity
        // rule as the footnote.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            hideTicketsValue = captionText.getResources()
                    .getQuantityString(nl.delotto.luckyday.R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                    ViewDataBinding.safeUnbox(ticketCount), ticketCount);
        } else {
            hideTicketsValue = null;
        }
        String toggleTicketsValue;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            toggleTicketsValue = captionText.getResources()
                    .getQuantityString(nl.delotto.luckyday.R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                    ViewDataBinding.safeUnbox(ticketCount), ticketCount);
        } else {
            toggleTicketsValue = null;
        }
        long readyFlags = dirtyFlags & 0xd024L;
        if (readyFlags != 0L) {
            // A Loading status forces noErrorMessage to false, so the button is only enabled once
            // loading has finished and no error message exists.
            if (!notLoading) {
                noErrorMessage = false;
            }
            if (readyFlags != 0L) {
                if (noErrorMessage) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            noErrorMessage = false;
        }
        // When the ticket section did not run, toggleTicketsValue is cleared so a stale plural is
        // not carried forward; when it ran, the single-option state selects the hide text over the
        // show text.
        boolean ticketsChanged = (dirtyFlags & 0xc010L) != 0L;
        if (ticketsChanged) {
            if (useSingleOptionState) {
                toggleTicketsValue = hideTicketsValue;
            }
        } else {
            toggleTicketsValue = null;
        }
        // 0x800000 means the status is not loading and there is no error message. isLoading is
        // then read again, because its own section may have been skipped and left isLoadingUnboxed
        // at false.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                isLoadingLiveData = viewModel.isLoading();
            }
            updateLiveDataRegistration(5, isLoadingLiveData);
            isLoadingUnboxed = ViewDataBinding.safeUnbox(
                    isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : isLoadingValue);
        }
        long enabledFlags = dirtyFlags & 0xd024L;
        // Parsed as (enabledFlags != 0 && noErrorMessage) ? isLoadingUnboxed : false. For example,
        // with a non-Loading status, no error and isLoading true, the button is enabled; an error
        // message or a Loading status gives false.
        boolean buttonEnabled = enabledFlags != 0L && noErrorMessage ? isLoadingUnboxed : false;
        if (enabledFlags != 0L) {
            btnCheckOut.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            View container = checkoutContainer;
            // round to whole pixels, keeping a non-zero dimension at least one pixel
            int topPaddingPixels = (int) (topPadding + 0.5F);
            // Examples: 12.6 rounds to 13. 0.3 gives (int) 0.8 = 0, and because it is positive it
            // becomes 1. -0.7 gives (int) -0.2 = 0 and becomes -1. Only an exact 0.0 stays 0.
            if (topPaddingPixels == 0) {
                if (topPadding == 0.0F) {
                    topPaddingPixels = 0;
                } else if (topPadding > 0.0F) {
                    topPaddingPixels = 1;
                } else {
                    topPaddingPixels = -1;
                }
            }
            // Only the top padding changes; the left, right and bottom padding are read from the
            // container and passed back as they are.
            container.setPadding(container.getPaddingLeft(), topPaddingPixels, container.getPaddingRight(),
                    container.getPaddingBottom());
            // The error layout, its message text and the container padding update together because
            // all three come from the same error read.
            ViewBindings.setVisibilityDelayed(errorLayout, errorVisibility, 0);
            ViewBindings.setTintedText(errorMessageText, errorMessage, null);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            TextViewBindingAdapter.setText(drawsMultiplierText, multiplierValue);
            TextViewBindingAdapter.setText(drawsPerIntervalText, drawsPerIntervalValue);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(messageText, messageValue);
        }
        // Runs only after invalidateAll, not after setViewModel, so the toolbar title and the two
        // click listeners are set once per full invalidation and persist across view model
        // changes.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.includedToolbar.setTitle(getRoot().getResources().getString(nl.delotto.luckyday.R.string.control_page_navigation_title));
            this.agreeCheckBox.setOnClickListener(mCallback1);
            this.linkText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc800L) != 0L) {
            // The footer's visibility follows whether the draw time text is blank, and the same
            // string is shown in noteText.
            ViewBindings.setVisibleIfNotBlank(footerLayout, drawTimeValue);
            TextViewBindingAdapter.setText(noteText, drawTimeValue);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            // infoText shows the error text and hides itself when that text is blank.
            TextViewBindingAdapter.setText(infoText, errorTextValue);
            ViewBindings.setVisibleIfNotBlank(infoText, errorTextValue);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(warningText, daysTextValue);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            // The check box's checked state mirrors isLoading, and clicking it through callback 1
            // writes the negation back, so the box and the LiveData stay in step.
            CompoundButtonBindingAdapter.setChecked(agreeCheckBox, isLoadingUnboxed);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // Applied only when the single-ticket section ran, so buttonContainerVisibility's
            // default of 0 is never written on its own.
            this.buttonContainer.setVisibility(buttonContainerVisibility);
        }
        if (ticketsChanged) {
            TextViewBindingAdapter.setText(footnoteText, ticketsValue);
            TextViewBindingAdapter.setText(captionText, toggleTicketsValue);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            // Uses the same delayed visibility helper as the error layout, with
            // ticketListVisibility computed in the ticket section.
            ViewBindings.setVisibilityDelayed(itemList, ticketListVisibility, 0);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            // A null discount code, including one caused by a null view model, is passed to
            // setText as null.
            TextViewBindingAdapter.setText(discountCodeText, discountCodeValue);
        }
        // The included toolbar runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if any bit is still set here or if the included toolbar has bindings
        // of its own waiting.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        synchronized(this) {
            // Assigning rather than OR-ing drops any other bits, which is harmless because 0x8000
            // is in every section mask and so re-runs everything.
            mDirtyFlags = 0x8000L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The localFieldId is the slot passed to updateLiveDataRegistration, or slot 10 for the
        // toolbar, and each case turns the change into that slot's dirty bit.
        switch (localFieldId) {
            // Slot 0, the discount code, is handled inline with the same fieldId-0 rule as the
            // helper methods and sets bit 0x1.
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelMessage(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelError(fieldId);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelSubtitle(fieldId);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelTicketCount(fieldId);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelSelectedCount(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelIsSingleTicket(fieldId);
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelDaysText(fieldId);
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelErrorText(fieldId);
            }
            case 10: {
                ToolbarBinding toolbar = (ToolbarBinding) object;
                return onChangeIncludedToolbar(fieldId);
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelDrawTimeText(fieldId);
            }
            case 12: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelStatus(fieldId);
            }
            // Unknown slots report no change, so no rebind is requested.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner to receive updates, so the owner is also
        // passed to the included toolbar, whose bindings would otherwise not observe anything.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
