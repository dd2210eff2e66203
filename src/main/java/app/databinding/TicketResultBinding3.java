/*
 * Binds a ticket result screen to four view models (detail, footer, disclaimer and an extended
 * model) and to three included layouts for the toolbar, the prize checker and the disclaimer.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * LiveData whose bits are set, and writes texts, visibilities and listeners to the views. Every
 * click listener created here calls back into onClick, where a numeric id picks an action on the
 * footer or detail model. The included bindings get their view models from executeBindings and are
 * flushed, invalidated and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import app.auth2.EventTracker;
import app.datetime.DateFormattingKt;
import kotlin.jvm.internal.Intrinsics;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverviewKtKt;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import mitatro.ExtendedMitaTroViewModel;

public final class TicketResultBinding3 extends TicketDetailBinding implements ClickListener.ClickHandler {

    /**
     * Describes the layouts included inside this one. 32 is the total number of binding slots,
     * views and includes together, that mapBindings fills. Each setIncludes call names the parent
     * view slot, the included layout name, the slot that receives its binding and its layout
     * resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x10000. Bits 0x1 to 0x800 stand for the object registered in slots 0 to 11, bits 0x1000 to
     * 0x8000 for the four model setters, and 0x10000 for a full rebind. Every method reads or
     * writes it inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mFooterLayout;
    /**
     * The id given to each listener maps to a view as wired in the 0x10000 block of
     * executeBindings: 1 mFooterLayout, 2 mPrimaryButton, 3 mPrimaryText, 4 actionButton, 5
     * mSecondaryButton, 6 mSecondaryText, 7 infoText.
     */
    public final ClickListener mTextClickListener;
    public final AppCompatButton mPrimaryButton;
    public final ClickListener mButtonClickListener;
    public final AppCompatButton mSecondaryButton;
    public final ClickListener mLayoutClickListener;
    public final ClickListener mCloseClickListener;
    public final TextView mPrimaryText;
    public final ClickListener mPrimaryTextClickListener;
    public final ClickListener mCloseTextClickListener;
    public final ClickListener mSecondaryButtonClickListener;
    public final TextView mSecondaryText;

    static {
        // For example, the toolbar layout sits inside the root view in slot 0 and its binding
        // lands in slot 20, which the constructor casts to ToolbarBinding5. Slots 21 and 22 follow
        // the same pattern under views 9 and 11.
        sIncludes.setIncludes(0, new String[]{"include_toolbar_transparent"}, new int[]{20}, new int[]{R.layout.include_toolbar_transparent});
        sIncludes.setIncludes(9, new String[]{"include_prize_checker"}, new int[]{21}, new int[]{R.layout.include_prize_checker});
        sIncludes.setIncludes(11, new String[]{"item_ticket_result_disclaimer"}, new int[]{22}, new int[]{R.layout.item_ticket_result_disclaimer});
        // Views found by resource id rather than by binding tag get slots 23 to 31. Of these,
        // slots 27, 30 and 31 are passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_detail_container, 23);
        sViewsWithIds.put(R.id.one_ticket, 24);
        sViewsWithIds.put(R.id.ticket_nr, 25);
        sViewsWithIds.put(R.id.balls_container, 26);
        sViewsWithIds.put(R.id.balls, 27);
        sViewsWithIds.put(R.id.info_container, 28);
        sViewsWithIds.put(R.id.next_container, 29);
        sViewsWithIds.put(R.id.prize_container, 30);
        sViewsWithIds.put(R.id.footer_container, 31);
    }

    /**
     * mapBindings walks the inflated view tree once and returns an array of 32 slots, indexed as
     * set up in sIncludes and sViewsWithIds. The private constructor then unpacks that array.
     */
    public TicketResultBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, sIncludes, sViewsWithIds));
    }

    private TicketResultBinding3(
            DataBindingComponent component, View view, Object[] binds)
    {
        // The casts must follow the superclass constructor's parameter order, and each slot must
        // hold an object of the cast type, otherwise a ClassCastException is thrown during
        // inflation. Included layouts arrive as their binding objects from slots 20 to 22.
        super(component, view, (TextView) binds[8],
                (ConstraintLayout) binds[27],
                (LinearLayout) binds[16],
                (TextView) binds[19],
                (AppCompatButton) binds[15],
                (LinearLayout) binds[12],
                (FrameLayout) binds[11],
                (TextView) binds[5],
                (ConstraintLayout) binds[31],
                // the include(s)
                (TicketResultDisclaimerBinding) binds[22],
                (ToolbarBinding5) binds[20],

                (CardView) binds[1],
                (PrizeDigitsBinding) binds[21],
                (TextView) binds[10],
                (ConstraintLayout) binds[9],
                (ConstraintLayout) binds[30],
                (TextView) binds[7],
                (View) binds[3],
                (TextView) binds[6],
                (CardView) binds[2] );

        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.valueView.setTag(null);
        this.detailsLayout.setTag(null);
        this.infoText.setTag(null);
        this.actionButton.setTag(null);
        this.footerLayout.setTag(null);
        this.overlayLayout.setTag(null);
        this.titleText.setTag(null);
        // setContainedBinding links each included binding to this one as its parent. A null
        // include is skipped.
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) binds[0]).setTag(null);
        // These five views are stored by this class rather than the superclass. They receive their
        // click listeners and plural texts in executeBindings.
        this.mPrimaryButton = (AppCompatButton) binds[13];
        this.mPrimaryButton.setTag(null);
        this.mPrimaryText = (TextView) binds[14];
        this.mPrimaryText.setTag(null);
        this.mSecondaryButton = (AppCompatButton) binds[17];
        this.mSecondaryButton.setTag(null);
        this.mSecondaryText = (TextView) binds[18];
        this.mSecondaryText.setTag(null);
        this.mFooterLayout = (LinearLayout) binds[4];
        this.mFooterLayout.setTag(null);
        this.disclaimerCard.setTag(null);
        if (prizeAmount != null) {
            setContainedBinding(prizeAmount);
        }
        this.statusText.setTag(null);
        this.prizeCheckerContainer.setTag(null);
        this.labelText.setTag(null);
        this.dividerView.setTag(null);
        this.noteText.setTag(null);
        this.noteCard.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // The number given to each listener is the id passed back to onClick and selects its
        // case there.
        this.mTextClickListener = new ClickListener(this, 6);
        this.mButtonClickListener = new ClickListener(this, 2);
        this.mLayoutClickListener = new ClickListener(this, 1);
        this.mCloseClickListener = new ClickListener(this, 7);
        this.mPrimaryTextClickListener = new ClickListener(this, 3);
        this.mCloseTextClickListener = new ClickListener(this, 4);
        this.mSecondaryButtonClickListener = new ClickListener(this, 5);
        // Schedules the first full pass. Nothing is written to the views until executeBindings
        // runs.
        this.invalidateAll();
    }

    /**
     * The ids 5, 12, 31 and 50 match the ids each setter reports through notifyPropertyChanged. A
     * model of the wrong type fails with a ClassCastException at the cast rather than returning
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The model is forwarded to the setter that matches the variable id. An unknown id is
        // reported as not handled.
        boolean variableSet = true;
        if (5 == variableId) {
            this.setDisclaimerModel((TicketResultDisclaimerViewModel) model);
        } else if (12 == variableId) {
            this.setFooterModel((TicketDetailFooterViewModel) model);
        } else if (31 == variableId) {
            this.setStickyScrollRunnable((ExtendedMitaTroViewModel) model);
        } else if (50 == variableId) {
            this.setTicketDetailModel((TicketDetailViewModel) model);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDisclaimerModel(TicketResultDisclaimerViewModel model) {
        disclaimerModel = model;
        synchronized (this) {
            mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setFooterModel(TicketDetailFooterViewModel model) {
        footerModel = model;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setStickyScrollRunnable(ExtendedMitaTroViewModel stickyScrollRunnable) {
        this.stickyScrollRunnable = stickyScrollRunnable;
        synchronized (this) {
            mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setTicketDetailModel(TicketDetailViewModel model) {
        ticketDetail = model;
        synchronized (this) {
            mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    /**
     * Handles slot 1, the footer isSharing LiveData. Only a change reported with field id 0 sets
     * bit 0x2 and returns true, so a rebind follows. Any other id is ignored.
     */
    public final boolean onChangeDetailModelFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 11 (isLoading): bit 0x800 drives footerLayout visibility.
     */
    public final boolean onChangeFooterModelFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 9 (isDialogShown): bit 0x200 drives detailsLayout visibility.
     */
    public final boolean onChangeDetailPrizeFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 6 (isVisible): bit 0x40 drives infoText visibility.
     */
    public final boolean onChangeDetailStateFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, an included disclaimer binding, and sets bit 0x8.
     */
    public final boolean onChangeDetailTicketFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 8, an included toolbar binding, and sets bit 0x100.
     */
    public final boolean onChangeDetailResultFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, an included prize digits binding, and sets bit 0x4.
     */
    public final boolean onChangeDetailNameFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 7 (footer text): bit 0x80 drives statusText.
     */
    public final boolean onChangeDetailDrawFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 4 (subtitle text): bit 0x10 drives valueView.
     */
    public final boolean onChangeDetailCountFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 5 (summary text): bit 0x20 drives the content description of
     * prizeCheckerContainer.
     */
    public final boolean onChangeDetailTextFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 10 (result count): bit 0x400 redoes the plural texts and the visibility of
     * disclaimerCard, dividerView and noteCard.
     */
    public final boolean onChangeDetailListFlag(int mask) {
        if (mask == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int flag, Object object, int mask) {
        boolean flagSet = false;
        switch (flag) {
            case 0: {
                MutableLiveData model_3 = (MutableLiveData) object;
                if (mask == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        flagSet = true;
                    }
                }
                return flagSet;
            }
            case 1:{
                MutableLiveData model_3 = (MutableLiveData) object;

                return onChangeDetailModelFlag(mask);
            }
            case 2:{
                PrizeDigitsBinding prizeDigits = (PrizeDigitsBinding) object;

                return onChangeDetailNameFlag(mask);
            }
            case 3:{
                TicketResultDisclaimerBinding disclaimerBinding = (TicketResultDisclaimerBinding) object;

                return onChangeDetailTicketFlag(mask);
            }
            case 4:{
                MutableLiveData model_4 = (MutableLiveData) object;

                return onChangeDetailCountFlag(mask);
            }
            case 5: {
                MutableLiveData model2 = (MutableLiveData) object;

                return onChangeDetailTextFlag(mask);
            }
            case 6: {
                MutableLiveData object2 = (MutableLiveData) object;

                return onChangeDetailStateFlag(mask);
            }
            case 7: {
                MutableLiveData model_ = (MutableLiveData) object;

                return onChangeDetailDrawFlag(mask);
            }
            case 8: {
                ToolbarBinding5 binding = (ToolbarBinding5) object;

                return onChangeDetailResultFlag(mask);
            }
            case 9: {
                MutableLiveData _model = (MutableLiveData) object;

                return onChangeDetailPrizeFlag(mask);
            }
            case 10: {
                LiveData _model = (LiveData) object;

                return onChangeDetailListFlag(mask);
            }
            case 11: {
                MutableLiveData  _model = (MutableLiveData) object;

                return onChangeFooterModelFlag(mask);
            }

        }

        // Slots outside 0 to 11 report no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyMask;

        // Taking and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyMask = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each model field is read once into a local, so every block of this pass sees the same
        // object even if a setter runs meanwhile.
        ExtendedMitaTroViewModel extendedModel = stickyScrollRunnable;

        TicketDetailFooterViewModel footer = footerModel;

        TicketResultDisclaimerViewModel disclaimer = disclaimerModel;

        TicketDetailViewModel detail = ticketDetail;

        // Visibility values use 0 for shown and 8 for gone, matching View.VISIBLE and View.GONE.
        // Each value is written only under the same bit test that computed it, so its default
        // never reaches a view.
        int detailsShow = 0;
        int infoShow = 0;
        int actionShow = 0;
        int winnerShow = 0;
        int disclaimCardShow = 0;
        int visibleShow_ = 0;

        Integer counts = null;
        final String scanTicket;
        final String drawText_;
        final String ticketType;
        final String actionButtonText;
        final String mPrimaryButtonTxt;
        final String mSecondaryButtonTxt;
        final String subtitleString;
        final String getDescription;
        final String  titleString;
        final String footerString;
        LiveData mObs;

        // 0x110b1 is the union of the four text LiveData bits (0x1, 0x10, 0x20, 0x80), the model
        // bit 0x1000 and the full rebind bit 0x10000. When none is set, all four strings stay null
        // and none is written.
        if ((0x110b1L & dirtyMask) != 0L) {
            // 0x11001 is 0x10000 (full rebind from r1) plus 0x1000 (setStickyScrollRunnable) plus 0x1 (slot 0
            // change). Any one of the three re-reads the label.
            if((dirtyMask & 0x11001L) != 0L){
                // updateLiveDataRegistration replaces whatever was observed in slot 0 with this
                // LiveData, or stops observing when it is null. The value is read right away, so a
                // null model or a null LiveData yields a null label.
                mObs = extendedModel != null ? extendedModel.getTitleText() : null;

                this.updateLiveDataRegistration(0, mObs);
                titleString = mObs != null ? (String) mObs.getValue() : null;
            } else {
                titleString = null;
            }

            // Same pattern for the other three texts: slot 4 subtitle, slot 5 summary and slot 7
            // footer text. Each is re-read when its own bit, the model bit or the full rebind bit
            // is set.
            if((dirtyMask & 0x11010L) != 0L){
                mObs = extendedModel != null ? extendedModel.getSubtitleText() : null;

                this.updateLiveDataRegistration(4, mObs);
                subtitleString = mObs != null ? (String) mObs.getValue() : null;
            } else {
                subtitleString = null;
            }

            if((dirtyMask & 0x11020L) != 0L){
                mObs = extendedModel != null ? extendedModel.getSummaryText() : null;
                this.updateLiveDataRegistration(5, mObs);
                getDescription = mObs != null ? (String) mObs.getValue() : null;

            } else {
                getDescription = null;
            }

            if((dirtyMask & 0x11080L) != 0L){
                mObs = extendedModel != null ? extendedModel.getFooterText() : null;

                this.updateLiveDataRegistration(7, mObs);
                footerString = mObs != null ? (String) mObs.getValue() : null;
            } else {
                footerString = null;
            }
        } else {
            titleString = null;
            subtitleString = null;
            getDescription = null;
            footerString = null;
        }

        // 0x12a42 joins the four footer flag bits (0x2, 0x40, 0x200, 0x800) with the footer model
        // bit 0x2000 and 0x10000.
        if((0x12a42L & dirtyMask) != 0L) {

            if((dirtyMask & 0x12002L) != 0L){
                // Example: isSharing holding true gives 0 and shows actionButton. False, a null
                // value or a null footer all unbox to false and give 8, which hides it.
                LiveData mObs2 = footer != null ? footer.isSharing() : null;

                this.updateLiveDataRegistration(1, mObs2);
                Boolean val = mObs2 != null ? (Boolean) mObs2.getValue() : null;
                boolean whatever = ViewDataBinding.safeUnbox(val);

                if ((dirtyMask & 0x12002L) != 0L) {
                    // The bit for the branch taken is added only to the local mask; mDirtyFlags is
                    // not changed.
                    dirtyMask |= (whatever ? 0x40000L : 0x20000L);
                }

                actionShow = (whatever ? 0 : 8);
            }

            if((dirtyMask & 0x12040L) != 0L){

                mObs = footer != null ? footer.isVisible() : null;
                this.updateLiveDataRegistration(6, mObs);
                Boolean val = mObs != null ? (Boolean) mObs.getValue() : null;
                boolean whatever = ViewDataBinding.safeUnbox(val);

                if ((dirtyMask & 0x12040L) != 0L) {
                    dirtyMask |= (whatever ? 0x4000000L : 0x2000000L);
                }

                infoShow = (whatever ? 0 : 8);

            }

            if((dirtyMask & 0x12200L) != 0L){

                mObs = footer != null ? footer.isDialogShown() : null;

                this.updateLiveDataRegistration(9, mObs);
                Boolean val = mObs != null ? (Boolean) mObs.getValue() : null;
                boolean whatever = ViewDataBinding.safeUnbox(val);

                if ((dirtyMask & 0x12200L) != 0L) {
                    dirtyMask |= (whatever ? 0x10000000L : 0x8000000L);
                }

                detailsShow = (whatever ? 0 : 8);
            }

            if((dirtyMask & 0x12800L) != 0L){

                mObs = footer != null ? footer.isLoading() : null;
                this.updateLiveDataRegistration(11, mObs);
                Boolean val = mObs != null ? (Boolean) mObs.getValue() : null;
                boolean whatever = ViewDataBinding.safeUnbox(val);

                if ((dirtyMask & 0x12800L) != 0L) {
                    dirtyMask |= (whatever ? 0x100000L : 0x80000L);
                }

                winnerShow = (whatever ? 0 : 8);
            }
        }

        // 0x18400 covers the result count bit 0x400, the detail model bit 0x8000 and the full
        // rebind bit. A count change alone redoes only the plural texts and visibilities.
        if((dirtyMask & 0x18400L) != 0L){

            // 0x18000 leaves out the count bit, so the draw, header and ticket type strings are
            // rebuilt only when the detail model is replaced or on a full rebind. Otherwise they
            // stay null and are not written, because their write below uses the same test.
            if(((dirtyMask & 0x18000L) != 0L)){

                if(detail != null) {

                    Context typeContext = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(typeContext, "context");

                    // With a detail model set, its result value must already be non-null, since
                    // checkNotNull throws a NullPointerException on null. Only the first ticket of
                    // the order is used for the type text.
                    Object orderValue = detail.getResultLiveData().getValue();
                    Intrinsics.checkNotNull(orderValue);

                    ticketType = TicketOverviewKtKt.getTicketType(
                            ((ProductOrderOverview) orderValue).getTickets().get(0), typeContext);

                    Context titleContext = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(titleContext, "context");

                    // A scan result of exactly TRUE picks scan_ticket, while false or null picks
                    // scan_ticket_result.
                    ProductOrderOverview detailVal = (ProductOrderOverview) detail.getResultLiveData().getValue();
                    Boolean scanned = detailVal != null ? detailVal.getScanResult() : null;

                    scanTicket = titleContext.getString(Intrinsics.areEqual(scanned, Boolean.TRUE)
                            ? R.string.scan_ticket : R.string.scan_ticket_result);
                    Intrinsics.checkNotNullExpressionValue(scanTicket, "context.getString(\n     \u2026t\n            }\n        )");

                    Context context = getRoot().getContext();
                    Intrinsics.checkNotNullParameter(context, "context");

                    Object[] formatArgs = new Object[1];

                    Object overviewValue = detail.getResultLiveData().getValue();
                    Intrinsics.checkNotNull(overviewValue);

                    // The draw date of the order is formatted and passed as the only format
                    // argument of draw_for_date.
                    formatArgs[0] = DateFormattingKt.toFormattedDateString(
                            ((ProductOrderOverview) overviewValue).getDraw().getDrawDateTime());
                    drawText_ = context.getString(R.string.draw_for_date, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(drawText_, "context.getString(R.stri\u2026.toFormattedDateString())");

                }  else {
                    scanTicket = null;
                    drawText_ = null;
                    ticketType = null;
                }

            } else {
                scanTicket = null;
                drawText_ = null;
                ticketType = null;
            }


            // The count comes from getResultTitle, observed in slot 10. A null model, LiveData or
            // value unboxes to 0.
            mObs = detail != null ? detail.getResultTitle() : null;
            this.updateLiveDataRegistration(10, mObs);

            if (mObs != null) {
                counts = (Integer) mObs.getValue();
            }

            int countValue = ViewDataBinding.safeUnbox(counts);
            // The same plural resource and count produce the text for three views, each looked up
            // through its own view's resources.
            String primaryQuantityText = mPrimaryText.getResources().getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY, countValue);
            mPrimaryButtonTxt = primaryQuantityText;
            String buttonQuantityText = actionButton.getResources().getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY, countValue);
            actionButtonText = buttonQuantityText;
            // Example: a count of 3 passes both tests, so disclaimerCard, dividerView and noteCard
            // are all shown. A count of 2 shows only dividerView and noteCard, and 1 or 0 hides
            // all three.
            boolean condition = countValue > 2;
            String secondaryQuantityText = mSecondaryText.getResources().getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY, countValue);
            mSecondaryButtonTxt = secondaryQuantityText;
            final boolean secondfollow_condtion = countValue > 1;
            if ((dirtyMask & 0x18400L) != 0L) {
                dirtyMask |= condition ? 0x1000000L : 0x800000L;
            }

            if ((dirtyMask & 0x18400L) != 0L) {
                dirtyMask |= secondfollow_condtion ? 0x400000L : 0x200000L;
            }

            disclaimCardShow = condition ? 0 : 8;
            visibleShow_ = secondfollow_condtion ? 0 : 8;
        } else {
            // With no detail, count or full rebind bit set, the strings stay null and are not
            // written, since each write below repeats its group test.
            drawText_ = null;
            actionButtonText = null;
            mPrimaryButtonTxt = null;
            mSecondaryButtonTxt = null;
            scanTicket = null;
            ticketType = null;
        }

        // Each write below repeats the bit test that produced its value, so views whose inputs did
        // not change are left as they are.
        if ((dirtyMask & 0x11010L) != 0L) {
            TextViewBindingAdapter.setText(valueView, subtitleString);
        }

        if ((dirtyMask & 0x12200L) != 0L) {
            detailsLayout.setVisibility(detailsShow);
        }

        // Only a full rebind wires the click listeners and sets the header icon and close content
        // description. The listeners are final and these values do not depend on model data.
        if ((dirtyMask & 0x10000L) != 0L) {
            ViewBindings.setupClickableText(infoText);
            infoText.setOnClickListener(mCloseClickListener);
            actionButton.setOnClickListener(mCloseTextClickListener);
            headerBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close_white_24dp));
            headerBinding.setSubtitle(getRoot().getResources().getString(R.string.content_description_close));
            mPrimaryButton.setOnClickListener(mButtonClickListener);
            ViewBindings.setupClickableText(mPrimaryText);
            mPrimaryText.setOnClickListener(mPrimaryTextClickListener);
            mSecondaryButton.setOnClickListener(mSecondaryButtonClickListener);
            ViewBindings.setupClickableText(mSecondaryText);
            mSecondaryText.setOnClickListener(mTextClickListener);
            mFooterLayout.setOnClickListener(mLayoutClickListener);
        }


        if ((dirtyMask & 0x12040L) != 0L) {
            this.infoText.setVisibility(infoShow);
        }

        // Count-driven outputs: three plural texts and the visibility of disclaimerCard, with
        // dividerView and noteCard sharing one value.
        if ((dirtyMask & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(actionButton, actionButtonText);
            TextViewBindingAdapter.setText(mPrimaryText, mPrimaryButtonTxt);
            TextViewBindingAdapter.setText(mSecondaryText, mSecondaryButtonTxt);
            this.disclaimerCard.setVisibility(disclaimCardShow);
            this.dividerView.setVisibility(visibleShow_);
            this.noteCard.setVisibility(visibleShow_);
        }

        if ((dirtyMask & 0x12002L) != 0L) {
            this.actionButton.setVisibility(actionShow);
        }

        if ((dirtyMask & 0x12800L) != 0L) {
            this.footerLayout.setVisibility(winnerShow);
        }

        // drawText_ goes to titleText, the scan title to headerBinding and the first ticket's type
        // to noteText.
        if ((dirtyMask & 0x18000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, drawText_);
            headerBinding.setTitle(scanTicket);
            TextViewBindingAdapter.setText(noteText, ticketType);
        }

        // The disclaimer model goes to summaryBinding, and the navigator goes to prizeAmount
        // below.
        if ((dirtyMask & 0x14000L) != 0L) {
            summaryBinding.setViewModel(disclaimer);
        }

        // The extended model reaches prizeAmount when it is replaced or on a full rebind.
        if ((dirtyMask & 0x11000L) != 0L) {
            prizeAmount.setViewModel(extendedModel);
        }

        if ((dirtyMask & 0x11080L) != 0L) {
            TextViewBindingAdapter.setText(statusText, footerString);
        }

        if ((dirtyMask & 0x11020L) != 0L) {
            // getBuildSdkInt() is compared against 4 before calling setContentDescription. Below
            // that level the description is not set.
            if (getBuildSdkInt() >= 4) {
                prizeCheckerContainer.setContentDescription(getDescription);
            }
        }

        // labelText shows the title text observed in slot 0.
        if ((dirtyMask & 0x11001L) != 0L) {
            TextViewBindingAdapter.setText(labelText, titleString);
        }

        // The included bindings run their own pending bindings after receiving new values here, so
        // their views reflect this pass at once.
        executeBindingsOn(headerBinding);
        executeBindingsOn(prizeAmount);
        executeBindingsOn(summaryBinding);
    }



    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }

        if(headerBinding.hasPendingBindings()){
            return true;
        }

        if (prizeAmount.hasPendingBindings()){
            return true;
        }

        if(summaryBinding.hasPendingBindings()){
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }

        headerBinding.invalidateAll();
        prizeAmount.invalidateAll();
        summaryBinding.invalidateAll();

        this.requestRebind();
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        prizeAmount.setLifecycleOwner(owner);
        summaryBinding.setLifecycleOwner(owner);
    }


    @Override
    public final void onClick(int view) {
        TicketDetailViewModel detail;
        TicketDetailFooterViewModel footer;

        Integer value_;
        Boolean _v;
        boolean hasThis_ = true;
        View rootView = getRoot();

        switch (view) {
            // mFooterLayout click sets the detail model's isLoadingEvent to TRUE.
            case 1:

                detail = ticketDetail;

                hasThis_ = detail != null ? true : false;
                if(hasThis_){
                    _v = Boolean.TRUE;
                    detail.isLoadingEvent().setValue(_v);
                }

                return;

            // mPrimaryButton click tracks a descriptor of type 1 with the play_with_same_numbers
            // text, then fires playEvent with Unit.
            case 2:

                footer = footerModel;

                hasThis_ = footer != null ? true : false;

                if (hasThis_) {
                    Context ctx = rootView.getContext();

                    footer.getClass();
                    Intrinsics.checkNotNullParameter(ctx, "context");
                    String str = ctx.getString(R.string.play_with_same_numbers);
                    Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.play_with_same_numbers)");
                    // The event is sent before the playEvent value is posted, so
                    // listeners see the descriptor first.
                    footer.trackClick(new EventTracker.ViewDescriptor(1, str));

                    footer.getPlayEvent().setValue(kotlin.Unit.INSTANCE);
                }

                return;

            // mPrimaryText click runs only when the footer model, the detail model and its
            // getResultTitle LiveData are all non-null. A null count inside that LiveData unboxes
            // to 0.
            case 3:
                footer = footerModel;
                detail = ticketDetail;

                boolean F_copied = footer != null ? true : false;
                if (F_copied) {
                    F_copied = detail != null ? true : false;

                    if (F_copied) {
                        detail = ticketDetail;
                        hasThis_ = detail.getResultTitle() != null;

                        if (hasThis_) {
                            detail = ticketDetail;
                            // Cases 3 and 6 both pass the current result count to showCopyConfirmation.
                            // Case 4 instead sends a descriptor and posts the order as closeEvent.
                            footer.showCopyConfirmation(rootView.getContext(), ViewDataBinding.safeUnbox((Integer) detail.getResultTitle().getValue()));
                        }
                    }
                }

                return;

            // actionButton click tracks the same plural string the button shows for the current
            // count, with a null count unboxed to 0.
            case 4:
                footer = footerModel;

                hasThis_ = footer != null ? true : false;
                if (hasThis_){

                    hasThis_ = ticketDetail != null ? true : false;
                    if (hasThis_) {
                        detail = ticketDetail;
                        LiveData detail_copied = null != detail.getResultTitle() ? detail.getResultTitle() : null;
                        if (detail_copied != null) {
                            value_ =  (Integer)  detail_copied.getValue();

                            footer.getClass();

                            Context copiedCtx = rootView.getContext();
                            Intrinsics.checkNotNullParameter(copiedCtx, "context");

                            String copyText = copiedCtx.getResources().getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY,  ViewDataBinding.safeUnbox(value_));
                            Intrinsics.checkNotNullExpressionValue(copyText,
                                    "context.resources.getQua\u2026on_ShowResult_COPY, size)");
                            footer.trackClick(new EventTracker.ViewDescriptor(1, copyText));

                            footer.getCloseEvent().setValue(footer.getProductOrder());
                        }
                    }
                }

                return;

            // mSecondaryButton click tracks scan_another_ticket with type 1, then fires scanEvent.
            case 5:
                footer = footerModel;
                hasThis_ = footer != null ? true : false;

                if (hasThis_) {
                    Context scanCtx = rootView.getContext();

                    footer.getClass();
                    Intrinsics.checkNotNullParameter(scanCtx, "context");
                    String scanText = scanCtx.getString(R.string.scan_another_ticket);
                    Intrinsics.checkNotNullExpressionValue(scanText, "context.getString(R.string.scan_another_ticket)");

                    footer.trackClick(new EventTracker.ViewDescriptor(1, scanText));

                    footer.getScanEvent().setValue(kotlin.Unit.INSTANCE);
                }

                return;

            // mSecondaryText click applies the same checks and call as case 3.
            case 6:
                footer = footerModel;
                detail = ticketDetail;

                hasThis_ = footer != null ? true : false;
                if (hasThis_){
                    hasThis_ = detail != null ? true : false;
                    if (hasThis_) {
                        detail = ticketDetail;
                        hasThis_ = detail.getResultTitle() != null ? true : false;
                        if(hasThis_){
                            detail = ticketDetail;

                            value_ =  (Integer)  detail.getResultTitle().getValue();
                            footer.showCopyConfirmation(rootView.getContext(), ViewDataBinding.safeUnbox(value_));
                        }
                    }
                }

                return;

            // infoText click, unlike the other tracked clicks, uses descriptor type 2 with the
            // skip_prize_checker text, then fires shareEvent.
            case 7:
                footer = footerModel;
                hasThis_ = footer != null ? true : false;

                if(hasThis_){
                    Context skipCtx = rootView.getContext();

                    footer.getClass();
                    Intrinsics.checkNotNullParameter(skipCtx, "context");
                    String txt = skipCtx.getString(R.string.skip_prize_checker);
                    Intrinsics.checkNotNullExpressionValue(txt, "context.getString(R.string.skip_prize_checker)");
                    footer.trackClick(new EventTracker.ViewDescriptor(2, txt));

                    footer.getShareEvent().setValue(kotlin.Unit.INSTANCE);
                }

                return;

            // Ids without a case do nothing.
            default:
                break;
        }
    }
}
