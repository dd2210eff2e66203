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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.play.DrawSelectionViewModel;
import app.play.TicketOrderViewModel;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

/**
 * Binding for the play screen (activity_play). Slot 0 is the root, slot 1 the sticky frame that
 * holds the sticky ticket header, slots 2 and 3 the toolbar and sticky header includes, and the
 * views from slot 4 on are found by id. The three view models are only stored: the activity
 * observes them itself. Bit 1 marks the play view model, bit 2 the state view model, bit 4 the
 * summary model and bit 8 the initial rebind.
 */
public final class ActivityPlayBinding extends PlayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(62);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The toolbar sits under the root (layout index 0) in slot 2; the sticky header sits under
        // the sticky frame (binding_1) in slot 3.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2},
                new int[]{R.layout.include_toolbar});
        sIncludes.setIncludes(1, new String[]{"tile_play_ticket_sticky_header"}, new int[]{3},
                new int[]{R.layout.tile_play_ticket_sticky_header});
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
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.includedBinding);
        this.rootLayout.setTag(null);
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setPlayViewModel(PlayViewModel playViewModel) {
        this.mPlayViewModel = playViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setStateViewModel(TicketOrderViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setSummaryModel(DrawSelectionViewModel summaryModel) {
        this.mSummaryModel = summaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No view of this layout reads the view models; only the includes are brought up to date.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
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
            mDirtyFlags = 0x8L;
        }
        this.headerBinding.invalidateAll();
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
