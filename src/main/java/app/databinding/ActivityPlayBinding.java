/*
 * Binds the play screen's draw-option radios, weekday checkboxes, texts and buttons to three view
 * models: the summary model for the chosen option and days, the state model for order texts and
 * enabled states, and the play model for feature switches. Each setter stores its model, raises
 * that model's dirty bit and requests a rebind. A LiveData change arrives through onFieldChange
 * and raises the bit of its slot. executeBindings takes and clears the bits, runs only the blocks
 * they select and re-registers each LiveData it reads. Clicks on options and days come back
 * through onClick and go to the summary model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.config.SimpleFeatureFlag;
import app.config.SubscriptionType;
import app.model.weekday.Weekday;
import app.play.DrawSelectionViewModel;
import app.play.TicketOrderViewModel;
import nl.delotto.luckyday.R;
import callback.ClickListener;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

/**
 * Binding for the play screen (activity_play). Slot 0 is the root, slot 1 the sticky frame that
 * holds the sticky ticket header, slots 2 and 3 the toolbar and sticky header includes, and the
 * views from slot 4 on are found by id. The draw options are once (radioOne), several draws
 * (radioTwo, with the draw-count text and date range), all seven (radioThree) and the weekday
 * subscription (optionRadio); the weekday checkboxes one to seven are Monday to Sunday. footerText
 * shows the verified total price, label1 the number of draws the order is for.
 * LiveData slots 0-25 set dirty bit 1 << slot; bits 33, 34 and 35 mark a new play, state and
 * summary model, bit 36 the initial rebind.
 */
public final class ActivityPlayBinding extends PlayBinding implements ClickListener.ClickHandler {

    /**
     * The model bits sit above the LiveData slot bits 0-25, so a model change and a slot change
     * never share a bit; ALL makes every block in executeBindings run.
     */
    private static final long PLAY = 1L << 33, STATE = 1L << 34, SUMMARY = 1L << 35, ALL = 1L << 36;

    /**
     * Weekday order as declared; onClick maps checkbox source ids 5-11 onto indexes 0-6 of this
     * array.
     */
    private static final Weekday[] DAYS = Weekday.values();

    /**
     * 62 is the total slot count: the root, the sticky frame, two includes and the 58 views found
     * by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(62);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with just ALL.
     */
    public long mDirtyFlags = -1L;

    /** Source 1-4: the draw-option radios; 5-11: the weekday checkboxes. */
    public final ClickListener[] clickListeners = new ClickListener[12];

