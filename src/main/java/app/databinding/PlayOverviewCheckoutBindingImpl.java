/*
 * Binds a checkout overview screen's views to LiveData values exposed by a PlayOverviewViewModel,
 * and writes the voucher text field back to the model. Observed changes, a new view model and full
 * invalidation each set a bit in the dirtyFlags mask and ask for a rebind. executeBindings then
 * takes and clears that mask under the object's lock, rereads only the LiveData whose bits are
 * set, and pushes the results into views. While it evaluates, it records which way each condition
 * went in extra bits of a local copy of the mask and of a second word, so dependent values are
 * read only when needed. An included toolbar binding shares invalidation, lifecycle owner and
 * execution with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.animation.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewViewModel;
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel;

/**
 * Adds fields for three views that the superclass constructor does not take, plus the two
 * dirty-mask words; every other view reaches the superclass through the private constructor.
 */
public final class PlayOverviewCheckoutBindingImpl extends PlayOverviewBinding {

    /**
     * Describes 40 binding slots; only the view in slot 1 has an include, whose toolbar binding
     * lands in slot 27.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Resolves views by resource id rather than by binding tag, into slots 28 to 39, so the
     * constructor can hand them out by index.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(40);
        // The constructor casts slot 27 to ToolbarBinding, so this include index and that cast
        // have to stay in step.
        INCLUDES.setIncludes(1, new String[]{"include_toolbar"}, new int[]{27}, new int[]{R.layout.include_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appBarLayout, 28);
        VIEW_IDS.put(R.id.scroller, 29);
        VIEW_IDS.put(R.id.container, 30);
        VIEW_IDS.put(R.id.stepper, 31);
        VIEW_IDS.put(R.id.title, 32);
        VIEW_IDS.put(R.id.info_card, 33);
        VIEW_IDS.put(R.id.summary_logo, 34);
        VIEW_IDS.put(R.id.show_tickets_caret, 35);
        VIEW_IDS.put(R.id.ticket_seperator, 36);
        VIEW_IDS.put(R.id.total_separator2, 37);
        VIEW_IDS.put(R.id.enter_coupon_caret, 38);
        VIEW_IDS.put(R.id.total_tickets, 39);
    }

    // Writes the text typed into the voucher input back to the view model.
    public final InverseBindingListener voucherInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String boundValue = TextViewBindingAdapter.getTextString(amountInput);
            PlayOverviewVoucherViewModel model =
                    viewModel;
            // When no view model is bound, or its voucherCode LiveData is null, the typed text is
            // dropped and nothing is written.
            if ((model != null ? 1 : 0) != 0) {
                final MutableLiveData<String> voucherCode = model.getVoucherCode();
                if ((voucherCode == null ? 0 : 1) != 0) {
                    voucherCode.setValue(boundValue);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with only
     * 0x200000. Bits 0x1 to 0x40000 stand for observed LiveData, 0x100000 for a new view model and
     * 0x200000 for a full rebind. Guard it with the object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Second dirty word, set to 0 by invalidateAll and copied and cleared by executeBindings,
     * which keeps its own branch bits in a local copy.
     */
    public long dirtyFlagsExtra = -1L;

    /**
     * Taken from slot 17; shows the discount message text.
     */
    public final TextView subtitleText;

    /**
     * Taken from slot 20; shows the discount amount text and hides when that amount is null.
     */
    public final TextView errorText2;

    /**
     * Taken from slot 24; its background switches between error and warning drawables according to
     * the error LiveData.
     */
    public final View summaryBackground;

    /**
     * mapBindings walks the inflated tree once and fills 40 slots, using INCLUDES for the toolbar
     * and VIEW_IDS for views found by id.
     */
    public PlayOverviewCheckoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, INCLUDES, VIEW_IDS));
    }

    /**
     * Passes slots to the superclass in the order it expects; each cast must match the view type
     * in the layout or the constructor throws ClassCastException.
     */
    private PlayOverviewCheckoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[26],
                (ImageView) bindings[19],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[23],
                (TextView) bindings[25],
                (TextInputEditText) bindings[13],
                (RelativeLayout) bindings[12],
                (ConstraintLayout) bindings[30],
                (LinearLayout) bindings[10],
                (TextView) bindings[18],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[21],
                (ToolbarBinding) bindings[27],
                (TextView) bindings[15],
                (TextView) bindings[9],
                (ImageView) bindings[35],
                (StepperView) bindings[31],
                (LinearLayout) bindings[4],
                (TextView) bindings[2],
                (RecyclerView) bindings[6],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (ErrorView) bindings[16]);
        // Clears the lookup tag that each bound view carried for mapBindings.
        primaryButton.setTag(null);
        btnCheckOut.setTag(null);
        imageView.setTag(null);
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        errorText1.setTag(null);
        amountInput.setTag(null);
        stepperLayout.setTag(null);
        listLayout.setTag(null);
        label1.setTag(null);
        drawsCountLabel.setTag(null);
        label3.setTag(null);
        errorText.setTag(null);
        label5.setTag(null);
        // Registers the included toolbar as a contained binding when slot 27 produced one.
        ViewDataBinding toolbar = this.includedBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        label6.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These three views come straight from their slots because the superclass has no field for
        // them.
        subtitleText = (TextView) bindings[17];
        subtitleText.setTag(null);
        errorText2 = (TextView) bindings[20];
        errorText2.setTag(null);
        summaryBackground = (View) bindings[24];
        summaryBackground.setTag(null);
        label4.setTag(null);
        stepperContainer.setTag(null);
        ticketsCountText.setTag(null);
        recyclerView.setTag(null);
        ticketsLabel.setTag(null);
        footerLayout.setTag(null);
        errorTextView.setTag(null);
        errorView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code holding only the root
        // view get back to it.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass; views keep their layout defaults
        // until that pass runs.
        invalidateAll();
    }

    /**
     * The argument is cast to PlayOverviewViewModel, so at runtime it must be one; any other
     * value makes the cast throw. The method always returns true.
     */
    @Override
    public final boolean setVariable(
            final int variableId, final Object model) {
        // variableId is never checked, so a call for any variable id replaces the view model.
        setViewModel((PlayOverviewViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(
            final PlayOverviewViewModel model) {
        // The field is written before the dirty bit and rebind request, so the next pass reads the
        // new model.
        viewModel = model;
        synchronized (this) {
            // Every guard mask in executeBindings contains 0x100000, so a new model makes the next
            // pass re-evaluate every expression and re-register each LiveData against the new
            // model's objects.
            dirtyFlags |= 1048576L;
        }
        notifyPropertyChanged(50);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    /**
     * Case 12 of onFieldChange, for the included toolbar; accepts only fieldId 0 and marks 0x1000.
     * The toolbar's own bindings run through executeBindingsOn at the end of each pass.
     */
    public final boolean onChangeIncludeToolbar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        return true;
    }

    /**
     * Case 5 of onFieldChange; 0x20 marks the pending voucher code LiveData. The 0x300020,
     * 0x300024 and 0x320020 guards test that bit, so the image, stepper, list and label1
     * visibilities are recomputed.
     */
    public final boolean onChangeShowTicketsCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Case 14; 0x4000 marks the voucherCode LiveData, so the 0x304000 guard refreshes the voucher
     * field text and the primary button's enabled state.
     */
    public final boolean onChangeVoucherCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16384L;
        }
        return true;
    }

    /**
     * Case 10; 0x400 marks the hasPressedCheckout LiveData, which the 0x310400 guard uses to
     * choose the checkout button label.
     */
    public final boolean onChangeTicketCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Case 17; 0x20000 marks the discount amount LiveData, read under the 0x320020 guard for
     * errorText2 and label1.
     */
    public final boolean onChangeCheckoutEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 131072L;
        }
        return true;
    }

    /**
     * Case 9; 0x200 marks the sales-close warning LiveData, part of the 0x300210 guard for the
     * message area and top padding.
     */
    public final boolean onChangeLoadingVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Case 7; 0x80 marks the selected amount LiveData, which drives the draw count label and the
     * multiplier text under 0x300080.
     */
    public final boolean onChangeWalletBalance(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        return true;
    }

    /**
     * Case 4; 0x10 marks the error LiveData, tested by 0x300210, 0x300010 and 0x348010. A change
     * can therefore alter the message area, the summary background and whether checkout is
     * enabled.
     */
    public final boolean onChangeTotalAmount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Case 15; 0x8000 marks the discount message LiveData, used for subtitleText and errorView
     * under 0x308000 and for the checkout enabled rule under 0x348010.
     */
    public final boolean onChangeErrorMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32768L;
        }
        return true;
    }

    /**
     * Case 3; 0x8 marks the checkout hint LiveData, which is copied into label5 under 0x300008.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Case 16; 0x10000 marks the second registration of model.isTopUpNeeded(), which picks the
     * checkout button label under 0x310400.
     */
    public final boolean onChangeTotalPrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 65536L;
        }
        return true;
    }

    /**
     * Case 13; 0x2000 marks the first registration of model.isTopUpNeeded(), which shows or hides
     * label6 under 0x302000.
     */
    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8192L;
        }
        return true;
    }

    /**
     * Case 8; 0x100 marks the draw date label LiveData, whose true value hides stepperContainer
     * under 0x300100.
     */
    public final boolean onChangeSummary(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        return true;
    }

    /**
     * Case 18; 0x40000 marks the order status LiveData, which feeds the checkout enabled rule
     * under 0x348010.
     */
    public final boolean onChangeOrderStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 262144L;
        }
        return true;
    }

    /**
     * Case 6; 0x40 marks the ticket count LiveData, which drives both ticket texts and the list
     * visibility under 0x300040.
     */
    public final boolean onChangeDrawTotal(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        return true;
    }

    /**
     * Case 1; 0x2 marks the checkout button text LiveData, copied into errorTextView under
     * 0x300002.
     */
    public final boolean onChangeTicketList(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Case 11; 0x800 marks the voucher error LiveData, passed to ViewBindings.bindError for
     * errorView under 0x300800.
     */
    public final boolean onChangeVoucherVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        return true;
    }

    /**
     * Case 2; 0x4 marks the vouchersEnabled LiveData, which decides listLayout visibility under
     * 0x300004 and 0x300024.
     */
    public final boolean onChangeCheckoutAvailable(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flagsExtra;
        long flags;
        // Each dirty bit marks a bound expression that has to be evaluated again.
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
            flagsExtra = dirtyFlagsExtra;
            dirtyFlagsExtra = 0L;
        }
        // The model is read once; the whole pass uses this local even if setViewModel runs
        // meanwhile.
        PlayOverviewViewModel model = viewModel;
        Integer ticketCount;
        boolean cannotPressOrder;
        int alertCountMissing;
        String voucherCodeText;
        nl.jalsatra.android.core.error.Error fundsError;
        int voucherMessageVisibility;
        Boolean subscriptionAvailableValue;
        int subscriptionVisibility;
        nl.jalsatra.android.core.error.Error checkoutError;
        boolean voucherHandlingVisible;
        int orderNotLoading;
        int stepperContainerVisibility;
        boolean ticketsExpanded;
        String daysChosenLabelText;
        boolean voucherCodeEntered;
        String voucherMessageText;
        String ticketsQuantityText;
        Drawable summaryDrawable;
        String subscriptionText;
        int hasFundsError;
        Drawable errorViewDrawable;
        int recyclerVisibility;
        int alertVisibility;
        LiveData fundsErrorData;
        int errorViewVisibility;
        int voucherMessageMissing;
        LiveData voucherMessageData;
        int topUpVisibility;
        String drawCountMultiplierText;
        String checkoutHintText;
        String drawsQuantityText;
        LiveData subscriptionAvailableData;
        boolean isSubscriptionAvailable;
        LiveData voucherInfoData;
        String voucherInfoTextText;
        // 0x37efff covers the bits of every registered LiveData except index 12, plus 0x100000 and
        // 0x200000. With none of these set, the else branch gives each local its default.
        if ((0x37efffL & flags) != 0L) {
            // Each guard is a LiveData's own bit joined with 0x300000, so it passes on that
            // LiveData's change, a new model or a full rebind; 0x1 is the discountCodeMissing
            // registration at index 0.
            long warningFlags = flags & 0x300001L;
            if (warningFlags != 0L) {
                LiveData errorIsWarningData;
                if (model != null) {
                    errorIsWarningData = model.getDiscountCodeMissing();
                } else {
                    errorIsWarningData = null;
                }
                // Index 0 links this LiveData to onFieldChange case 0; a null argument drops
                // whatever was registered there before.
                updateLiveDataRegistration(0, errorIsWarningData);
                // safeUnbox maps a null value to false, so a missing value picks the error
                // background.
                boolean isWarning = ViewDataBinding.safeUnbox(errorIsWarningData != null ? (Boolean) errorIsWarningData.getValue() : null);
                if (warningFlags != 0L) {
                    // Branch bits like these go only into the local flags and never reach the
                    // dirtyFlags field.
                    flags |= isWarning ? 33554432L : 16777216L;
                }
                // Example: discountCodeMissing true selects bg_warning_rounded; false or null
                // selects bg_error_rounded, set on errorView near the end of the pass.
                errorViewDrawable = AppCompatResources.getDrawable(errorView.getContext(),
                        isWarning ? R.drawable.bg_warning_rounded
                        : R.drawable.bg_error_rounded);
            } else {
                errorViewDrawable = null;
            }
            if ((flags & 0x300002L) != 0L) {
                LiveData subscriptionTextData;
                if (model != null) {
                    subscriptionTextData = model.getCheckoutButtonText();
                } else {
                    subscriptionTextData = null;
                }
                updateLiveDataRegistration(1, subscriptionTextData);
                if (subscriptionTextData != null) {
                    subscriptionText = (String) subscriptionTextData.getValue();
                } else {
                    subscriptionText = null;
                }
            } else {
                subscriptionText = null;
            }
            long subscriptionFlags = flags & 0x300004L;
            if (subscriptionFlags != 0L) {
                if (model != null) {
                    subscriptionAvailableData = model.getVouchersEnabled();
                } else {
                    subscriptionAvailableData = null;
                }
                updateLiveDataRegistration(2, subscriptionAvailableData);
                if (subscriptionAvailableData != null) {
                    subscriptionAvailableValue = (Boolean) subscriptionAvailableData.getValue();
                } else {
                    subscriptionAvailableValue = null;
                }
                isSubscriptionAvailable = ViewDataBinding.safeUnbox(subscriptionAvailableValue);
                if (subscriptionFlags != 0L) {
                    flags |= isSubscriptionAvailable ? 549755813888L : 274877906944L;
                }
                // Example: vouchersEnabled true gives 0 (View.VISIBLE) and false or null gives 8
                // (View.GONE); the result is applied to listLayout.
                subscriptionVisibility = isSubscriptionAvailable ? 0 : 8;
            } else {
                subscriptionVisibility = 0;
                isSubscriptionAvailable = false;
                subscriptionAvailableData = null;
                subscriptionAvailableValue = null;
            }
            if ((flags & 0x300008L) != 0L) {
                LiveData checkoutHintData;
                if (model != null) {
                    checkoutHintData = model.getCheckoutHint();
                } else {
                    checkoutHintData = null;
                }
                updateLiveDataRegistration(3, checkoutHintData);
                if (checkoutHintData != null) {
                    checkoutHintText = (String) checkoutHintData.getValue();
                } else {
                    checkoutHintText = null;
                }
            } else {
                checkoutHintText = null;
            }
            // This guard joins the error bit 0x10 with the sales-close warning bit 0x200, because
            // the shared message area depends on both.
            long fundsErrorFlags = flags & 0x300210L;
            if (fundsErrorFlags != 0L) {
                if (model != null) {
                    fundsErrorData = model.getError();
                } else {
                    fundsErrorData = null;
                }
                updateLiveDataRegistration(4, fundsErrorData);
                if (fundsErrorData != null) {
                    fundsError = (nl.jalsatra.android.core.error.Error) fundsErrorData.getValue();
                } else {
                    fundsError = null;
                }
                if (fundsError != null) {
                    hasFundsError = 1;
                } else {
                    hasFundsError = 0;
                }
                if (fundsErrorFlags != 0L) {
                    long updatedFlags;
                    long extraBit;
                    // An error sets 0x800000 and 0x2000000000000000; no error sets 0x400000 and
                    // 0x1000000000000000. The error message read later tests 0x800000, and the
                    // warning text read tests the no-error pair.
                    if (hasFundsError != 0) {
                        updatedFlags = flags | 0x800000L;
                        extraBit = 2305843009213693952L;
                    } else {
                        updatedFlags = flags | 0x400000L;
                        extraBit = 1152921504606846976L;
                    }
                    flags = updatedFlags | extraBit;
                }
                if ((flags & 0x300010L) != 0L) {
                    flags |= hasFundsError != 0 ? 562949953421312L : 281474976710656L;
                }
                // Example: a non-null error gives bg_summary_error_rounded; a null error gives
                // bg_summary_warning_rounded, and outside this guard the drawable stays null.
                summaryDrawable = (flags & 0x300010L) != 0L
                        ? hasFundsError != 0 ? AppCompatResources.getDrawable(summaryBackground.getContext(), R.drawable.bg_summary_error_rounded)
                        : AppCompatResources.getDrawable(summaryBackground.getContext(), R.drawable.bg_summary_warning_rounded) : null;
            } else {
                fundsErrorData = null;
                summaryDrawable = null;
                fundsError = null;
                hasFundsError = 0;
            }
            if ((flags & 0x300024L) != 0L) {
                if (model != null) {
                    voucherMessageData = model.getPendingVoucherCode();
                } else {
                    voucherMessageData = null;
                }
                updateLiveDataRegistration(5, voucherMessageData);
                if (voucherMessageData != null) {
                    voucherMessageText = (String) voucherMessageData.getValue();
                } else {
                    voucherMessageText = null;
                }
                // Only null counts as missing; an empty pending voucher code still counts as
                // present.
                if (voucherMessageText == null) {
                    voucherMessageMissing = 1;
                } else {
                    voucherMessageMissing = 0;
                }
                if ((flags & 0x300020L) != 0L) {
                    flags |= voucherMessageMissing != 0 ? 35184372088832L : 17592186044416L;
                }
                if ((flags & 0x300024L) != 0L) {
                    // flagsExtra 0x2 (code missing) makes the pass reread vouchersEnabled further
                    // down for the list rule; 0x1 records the opposite branch.
                    if (voucherMessageMissing != 0) {
                        flagsExtra |= 2L;
                    } else {
                        flagsExtra |= 1L;
                    }
                }
                // Example: with no pending voucher code, imageView gets 8 (GONE); with any code,
                // including an empty one, it gets 0.
                if ((flags & 0x300020L) != 0L && voucherMessageMissing != 0) {
                    voucherMessageVisibility = 8;
                } else {
                    voucherMessageVisibility = 0;
                }
            } else {
                voucherMessageData = null;
                voucherMessageText = null;
                voucherMessageMissing = 0;
                voucherMessageVisibility = 0;
            }
            if ((flags & 0x300040L) != 0L) {
                LiveData ticketCountData;
                if (model != null) {
                    // getTicketsExpanded returns a plain boolean, not a LiveData, so it is reread
                    // only when this block runs: a ticket count change, a new model or a full
                    // rebind.
                    ticketsExpanded = model.getTicketsExpanded();
                    ticketCountData = model.getTicketCount();
                } else {
                    ticketCountData = null;
                    ticketsExpanded = false;
                }
                updateLiveDataRegistration(6, ticketCountData);
                if ((flags & 0x300000L) != 0L) {
                    flags |= ticketsExpanded ? 8589934592L : 4294967296L;
                }
                if ((flags & 0x300040L) != 0L) {
                    // flagsExtra 0x20 (expanded) requests the hide-tickets text and 0x10 the
                    // show-tickets text; each is built further down only when its bit is set.
                    flagsExtra |= ticketsExpanded ? 32L : 16L;
                }
                // The list is hidden only on a new model or full rebind while collapsed; it is
                // applied under the same 0x300000 guard.
                recyclerVisibility = (flags & 0x300000L) != 0L && !ticketsExpanded ? 8 : 0;
                if (ticketCountData != null) {
                    ticketCount = (Integer) ticketCountData.getValue();
                } else {
                    ticketCount = null;
                }
                ticketsCountText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.safeUnbox(ticketCount),
                        ticketCount);
                // The count chooses the plural form and also fills the format argument. For
                // example, 3 gives the "other" form with "3" filled in. A null count picks the
                // plural for 0.
                ticketsQuantityText = ticketsCountText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, ViewDataBinding.safeUnbox(ticketCount),
                        ticketCount);
            } else {
                ticketsQuantityText = null;
                ticketCount = null;
                ticketsExpanded = false;
                recyclerVisibility = 0;
            }
            if ((flags & 0x300080L) != 0L) {
                LiveData drawCountData;
                if (model != null) {
                    drawCountData = model.getSelectedAmount();
                } else {
                    drawCountData = null;
                }
                updateLiveDataRegistration(7, drawCountData);
                Integer drawCount;
                if (drawCountData != null) {
                    drawCount = (Integer) drawCountData.getValue();
                } else {
                    drawCount = null;
                }
                drawsCountLabel.getResources()
                        .getQuantityString(R.plurals.CheckOut_Draws_COPY, ViewDataBinding.safeUnbox(drawCount),
                        drawCount);
                // drawCount is used in the same way; a null drawCount picks the plural for 0.
                drawsQuantityText = drawsCountLabel.getResources()
                        .getQuantityString(R.plurals.CheckOut_Draws_COPY, ViewDataBinding.safeUnbox(drawCount),
                        drawCount);
                // drawCount fills the format argument of the multiplier string as the boxed
                // Integer, null included.
                drawCountMultiplierText = label3.getResources()
                        .getString(R.string.play_overview_draw_count_multiplier, drawCount);
            } else {
                drawCountMultiplierText = null;
                drawsQuantityText = null;
            }
            long togetherFlags = 0x300100L & flags;
            if (togetherFlags != 0L) {
                LiveData togetherWithDrawsData;
                if (model != null) {
                    togetherWithDrawsData = model.getDrawDateLabel();
                } else {
                    togetherWithDrawsData = null;
                }
                updateLiveDataRegistration(8, togetherWithDrawsData);
                boolean togetherWithDraws = ViewDataBinding.safeUnbox(togetherWithDrawsData != null ? (Boolean) togetherWithDrawsData.getValue() : null);
                if (togetherFlags != 0L) {
                    flagsExtra |= togetherWithDraws ? 128L : 64L;
                }
                // Example: drawDateLabel true hides stepperContainer with 8; false or null leaves
                // it at 0.
                if (togetherWithDraws) {
                    stepperContainerVisibility = 8;
                } else {
                    stepperContainerVisibility = 0;
                }
            } else {
                stepperContainerVisibility = 0;
            }
            // 0x310400 joins hasPressedCheckout (0x400) with the second isTopUpNeeded registration
            // (0x10000), the two inputs of the checkout button label.
            long orderPressFlags = flags & 0x310400L;
            if (orderPressFlags != 0L) {
                LiveData canPressOrderButtonData;
                if (model != null) {
                    canPressOrderButtonData = model.getHasPressedCheckout();
                } else {
                    canPressOrderButtonData = null;
                }
                updateLiveDataRegistration(10, canPressOrderButtonData);
                // A false or null hasPressedCheckout makes cannotPressOrder true.
                cannotPressOrder = !ViewDataBinding.safeUnbox(canPressOrderButtonData != null ? (Boolean) canPressOrderButtonData.getValue() : null);
                if (orderPressFlags != 0L) {
                    // When checkout has been pressed, 0x10000000000 is set, and it alone gates the
                    // isTopUpNeeded read for the button label; not pressed sets 0x20000000000.
                    flags |= cannotPressOrder ? 2199023255552L : 1099511627776L;
                }
            } else {
                cannotPressOrder = false;
            }
            // formatDrawDates runs only on a new model or full rebind, with the root view's
            // context; with no model the label text is null.
            daysChosenLabelText = (flags & 0x300000L) != 0L && model != null ? model.formatDrawDates(getRoot().getContext()) : null;
            if ((flags & 0x300800L) != 0L) {
                LiveData checkoutErrorData;
                if (model != null) {
                    checkoutErrorData = model.getVoucherError();
                } else {
                    checkoutErrorData = null;
                }
                updateLiveDataRegistration(11, checkoutErrorData);
                if (checkoutErrorData != null) {
                    checkoutError = (nl.jalsatra.android.core.error.Error) checkoutErrorData.getValue();
                } else {
                    checkoutError = null;
                }
            } else {
                checkoutError = null;
            }
            long topUpFlags = flags & 0x302000L;
            if (topUpFlags != 0L) {
                LiveData topUpVisibleData;
                if (model != null) {
                    topUpVisibleData = model.isTopUpNeeded();
                } else {
                    topUpVisibleData = null;
                }
                updateLiveDataRegistration(13, topUpVisibleData);
                // safeUnbox maps a null value to false, so label6 hides unless top-up is needed.
                boolean topUpVisible = ViewDataBinding.safeUnbox(topUpVisibleData != null ? (Boolean) topUpVisibleData.getValue() : null);
                if (topUpFlags != 0L) {
                    flags |= topUpVisible ? 144115188075855872L : 72057594037927936L;
                }
                if (!topUpVisible) {
                    topUpVisibility = 8;
                } else {
                    topUpVisibility = 0;
                }
            } else {
                topUpVisibility = 0;
            }
            long voucherHandlingFlags = flags & 0x300020L;
            if (voucherHandlingFlags != 0L) {
                if (model != null) {
                    // voucherChecked is a plain field read, not an observed LiveData, so this
                    // binding picks up its changes only when this block runs.
                    voucherHandlingVisible = model.voucherChecked;
                } else {
                    voucherHandlingVisible = false;
                }
                if (voucherHandlingFlags != 0L) {
                    if (voucherHandlingVisible) {
                        // 0x8000000000000 (checked) makes the pass reread the pending voucher code
                        // below, since the stepper's visibility depends on both.
                        flags |= 0x8000000000000L;
                    } else {
                        flags |= 0x4000000000000L;
                    }
                }
            } else {
                voucherHandlingVisible = false;
            }
            if ((flags & 0x304000L) != 0L) {
                LiveData voucherCodeData;
                if (model != null) {
                    voucherCodeData = model.getVoucherCode();
                } else {
                    voucherCodeData = null;
                }
                updateLiveDataRegistration(14, voucherCodeData);
                if (voucherCodeData != null) {
                    voucherCodeText = (String) voucherCodeData.getValue();
                } else {
                    voucherCodeText = null;
                }
                // Example: null or "" gives false and "AB12" gives true; the result enables
                // primaryButton.
                if ((voucherCodeText != null ? voucherCodeText.length() : 0) > 0) {
                    voucherCodeEntered = true;
                } else {
                    voucherCodeEntered = false;
                }
            } else {
                voucherCodeText = null;
                voucherCodeEntered = false;
            }
            long voucherInfoFlags = flags & 0x308000L;
            if (voucherInfoFlags != 0L) {
                if (model != null) {
                    voucherInfoData = model.getDiscountMessage();
                } else {
                    voucherInfoData = null;
                }
                updateLiveDataRegistration(15, voucherInfoData);
                if (voucherInfoData != null) {
                    voucherInfoTextText = (String) voucherInfoData.getValue();
                } else {
                    voucherInfoTextText = null;
                }
                int hasVoucherInfo;
                // Only a null discount message counts as absent; an empty string still shows
                // errorView.
                if (voucherInfoTextText != null) {
                    hasVoucherInfo = 1;
                } else {
                    hasVoucherInfo = 0;
                }
                if (voucherInfoFlags != 0L) {
                    flags |= hasVoucherInfo != 0 ? 34359738368L : 17179869184L;
                }
                if (hasVoucherInfo == 0) {
                    errorViewVisibility = 8;
                } else {
                    errorViewVisibility = 0;
                }
            } else {
                voucherInfoData = null;
                voucherInfoTextText = null;
                errorViewVisibility = 0;
            }
            if ((flags & 0x320020L) != 0L) {
                LiveData alertCountData;
                if (model != null) {
                    alertCountData = model.getDiscountAmount();
                } else {
                    alertCountData = null;
                }
                updateLiveDataRegistration(17, alertCountData);
                // Only a null discount amount counts as missing; zero counts as present.
                if ((alertCountData != null ? (Integer) alertCountData.getValue() : null) == null) {
                    alertCountMissing = 1;
                } else {
                    alertCountMissing = 0;
                }
                if ((flags & 0x320000L) != 0L) {
                    long updatedFlags;
                    long extraBit;
                    if (alertCountMissing != 0) {
                        // Missing sets 0x20000000000000 and 0x80000000000000; present sets
                        // 0x10000000000000 and 0x40000000000000, and 0x10000000000000 gates the
                        // discount amount text read.
                        updatedFlags = flags | 0x20000000000000L;
                        extraBit = 36028797018963968L;
                    } else {
                        updatedFlags = flags | 0x10000000000000L;
                        extraBit = 18014398509481984L;
                    }
                    flags = updatedFlags | extraBit;
                }
                if ((flags & 0x320020L) != 0L) {
                    if (alertCountMissing != 0) {
                        // flagsExtra 0x8 (amount missing) makes the pass reread the pending
                        // voucher code below for label1's visibility; 0x4 records the opposite
                        // branch.
                        flagsExtra |= 8L;
                    } else {
                        flagsExtra |= 4L;
                    }
                }
                if ((flags & 0x320000L) != 0L && alertCountMissing != 0) {
                    alertVisibility = 8;
                } else {
                    alertVisibility = 0;
                }
            } else {
                alertCountMissing = 0;
                alertVisibility = 0;
            }
            long orderStatusFlags = flags & 0x348010L;
            if (orderStatusFlags != 0L) {
                LiveData orderStatusData;
                if (model != null) {
                    orderStatusData = model.getOrderStatus();
                } else {
                    orderStatusData = null;
                }
                updateLiveDataRegistration(18, orderStatusData);
                // Compares by reference against the Loading singleton; a null status or any other
                // status counts as not loading.
                if ((orderStatusData != null ? (OrderStatus) orderStatusData.getValue() : null) != OrderStatus.Loading.INSTANCE) {
                    orderNotLoading = 1;
                } else {
                    orderNotLoading = 0;
                }
                if (orderStatusFlags != 0L) {
                    // 0x80000000000 (not loading) gates the error message read that feeds the
                    // checkout enabled rule.
                    flags |= orderNotLoading != 0 ? 8796093022208L : 4398046511104L;
                }
            } else {
                orderNotLoading = 0;
            }
        } else {
            // Nothing this pass uses changed, so each local takes the value that leaves its view
            // untouched or neutral.
            drawCountMultiplierText = null;
            voucherCodeText = null;
            alertVisibility = 0;
            voucherCodeEntered = false;
            drawsQuantityText = null;
            topUpVisibility = 0;
            errorViewVisibility = 0;
            subscriptionVisibility = 0;
            checkoutHintText = null;
            voucherMessageVisibility = 0;
            checkoutError = null;
            subscriptionAvailableData = null;
            errorViewDrawable = null;
            voucherMessageData = null;
            subscriptionText = null;
            subscriptionAvailableValue = null;
            isSubscriptionAvailable = false;
            ticketsQuantityText = null;
            stepperContainerVisibility = 0;
            ticketCount = null;
            voucherMessageMissing = 0;
            recyclerVisibility = 0;
            hasFundsError = 0;
            fundsErrorData = null;
            orderNotLoading = 0;
            cannotPressOrder = false;
            voucherHandlingVisible = false;
            ticketsExpanded = false;
            daysChosenLabelText = null;
            summaryDrawable = null;
            fundsError = null;
            voucherMessageText = null;
            voucherInfoData = null;
            voucherInfoTextText = null;
            alertCountMissing = 0;
        }
        int errorMessageMissing;
        String errorMessage;
        // 0x80000800000 is the not-loading bit joined with the has-error bit; the error message is
        // needed in either case.
        if ((flags & 0x80000800000L) != 0L) {
            if (model != null) {
                fundsErrorData = model.getError();
            }
            // Registers index 4 again with the LiveData already in hand or just fetched from the
            // model.
            updateLiveDataRegistration(4, fundsErrorData);
            if (fundsErrorData != null) {
                fundsError = (nl.jalsatra.android.core.error.Error) fundsErrorData.getValue();
            }
            if (fundsError != null) {
                errorMessage = fundsError.getErrorMessage();
            } else {
                errorMessage = null;
            }
            // errorMessageMissing is 1 only when the order is not loading and the current error
            // carries no message; a null error also gives a null message.
            if ((flags & 0x80000000000L) != 0L && errorMessage == null) {
                errorMessageMissing = 1;
            } else {
                errorMessageMissing = 0;
            }
        } else {
            errorMessage = null;
            errorMessageMissing = 0;
        }
        // Runs when voucherChecked is true or the discount amount is missing, the two cases where
        // the stepper or label1 depend on the pending voucher code.
        if ((flags & 0x8000000000000L) != 0L || (flagsExtra & 8L) != 0L) {
            if (model != null) {
                voucherMessageData = model.getPendingVoucherCode();
            }
            updateLiveDataRegistration(5, voucherMessageData);
            // With no LiveData to read, the value from earlier in the pass is reused.
            if ((voucherMessageData != null ? (String) voucherMessageData.getValue() : voucherMessageText) == null) {
                voucherMessageMissing = 1;
            } else {
                voucherMessageMissing = 0;
            }
            if ((flags & 0x300020L) != 0L) {
                flags |= voucherMessageMissing == 0 ? 17592186044416L : 35184372088832L;
            }
            if ((flags & 0x300024L) != 0L) {
                if (voucherMessageMissing != 0) {
                    flagsExtra |= 2L;
                } else {
                    flagsExtra |= 1L;
                }
            }
        }
        String hideTicketsText;
        // flagsExtra 0x20 (expanded): the hide-tickets plural is built from ticketCount, where
        // null selects the plural for 0.
        if ((flagsExtra & 0x20L) != 0L) {
            hideTicketsText = ticketsLabel.getResources()
                    .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                    ViewDataBinding.safeUnbox(ticketCount), ticketCount);
        } else {
            hideTicketsText = null;
        }
        String showTicketsText;
        // flagsExtra 0x10 (collapsed): the show-tickets plural, chosen the same way.
        if ((flagsExtra & 0x10L) != 0L) {
            showTicketsText = ticketsLabel.getResources()
                    .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                    ViewDataBinding.safeUnbox(ticketCount), ticketCount);
        } else {
            showTicketsText = null;
        }
        int showMessage;
        String warningText;
        // 0x1000000000400000 is the no-error pair set earlier, so the sales-close warning is read
        // only when the error LiveData holds null.
        if ((0x1000000000400000L & flags) != 0L) {
            LiveData warningTextData;
            if (model != null) {
                warningTextData = model.getSalesCloseWarning();
            } else {
                warningTextData = null;
            }
            updateLiveDataRegistration(9, warningTextData);
            if (warningTextData != null) {
                warningText = (String) warningTextData.getValue();
            } else {
                warningText = null;
            }
            if ((flags & 0x1000000000000000L) != 0L && warningText != null) {
                showMessage = 1;
            } else {
                showMessage = 0;
            }
        } else {
            warningText = null;
            showMessage = 0;
        }
        String alertText;
        // 0x10000000000000 is set only when the discount amount is present, so
        // getDiscountAmountText is not called for a missing amount.
        if ((flags & 0x10000000000000L) != 0L && model != null) {
            alertText = model.getDiscountAmountText();
        } else {
            alertText = null;
        }
        long topUpRequiredFlags = flags & 0x10000000000L;
        String orderButtonText;
        if (topUpRequiredFlags != 0L) {
            LiveData topUpRequiredData;
            if (model != null) {
                topUpRequiredData = model.isTopUpNeeded();
            } else {
                topUpRequiredData = null;
            }
            updateLiveDataRegistration(16, topUpRequiredData);
            boolean topUpRequired = ViewDataBinding.safeUnbox(topUpRequiredData != null ? (Boolean) topUpRequiredData.getValue() : null);
            if (topUpRequiredFlags != 0L) {
                flags |= topUpRequired ? 140737488355328L : 70368744177664L;
            }
            Resources resources;
            int textId;
            // Example: after checkout is pressed, top-up needed gives play_overview_top_up_balance
            // and not needed (or null) gives play_overview_check_out_with_wallet.
            if (topUpRequired) {
                resources = btnCheckOut.getResources();
                textId = R.string.play_overview_top_up_balance;
            } else {
                resources = btnCheckOut.getResources();
                textId = R.string.play_overview_check_out_with_wallet;
            }
            orderButtonText = resources.getString(textId);
        } else {
            orderButtonText = null;
        }
        long messageFlags = flags & 0x300210L;
        int bottomVisibility;
        float topPadding;
        if (messageFlags != 0L) {
            // Message choice: with an error, the error's message is shown and the area is forced
            // visible; without one, the sales-close warning is shown, and only if it is non-null.
            if (hasFundsError == 0) {
                errorMessage = warningText;
            }
            if (hasFundsError != 0) {
                showMessage = 1;
            }
            if (messageFlags != 0L) {
                long updatedFlags;
                long extraBit;
                if (showMessage != 0) {
                    updatedFlags = flags | 0x2000000000L;
                    extraBit = 576460752303423488L;
                } else {
                    updatedFlags = flags | 0x1000000000L;
                    extraBit = 288230376151711744L;
                }
                flags = updatedFlags | extraBit;
            }
            // Example: error present gives bottomLayout 0 and the no-top-padding dimension; no
            // error and a null warning give 8 and the regular top padding.
            bottomVisibility = showMessage != 0 ? 0 : 8;
            if (showMessage != 0) {
                topPadding = topLayout.getResources().getDimension(R.dimen.checkout_container_no_top_padding);
            } else {
                topPadding = topLayout.getResources().getDimension(R.dimen.checkout_container_top_padding);
            }
        } else {
            topPadding = 0.0F;
            bottomVisibility = 0;
            errorMessage = null;
        }
        if ((flags & 0x310400L) != 0L) {
            // Before checkout has been pressed, the generic check-out label replaces the top-up
            // based label.
            if (cannotPressOrder) {
                orderButtonText = btnCheckOut.getResources().getString(R.string.play_overview_check_out);
            }
        } else {
            orderButtonText = null;
        }
        long orderEnabledFlags = flags & 0x348010L;
        if (orderEnabledFlags != 0L) {
            // While the order status is Loading, errorMessageMissing is forced to 0, which keeps
            // the checkout button disabled.
            if (orderNotLoading == 0) {
                errorMessageMissing = 0;
            }
            if (orderEnabledFlags != 0L) {
                // Long.MIN_VALUE is the sign bit 0x8000000000000000, which gates the discount
                // message read below.
                flags |= errorMessageMissing != 0 ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            errorMessageMissing = 0;
        }
        long stepperFlags = flags & 0x300020L;
        int stepperVisibility;
        if (stepperFlags != 0L) {
            int voucherWithoutMessage;
            // The stepper shows only when voucherChecked is true and the pending voucher code is
            // null; every other case gives 8.
            if (voucherHandlingVisible) {
                voucherWithoutMessage = voucherMessageMissing;
            } else {
                voucherWithoutMessage = 0;
            }
            if (stepperFlags != 0L) {
                flags |= voucherWithoutMessage != 0 ? 536870912L : 268435456L;
            }
            if (voucherWithoutMessage == 0) {
                stepperVisibility = 8;
            } else {
                stepperVisibility = 0;
            }
        } else {
            stepperVisibility = 0;
        }
        // errorText2 gets the amount text only when the discount amount is present; otherwise it
        // gets null.
        String alertTextOrNull = (flags & 0x320000L) != 0L ? alertCountMissing != 0 ? null : alertText : null;
        long alertFlags = flags & 0x320020L;
        int label1Visibility;
        if (alertFlags != 0L) {
            int alertAndVoucherMissing;
            // label1 hides (8) only when both the discount amount and the pending voucher code are
            // null.
            if (alertCountMissing != 0) {
                alertAndVoucherMissing = voucherMessageMissing;
            } else {
                alertAndVoucherMissing = 0;
            }
            if (alertFlags != 0L) {
                flags |= alertAndVoucherMissing != 0 ? 2147483648L : 1073741824L;
            }
            label1Visibility = alertAndVoucherMissing != 0 ? 8 : 0;
        } else {
            label1Visibility = 0;
        }
        // Collapsed tickets show the show-tickets text and expanded tickets the hide-tickets text.
        String ticketsToggleText = (flags & 0x300040L) != 0L ? !ticketsExpanded ? showTicketsText : hideTicketsText : null;
        // flagsExtra 0x2 means the pending code is missing, so vouchersEnabled is reread here for
        // the list rule below.
        if ((flagsExtra & 2L) != 0L) {
            if (model != null) {
                subscriptionAvailableData = model.getVouchersEnabled();
            }
            updateLiveDataRegistration(2, subscriptionAvailableData);
            isSubscriptionAvailable = ViewDataBinding.safeUnbox(subscriptionAvailableData != null ? (Boolean) subscriptionAvailableData.getValue() : subscriptionAvailableValue);
            if ((flags & 0x300004L) != 0L) {
                flags |= isSubscriptionAvailable ? 549755813888L : 274877906944L;
            }
        }
        boolean orderEnabled;
        if ((flags & 0x8000000000000000L) != 0L) {
            if (model != null) {
                voucherInfoData = model.getDiscountMessage();
            }
            updateLiveDataRegistration(15, voucherInfoData);
            if (voucherInfoData != null) {
                voucherInfoTextText = (String) voucherInfoData.getValue();
            }
            // The checkout button needs a null discount message; any message keeps it disabled.
            orderEnabled = voucherInfoTextText == null;
        } else {
            orderEnabled = false;
        }
        // Final rule: enabled only when status is not Loading, the error gives no message and the
        // discount message is null. Example: status Loading with no error and no discount message
        // still gives false.
        if ((flags & 0x348010L) == 0L || errorMessageMissing == 0) {
            orderEnabled = false;
        }
        long listFlags = flags & 0x300024L;
        int listVisibility;
        if (listFlags != 0L) {
            // A non-null pending voucher code hides the list whatever vouchersEnabled says; a null
            // code leaves vouchersEnabled to decide.
            if (voucherMessageMissing == 0) {
                isSubscriptionAvailable = false;
            }
            if (listFlags != 0L) {
                flags |= isSubscriptionAvailable ? 134217728L : 67108864L;
            }
            if (!isSubscriptionAvailable) {
                listVisibility = 8;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        if ((flags & 0x304000L) != 0L) {
            // The enabled state and the field text change together because both come from the
            // voucherCode LiveData.
            ViewBindings.bindEnabled(primaryButton, voucherCodeEntered);
            TextViewBindingAdapter.setText(amountInput, voucherCodeText);
        }
        if ((flags & 0x348010L) != 0L) {
            btnCheckOut.setEnabled(orderEnabled);
        }
        if ((flags & 0x310400L) != 0L) {
            TextViewBindingAdapter.setText(btnCheckOut, orderButtonText);
        }
        if ((flags & 0x300020L) != 0L) {
            ViewBindings.bindVisibility(imageView, voucherMessageVisibility, 0);
            ViewBindings.bindVisibility(stepperLayout, stepperVisibility, 0);
        }
        if ((flags & 0x300210L) != 0L) {
            View paddedLayout = topLayout;
            // Rounds the padding like a dimension pixel size, keeping at least one pixel when non-zero.
            int paddingTop = (int) (0.5F + topPadding);
            // Example: 0.3 gives (int) 0.8 = 0, raised to 1; 12.4 gives 12; -0.3 gives -1.
            if (paddingTop == 0) {
                if (topPadding == 0.0F) {
                    paddingTop = 0;
                } else if (topPadding > 0.0F) {
                    paddingTop = 1;
                } else {
                    paddingTop = -1;
                }
            }
            // Only the top padding changes; the other three sides keep their current values.
            paddedLayout.setPadding(paddedLayout.getPaddingLeft(), paddingTop, paddedLayout.getPaddingRight(), paddedLayout.getPaddingBottom());
            ViewBindings.bindVisibility(bottomLayout, bottomVisibility, 0);
            ViewBindings.bindMessage(errorText1, errorMessage, null);
        }
        // 0x200000 is set only by invalidateAll, so the text watcher, style and toolbar title are
        // set up on a full rebind and not on later passes.
        if ((0x200000L & flags) != 0L) {
            // Each edit in amountInput then calls voucherInverseListener, which writes the text to
            // the model's voucherCode.
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, voucherInverseListener);
            ViewBindings.applyStyle(errorText);
            includedBinding.setTitle(getRoot().getResources().getString(R.string.control_page_navigation_title));
        }
        if ((flags & 0x300004L) != 0L) {
            // listLayout first gets the plain vouchersEnabled visibility.
            listLayout.setVisibility(subscriptionVisibility);
        }
        if ((flags & 0x300024L) != 0L) {
            // 0x300024 contains 0x300004, so whenever the line above runs this one runs after it,
            // passing the visibility that also needs a null pending voucher code.
            ViewBindings.bindVisibility(listLayout, listVisibility, 0);
        }
        if ((flags & 0x320020L) != 0L) {
            ViewBindings.bindVisibility(label1, label1Visibility, 0);
        }
        if ((0x300080L & flags) != 0L) {
            TextViewBindingAdapter.setText(drawsCountLabel, drawsQuantityText);
            TextViewBindingAdapter.setText(label3, drawCountMultiplierText);
        }
        if ((flags & 0x300008L) != 0L) {
            TextViewBindingAdapter.setText(label5, checkoutHintText);
        }
        if ((0x302000L & flags) != 0L) {
            ViewBindings.bindVisibility(label6, topUpVisibility, 0);
        }
        if ((0x308000L & flags) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, voucherInfoTextText);
            ViewBindings.bindVisibility(errorView, errorViewVisibility, 0);
        }
        if ((flags & 0x320000L) != 0L) {
            TextViewBindingAdapter.setText(errorText2, alertTextOrNull);
            ViewBindings.bindVisibility(errorText2, alertVisibility, 0);
        }
        if ((flags & 0x300010L) != 0L) {
            // Outside the 0x300010 guard the drawable is null, but this write happens only inside
            // that guard.
            summaryBackground.setBackground(summaryDrawable);
        }
        if ((flags & 0x300000L) != 0L) {
            TextViewBindingAdapter.setText(label4, daysChosenLabelText);
            ViewBindings.bindVisibility(recyclerView, recyclerVisibility, 0);
        }
        if ((0x300100L & flags) != 0L) {
            stepperContainer.setVisibility(stepperContainerVisibility);
        }
        if ((flags & 0x300040L) != 0L) {
            TextViewBindingAdapter.setText(ticketsCountText, ticketsQuantityText);
            TextViewBindingAdapter.setText(ticketsLabel, ticketsToggleText);
        }
        if ((flags & 0x300002L) != 0L) {
            TextViewBindingAdapter.setText(errorTextView, subscriptionText);
        }
        if ((flags & 0x300001L) != 0L) {
            errorView.setBackground(errorViewDrawable);
        }
        if ((flags & 0x300800L) != 0L) {
            // The voucher error goes to errorView only when index 11's bit, a new model or a full
            // rebind is pending.
            ViewBindings.bindError(errorView, checkoutError, true);
        }
        // Runs the included toolbar's pending bindings last, after its title may have been set
        // above.
        executeBindingsOn(includedBinding);
    }

    /**
     * Reports pending work when either dirty word is non-zero or the included toolbar has work of
     * its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags != 0L) || (this.dirtyFlagsExtra != 0L)) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting only 0x200000 is enough, because every guard mask in executeBindings contains it;
     * clearing the extra word drops branch bits from earlier passes. The toolbar is invalidated as
     * well, and one rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2097152L;
            dirtyFlagsExtra = 0L;
        }
        includedBinding.invalidateAll();
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings; each case
     * sets that index's dirty bit (index n sets 1 << n). Only fieldId 0 is accepted, and true
     * tells the caller a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Index 0 is the discountCodeMissing LiveData; its bit 0x1 selects the errorView
            // background.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeTicketList(fieldId);
            case 2:
                return onChangeCheckoutAvailable(fieldId);
            case 3:
                return onChangeTitle(fieldId);
            case 4:
                return onChangeTotalAmount(fieldId);
            case 5:
                return onChangeShowTicketsCount(fieldId);
            case 6:
                return onChangeDrawTotal(fieldId);
            case 7:
                return onChangeWalletBalance(fieldId);
            case 8:
                return onChangeSummary(fieldId);
            case 9:
                return onChangeLoadingVisible(fieldId);
            case 10:
                return onChangeTicketCount(fieldId);
            case 11:
                return onChangeVoucherVisible(fieldId);
            case 12:
                return onChangeIncludeToolbar(fieldId);
            case 13:
                return onChangeEmptyState(fieldId);
            case 14:
                return onChangeVoucherCode(fieldId);
            case 15:
                return onChangeErrorMessage(fieldId);
            case 16:
                return onChangeTotalPrice(fieldId);
            case 17:
                return onChangeCheckoutEnabled(fieldId);
            case 18:
                return onChangeOrderStatus(fieldId);
            default:
                return false;
        }
    }

    /**
     * Passing the owner to the included toolbar binding as well means its LiveData follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