    static {
        // The toolbar sits under the root (layout index 0) in slot 2; the sticky header sits under
        // the sticky frame (binding_1) in slot 3.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2},
                new int[]{R.layout.include_toolbar});
        sIncludes.setIncludes(1, new String[]{"tile_play_ticket_sticky_header"}, new int[]{3},
                new int[]{R.layout.tile_play_ticket_sticky_header});
        // Maps each view id outside the includes to its slot, 4 to 61; the private constructor
        // casts each slot to that view's type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.primary_button, 5);
        sViewsWithIds.put(R.id.secondary_button, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.empty_text, 8);
        sViewsWithIds.put(R.id.footer_text, 9);
        sViewsWithIds.put(R.id.empty_layout, 10);
        sViewsWithIds.put(R.id.footer_container, 11);
        sViewsWithIds.put(R.id.info_text, 12);
        sViewsWithIds.put(R.id.label1, 13);
        sViewsWithIds.put(R.id.label2, 14);
        sViewsWithIds.put(R.id.option_radio, 15);
        sViewsWithIds.put(R.id.option_layout, 16);
        sViewsWithIds.put(R.id.label3, 17);
        sViewsWithIds.put(R.id.checked_status, 18);
        sViewsWithIds.put(R.id.status_text, 19);
        sViewsWithIds.put(R.id.maintenance_view, 20);
        sViewsWithIds.put(R.id.radio_one, 21);
        sViewsWithIds.put(R.id.layout_one, 22);
        sViewsWithIds.put(R.id.text_one, 23);
        sViewsWithIds.put(R.id.text_two, 24);
        sViewsWithIds.put(R.id.check_one, 25);
        sViewsWithIds.put(R.id.radio_three, 26);
        sViewsWithIds.put(R.id.layout_three, 27);
        sViewsWithIds.put(R.id.check_three, 28);
        sViewsWithIds.put(R.id.separator_one, 29);
        sViewsWithIds.put(R.id.separator_three, 30);
        sViewsWithIds.put(R.id.separator_two, 31);
        sViewsWithIds.put(R.id.scroll_view, 32);
        sViewsWithIds.put(R.id.radio_two, 33);
        sViewsWithIds.put(R.id.layout_two, 34);
        sViewsWithIds.put(R.id.check_two, 35);
        sViewsWithIds.put(R.id.checkbox_five, 36);
        sViewsWithIds.put(R.id.checkbox_label_five, 37);
        sViewsWithIds.put(R.id.checkbox_four, 38);
        sViewsWithIds.put(R.id.checkbox_label_four, 39);
        sViewsWithIds.put(R.id.checkbox_one, 40);
        sViewsWithIds.put(R.id.checkbox_label_one, 41);
        sViewsWithIds.put(R.id.checkbox_seven, 42);
        sViewsWithIds.put(R.id.checkbox_label_seven, 43);
        sViewsWithIds.put(R.id.checkbox_six, 44);
        sViewsWithIds.put(R.id.checkbox_label_six, 45);
        sViewsWithIds.put(R.id.checkbox_three, 46);
        sViewsWithIds.put(R.id.checkbox_label_three, 47);
        sViewsWithIds.put(R.id.checkbox_two, 48);
        sViewsWithIds.put(R.id.checkbox_label_two, 49);
        sViewsWithIds.put(R.id.options_container, 50);
        sViewsWithIds.put(R.id.footer_layout, 51);
        sViewsWithIds.put(R.id.subtitle_text, 52);
        sViewsWithIds.put(R.id.ticket_list, 53);
        sViewsWithIds.put(R.id.header_layout, 54);
        sViewsWithIds.put(R.id.title_text, 55);
        sViewsWithIds.put(R.id.btn_add_ticket_container, 56);
        sViewsWithIds.put(R.id.btn_check_out_retail_code, 57);
        sViewsWithIds.put(R.id.button_container, 58);
        sViewsWithIds.put(R.id.play_container, 59);
        sViewsWithIds.put(R.id.draw_date_range, 60);
        sViewsWithIds.put(R.id.multiple_times_draw_spnr, 61);
    }

    /**
     * mapBindings walks the root's views once and fills a 62-entry array, putting each view or
     * include binding at its slot.
     */
    public ActivityPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    private ActivityPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the PlayBinding constructor, not the slot order.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (View) bindings[4]
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (RadioButton) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[17]
                , (CheckedTextView) bindings[18]
                , (ToolbarBinding) bindings[2]
                , (TextView) bindings[19]
                , (MaintenanceView) bindings[20]
                , (RadioButton) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (CheckedTextView) bindings[25]
                , (RadioButton) bindings[26]
                , (ConstraintLayout) bindings[27]
                , (CheckedTextView) bindings[28]
                , (View) bindings[29]
                , (View) bindings[30]
                , (View) bindings[31]
                , (NestedScrollView) bindings[32]
                , (ResultCardBinding2) bindings[3]
                , (FrameLayout) bindings[1]
                , (RadioButton) bindings[33]
                , (ConstraintLayout) bindings[34]
                , (CheckedTextView) bindings[35]
                , (CheckBox) bindings[36]
                , (TextView) bindings[37]
                , (CheckBox) bindings[38]
                , (TextView) bindings[39]
                , (CheckBox) bindings[40]
                , (TextView) bindings[41]
                , (CheckBox) bindings[42]
                , (TextView) bindings[43]
                , (CheckBox) bindings[44]
                , (TextView) bindings[45]
                , (CheckBox) bindings[46]
                , (TextView) bindings[47]
                , (CheckBox) bindings[48]
                , (TextView) bindings[49]
                , (LinearLayout) bindings[50]
                , (ConstraintLayout) bindings[51]
                , (TextView) bindings[52]
                , (RecyclerView) bindings[53]
                , (ConstraintLayout) bindings[54]
                , (TextView) bindings[55]
                , (ConstraintLayout) bindings[56]
                , (AppCompatButton) bindings[57]
                , (LinearLayout) bindings[58]
                , (CoordinatorLayout) bindings[59]
                , (TextView) bindings[60]
                , (TextView) bindings[61]
        );
        // Registering the includes as contained bindings lets them share this binding's lifecycle
        // and rebind scheduling.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.includedBinding);
        // The root and sticky frame were found through their layout tags; clearing those tags
        // after mapping, then setRootTag, ties the root view to this binding.
        this.rootLayout.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        // Index 0 is left empty so that each listener's index equals its source id in onClick: 1-4
        // the radios, 5-11 the checkboxes.
        for (int i = 1; i <= 11; i++) {
            clickListeners[i] = new ClickListener(this, i);
        }
        // Marks everything dirty so that the first executeBindings sets every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is taken by id here; the models arrive through the typed setters below.
        return false;
    }

    @Override
    public final void setPlayViewModel(PlayViewModel playViewModel) {
        // The field is written before the dirty bit is raised, so the rebind that follows reads
        // the new model.
        this.mPlayViewModel = playViewModel;
        synchronized (this) {
            mDirtyFlags |= PLAY;
        }
        // Reports the change under field id 1, then asks the library to schedule executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setStateViewModel(TicketOrderViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized (this) {
            mDirtyFlags |= STATE;
        }
        // Same order as setPlayViewModel: field, dirty bit, field id 2, rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setSummaryModel(DrawSelectionViewModel summaryModel) {
        this.mSummaryModel = summaryModel;
        synchronized (this) {
            mDirtyFlags |= SUMMARY;
        }
        // Same order as setPlayViewModel: field, dirty bit, field id 3, rebind.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        DrawSelectionViewModel summaryModel = this.mSummaryModel;
        // Clicks before a summary model is set are dropped.
        if (summaryModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                summaryModel.selectOnceOption();
                break;
            case 2:
                // The several-draws and weekday options are chosen by writing the draw-option
                // LiveData directly; once and all seven go through the model's own methods.
                summaryModel.getDrawOption().setValue(SubscriptionType.Multiple);
                break;
            case 3:
                summaryModel.selectFixedOption();
                break;
            case 4:
                summaryModel.getDrawOption().setValue(SubscriptionType.Subscription);
                break;
            default:
                // Checkbox sources 5-11 become weekday indexes 0-6; for example source 7
                // (checkboxThree) toggles DAYS[2]. An id above 11 would index past the array.
                summaryModel.toggleDay(DAYS[sourceId - 5]);
        }
    }

    /** Observes [data] in registration slot [slot] (null drops the slot) and returns its value. */
    private <T> T observe(int slot, LiveData<T> data) {
        // Re-registering a slot with a different LiveData moves the observer to it; null
        // unregisters the slot, so a null model leaves the view with a null value.
        updateLiveDataRegistration(slot, data);
        return data != null ? data.getValue() : null;
    }

    private static boolean dirty(long flags, long mask) {
        // A block runs when any of its own bits or ALL is set; with flags 0x2 only the radioTwo
        // block and the blocks whose masks include bit 1 run, while with ALL every block runs.
        return (flags & (mask | ALL)) != 0L;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a change raised while binding sets a
        // fresh bit and triggers another pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DrawSelectionViewModel summary = this.mSummaryModel;
        TicketOrderViewModel state = this.mStateViewModel;
        PlayViewModel play = this.mPlayViewModel;

        // Slot 0, bit 0x1: the once radio follows isOnceOption; safeUnbox turns a null into false,
        // so the radio shows unchecked.
        if (dirty(flags, SUMMARY | 0x1L)) {
            CompoundButtonBindingAdapter.setChecked(this.radioOne, safeUnbox(observe(0, summary != null ? summary.isOnceOption() : null)));
        }
        if (dirty(flags, SUMMARY | 0x2L)) {
            // Slot 1, bit 0x2: the several-draws choice also shows or hides the draw-count text
            // and the date range with its radio.
            boolean multiple = safeUnbox(observe(1, summary != null ? summary.isMultipleOption() : null));
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, multiple);
            this.multipleTimesDrawSpnr.setVisibility(multiple ? View.VISIBLE : View.GONE);
            this.drawDateRange.setVisibility(multiple ? View.VISIBLE : View.GONE);
        }
        if (dirty(flags, SUMMARY | 0x4L)) {
            // Slot 2, bit 0x4: the all-seven radio follows isFixedOption.
            CompoundButtonBindingAdapter.setChecked(this.radioThree, safeUnbox(observe(2, summary != null ? summary.isFixedOption() : null)));
        }
        if (dirty(flags, SUMMARY | 0x8L)) {
            // Slot 3, bit 0x8: the weekday-subscription radio follows isSubscriptionOption.
            CompoundButtonBindingAdapter.setChecked(this.optionRadio, safeUnbox(observe(3, summary != null ? summary.isSubscriptionOption() : null)));
        }
        // The options follow the screen's optionEnabled (sales open and draws loaded); the
        // several, seven and weekday options also need enough draws.
        if (dirty(flags, SUMMARY | STATE | 0x100070L)) {
            // Mask 0x100070 covers slots 4, 5, 6 and 20; slot 20's optionEnabled gates all four
            // radios and all seven checkboxes.
            boolean options = safeUnbox(observe(20, state != null ? state.getOptionEnabled() : null));
            this.radioOne.setEnabled(options);
            this.radioTwo.setEnabled(options && safeUnbox(observe(4, summary != null ? summary.getCanSelectMultiple() : null)));
            // The all-seven radio is enabled by isMaxDrawsReached, as that LiveData stands.
            this.radioThree.setEnabled(options && safeUnbox(observe(5, summary != null ? summary.isMaxDrawsReached() : null)));
            this.optionRadio.setEnabled(options && safeUnbox(observe(6, summary != null ? summary.getCanSelectSubscription() : null)));
            CheckBox[] boxes = {checkboxOne, checkboxTwo, checkboxThree, checkboxFour, checkboxFive, checkboxSix, checkboxSeven};
            for (CheckBox box : boxes) {
                // The weekday checkboxes depend only on optionEnabled, not on any of the summary
                // model's can-select values.
                box.setEnabled(options);
            }
        }
        // These flags are read as plain values, not observed LiveData, so they refresh only when a
        // new summary model is set or everything is invalidated; with no summary model the layouts
        // keep their last visibility.
        if (dirty(flags, SUMMARY) && summary != null) {
            // Options switched off in the config are not offered.
            this.layoutTwo.setVisibility(summary.getMultipleDrawsDisabled() ? View.GONE : View.VISIBLE);
            this.layoutThree.setVisibility(summary.getFixedDrawsDisabled() ? View.GONE : View.VISIBLE);
            this.optionLayout.setVisibility(summary.getSubscriptionDrawsDisabled() ? View.GONE : View.VISIBLE);
        }
        // Mask 0x3f80 is bits 7-13, the seven weekday slots.
        if (dirty(flags, SUMMARY | 0x3f80L)) {
            CheckBox[] boxes = {checkboxOne, checkboxTwo, checkboxThree, checkboxFour, checkboxFive, checkboxSix, checkboxSeven};
            // Without a summary model the array holds seven nulls: each slot is unregistered and
            // each checkbox is unchecked.
            LiveData<?>[] days = summary == null ? new LiveData<?>[7] : new LiveData<?>[]{
                    summary.getMondaySelected(), summary.getTuesdaySelected(), summary.getWednesdaySelected(),
                    summary.getThursdaySelected(), summary.getFridaySelected(), summary.getSaturdaySelected(),
                    summary.getSundaySelected()};
            for (int i = 0; i < 7; i++) {
                // Checkbox i uses slot 7 + i, so Monday is slot 7 and Sunday slot 13, matching
                // bits 0x80 to 0x2000.
                CompoundButtonBindingAdapter.setChecked(boxes[i], safeUnbox((Boolean) observe(7 + i, days[i])));
            }
        }
        // Checkout needs days for a subscription, open sales and a verified order.
        if (dirty(flags, SUMMARY | STATE | 0x4000L | 0x600000L)) {
            // The non-short-circuit & evaluates all three operands, so slots 14, 21 and 22 are
            // each registered on every pass; any false or missing value disables the container.
            this.buttonContainer.setEnabled(safeUnbox(observe(14, summary != null ? summary.getSubmitEnabled() : null))
                    & safeUnbox(observe(21, state != null ? state.getSubmitEnabled() : null))
                    & safeUnbox(observe(22, state != null ? state.getCanPlaceOrder() : null)));
        }
        if (dirty(flags, STATE | 0x8000L)) {
            // Slot 15, bit 0x8000: footerText shows the state model's error text, or is cleared
            // when it is null.
            TextViewBindingAdapter.setText(this.footerText, observe(15, state != null ? state.getErrorText() : null));
        }
        if (dirty(flags, STATE | 0x10000L)) {
            // Slot 16, bit 0x10000: a multiplier of, say, 3 is formatted into
            // play_number_of_draws; null clears label1.
            Integer draws = observe(16, state != null ? state.getBetMultiplier() : null);
            TextViewBindingAdapter.setText(this.label1, draws != null
                    ? this.label1.getResources().getString(R.string.play_number_of_draws, draws) : null);
        }
        if (dirty(flags, STATE | 0x20000L)) {
            // Slots 17-19 (bits 0x20000 to 0x80000) feed the title, subtitle and info texts the
            // same way, each cleared on null.
            TextViewBindingAdapter.setText(this.titleText, observe(17, state != null ? state.getTitle() : null));
        }
        if (dirty(flags, STATE | 0x40000L)) {
            TextViewBindingAdapter.setText(this.subtitleText, observe(18, state != null ? state.getSubtitle() : null));
        }
        if (dirty(flags, STATE | 0x80000L)) {
            TextViewBindingAdapter.setText(this.infoText, observe(19, state != null ? state.getInfoText() : null));
        }
        if (dirty(flags, PLAY | 0x800000L)) {
            // Slot 23, bit 0x800000: the add-ticket container is enabled only when canAddTicket is
            // true; null disables it.
            this.btnAddTicketContainer.setEnabled(safeUnbox(observe(23, play != null ? play.getCanAddTicket() : null)));
        }
        if (dirty(flags, PLAY | 0x1000000L)) {
            // The maintenance view shows while purchasing is switched off.
            Feature purchase = observe(24, play != null ? play.getPurchaseFeature() : null);
            // Slot 24, bit 0x1000000: a missing feature keeps the maintenance view gone.
            this.maintenanceView.setVisibility(purchase != null && purchase.getDisabled() ? View.VISIBLE : View.GONE);
        }
        if (dirty(flags, PLAY | 0x2000000L)) {
            SimpleFeatureFlag retailCode = observe(25, play != null ? play.getRetailCodeFeature() : null);
            // Slot 25, bit 0x2000000: the retail-code checkout shows only when that flag exists
            // and is not disabled; null hides it.
            this.btnCheckOutRetailCode.setVisibility(retailCode != null && !retailCode.getDisabled() ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on an ALL pass, since they never change after the
        // constructor creates them.
        if ((flags & ALL) != 0L) {
            this.radioOne.setOnClickListener(clickListeners[1]);
            this.radioTwo.setOnClickListener(clickListeners[2]);
            this.radioThree.setOnClickListener(clickListeners[3]);
            this.optionRadio.setOnClickListener(clickListeners[4]);
            CheckBox[] boxes = {checkboxOne, checkboxTwo, checkboxThree, checkboxFour, checkboxFive, checkboxSix, checkboxSeven};
            for (int i = 0; i < 7; i++) {
                boxes[i].setOnClickListener(clickListeners[5 + i]);
            }
        }
        // The include bindings run after this one's views are set, each applying its own pending
        // changes.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is this binding's own bits or anything pending in either include.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly ALL is enough: dirty() treats it as every mask, and any pending slot
            // bits are covered by it.
            mDirtyFlags = ALL;
        }
        this.headerBinding.invalidateAll();
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData is observed under the same lifecycle
        // as this binding's.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot is a LiveData; a new value (field 0) marks the slot's own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The slot number picks the bit: a change in slot 16 sets 0x10000, which reruns only
            // the label1 block.
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the library that this change requires a rebind.
        return true;
    }
}
