/*
 * Binds a draw-result layout to a selected row of numbers and a selected number. The layout has
 * three rows of included ball views, and the last view of the third row is used as a counter
 * header. A static include table maps the root, the rows and 21 included layouts into 25 binding
 * slots, and the constructor hands them to the NumberSelectionBinding superclass. setSelectedRow
 * and setSelectedNumber store a value, set a dirty bit and request a rebind. executeBindings then
 * takes the bits once and pushes getNumberAt(0..19) into the twenty ball bindings and the number
 * into the header. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * fan out to the same 21 child bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.play.SelectedNumberRow;

/**
 * Only the two selection values are bound here, and each has a dedicated setter. Every other
 * change arrives through onFieldChange as a dirty bit.
 */
public final class HomeDrawResultBinding extends NumberSelectionBinding {

    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 3 are the three row containers. Slots 4
     * to 24 are the included views: 7 in the first row, 7 in the second and 7 in the third.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size of 25 must equal the slot count passed to mapBindings in the public
        // constructor. Otherwise slots 4 to 24 would not all be filled.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        final String[] includeLayouts4 = {"ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view"};
        // These ids must line up index by index with the layout names and resource ids beside
        // them. For example, the first entry places the first included ball of row one in slot 4.
        final int[] includeLayoutIds4 = {4, 5, 6, 7, 8, 9, 10};
        final int[] layoutResId4 = {nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view};
        // The first argument is the slot of the container that holds the includes, here the first
        // row in slot 1.
        sIncludes.setIncludes(1, includeLayouts4, includeLayoutIds4, layoutResId4);
        final String[] includeLayouts8 = {"ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view"};
        final int[] includeLayoutIds8 = {11, 12, 13, 14, 15, 16, 17};
        final int[] layoutResId8 = {nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view};
        sIncludes.setIncludes(2, includeLayouts8, includeLayoutIds8, layoutResId8);
        // The third row ends with a different layout in slot 24, so only six balls sit in it,
        // slots 18 to 23. The rows hold 7 + 7 + 6 = 20 balls in all.
        final String[] includeLayouts12 = {"ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "ball_row_draw_result_ball_view", "bonusfactor_ball_view"};
        final int[] includeLayoutIds12 = {18, 19, 20, 21, 22, 23, 24};
        final int[] layoutResId12 = {nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.ball_row_draw_result_ball_view, nl.delotto.luckyday.R.layout.bonusfactor_ball_view};
        // Slot 24, the last include of this row, is the one the constructor casts to
        // CounterTextBinding and passes as the header.
        sIncludes.setIncludes(3, includeLayouts12, includeLayoutIds12, layoutResId12);
    }

    // bits 0-20: included bindings, 21: selected number, 22: selected row, 23: rebind all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 25-entry array from the tagged views and the include table. The null
     * argument means that no views are looked up by plain id.
     */
    public HomeDrawResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, null));
    }

    /**
     * The casts must match the include table: slots 1 to 3 are LinearLayouts, 4 to 23 are
     * CounterBindings and 24 is a CounterTextBinding. A mismatch would throw ClassCastException
     * here.
     */
    private HomeDrawResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4-23 are the balls in layout order, row by row; the superclass constructor takes
        // them as number1-number20 in that order, so ball N shows getNumberAt(N - 1).
        super(bindingComponent, root, (CounterTextBinding) bindings[24], (LinearLayout) bindings[1], (LinearLayout) bindings[2],
         (LinearLayout) bindings[3], (CounterBinding) bindings[4], (CounterBinding) bindings[5],
         (CounterBinding) bindings[6], (CounterBinding) bindings[7], (CounterBinding) bindings[8],
         (CounterBinding) bindings[9], (CounterBinding) bindings[10], (CounterBinding) bindings[11],
         (CounterBinding) bindings[12], (CounterBinding) bindings[13], (CounterBinding) bindings[14],
         (CounterBinding) bindings[15], (CounterBinding) bindings[16], (CounterBinding) bindings[17],
         (CounterBinding) bindings[18], (CounterBinding) bindings[19], (CounterBinding) bindings[20],
         (CounterBinding) bindings[21], (CounterBinding) bindings[22], (CounterBinding) bindings[23]
        );
        // This registers the header as contained by this binding, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings used to find the root and the three rows returns
        // those views to a plain state.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        // Every ball binding is registered as contained, like the header. The call order is by
        // name, not by slot.
        setContainedBinding(this.number1);
        setContainedBinding(this.number10);
        setContainedBinding(this.number11);
        setContainedBinding(this.number12);
        setContainedBinding(this.number13);
        setContainedBinding(this.number14);
        setContainedBinding(this.number15);
        setContainedBinding(this.number16);
        setContainedBinding(this.number17);
        setContainedBinding(this.number18);
        setContainedBinding(this.number19);
        setContainedBinding(this.number2);
        setContainedBinding(this.number20);
        setContainedBinding(this.number3);
        setContainedBinding(this.number4);
        setContainedBinding(this.number5);
        setContainedBinding(this.number6);
        setContainedBinding(this.number7);
        setContainedBinding(this.number8);
        setContainedBinding(this.number9);
        // setRootTag links the root view back to this binding. invalidateAll comes last because it
        // touches every child field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, and sets only bit 23. That bit matches both
                // 0xa00000 and 0xc00000 in executeBindings, so the next pass refreshes the header
                // and all twenty balls.
                mDirtyFlags = 8388608L;
        }
        // Each child is invalidated too, so its own bindings are redone when executeBindingsOn
        // runs it later.
        number1.invalidateAll();
        number2.invalidateAll();
        number3.invalidateAll();
        number4.invalidateAll();
        number5.invalidateAll();
        number6.invalidateAll();
        number7.invalidateAll();
        number8.invalidateAll();
        number9.invalidateAll();
        number10.invalidateAll();
        number11.invalidateAll();
        number12.invalidateAll();
        number13.invalidateAll();
        number14.invalidateAll();
        number15.invalidateAll();
        number16.invalidateAll();
        number17.invalidateAll();
        number18.invalidateAll();
        number19.invalidateAll();
        number20.invalidateAll();
        header.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock that the setters and executeBindings also use. The
            // children are then asked outside that lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child with pending work. If none of the own flags or the 21
        // children are pending, the result is false.
        if (number1.hasPendingBindings()) {
            return true;
        }
        if (number2.hasPendingBindings()) {
            return true;
        }
        if (number3.hasPendingBindings()) {
            return true;
        }
        if (number4.hasPendingBindings()) {
            return true;
        }
        if (number5.hasPendingBindings()) {
            return true;
        }
        if (number6.hasPendingBindings()) {
            return true;
        }
        if (number7.hasPendingBindings()) {
            return true;
        }
        if (number8.hasPendingBindings()) {
            return true;
        }
        if (number9.hasPendingBindings()) {
            return true;
        }
        if (number10.hasPendingBindings()) {
            return true;
        }
        if (number11.hasPendingBindings()) {
            return true;
        }
        if (number12.hasPendingBindings()) {
            return true;
        }
        if (number13.hasPendingBindings()) {
            return true;
        }
        if (number14.hasPendingBindings()) {
            return true;
        }
        if (number15.hasPendingBindings()) {
            return true;
        }
        if (number16.hasPendingBindings()) {
            return true;
        }
        if (number17.hasPendingBindings()) {
            return true;
        }
        if (number18.hasPendingBindings()) {
            return true;
        }
        if (number19.hasPendingBindings()) {
            return true;
        }
        if (number20.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSelectedNumber(java.lang.Integer SelectedNumber) {
        // The value is stored before the bit is set, so the pass that sees bit 21 also reads the
        // new number. A null Integer is stored and later passed to the header unchanged.
        this.mSelectedNumber = SelectedNumber;
        synchronized(this) {
            // 0x200000 is bit 21. executeBindings tests it with 0xa00000, so this change updates
            // only the header.
            mDirtyFlags |= 0x200000L;
        }
        // Observers are notified first, and then the rebind is requested.
        notifyPropertyChanged(3);
        // If this binding is itself contained in another one, requestRebind in the base forwards
        // the request to that binding.
        super.requestRebind();
    }
    @Override
    public final void setSelectedRow(SelectedNumberRow SelectedRow) {
        this.mSelectedRow = SelectedRow;
        synchronized(this) {
            // 0x400000 is bit 22. executeBindings tests it with 0xc00000, so this change updates
            // all twenty balls and leaves the header alone.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object ViewModel) {
        // Every variable id is reported as unhandled, so generic setVariable calls change nothing.
        // The values come only through setSelectedNumber and setSelectedRow.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled inline, and fields 1 to 20 go to onChangeBall1 to
        // onChangeBall20. Field N always sets bit N of the dirty flags.
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks the binding dirty. Any other fieldId returns false and
                // leaves the flags as they were.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeBall1(fieldId);
            case 2 :
                return onChangeBall2(fieldId);
            case 3 :
                return onChangeBall3(fieldId);
            case 4 :
                return onChangeBall4(fieldId);
            case 5 :
                return onChangeBall5(fieldId);
            case 6 :
                return onChangeBall6(fieldId);
            case 7 :
                return onChangeBall7(fieldId);
            case 8 :
                return onChangeBall8(fieldId);
            case 9 :
                return onChangeBall9(fieldId);
            case 10 :
                return onChangeBall10(fieldId);
            case 11 :
                return onChangeBall11(fieldId);
            case 12 :
                return onChangeBall12(fieldId);
            case 13 :
                return onChangeBall13(fieldId);
            case 14 :
                return onChangeBall14(fieldId);
            case 15 :
                return onChangeBall15(fieldId);
            case 16 :
                return onChangeBall16(fieldId);
            case 17 :
                return onChangeBall17(fieldId);
            case 18 :
                return onChangeBall18(fieldId);
            case 19 :
                return onChangeBall19(fieldId);
            case 20 :
                return onChangeBall20(fieldId);
        }
        // Local field ids outside 0 to 20 are ignored.
        return false;
    }
    /**
     * Each onChangeBallN has the same shape and sets bit N, which is 1 << N. Here that is 0x2,
     * while onChangeBall20 sets 0x100000.
     */
    public final boolean onChangeBall1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * For ball 10, 1 << 10 gives 0x400.
     */
    public final boolean onChangeBall10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall15(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall16(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall17(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall18(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBall19(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100000 is bit 20, the highest child bit. It sits just below bit 21, which
     * setSelectedNumber uses.
     */
    public final boolean onChangeBall20(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs after this sets
        // its bit again and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The selection fields are copied into locals once, so every ball in this pass reads the
        // same row.
        java.lang.Integer selectedNumber = mSelectedNumber;
        SelectedNumberRow selectedRow = mSelectedRow;
        // Each ball value defaults to 0. If the row is null while bit 22 or 23 is set, every ball
        // is given a count of 0.
        int selectedRowNumber9 = 0;
        int selectedRowNumber20 = 0;
        int selectedRowNumber16 = 0;
        int selectedRowNumber11 = 0;
        int selectedRowNumber19 = 0;
        int selectedRowNumber1 = 0;
        int selectedRowNumber13 = 0;
        int selectedRowNumber2 = 0;
        int selectedRowNumber12 = 0;
        int selectedRowNumber8 = 0;
        int selectedRowNumber10 = 0;
        int selectedRowNumber14 = 0;
        int selectedRowNumber4 = 0;
        int selectedRowNumber17 = 0;
        int selectedRowNumber3 = 0;
        int selectedRowNumber15 = 0;
        int selectedRowNumber6 = 0;
        int selectedRowNumber5 = 0;
        int selectedRowNumber7 = 0;
        int selectedRowNumber18 = 0;

        // 0xc00000 combines bit 22 (row changed) and bit 23 (rebind all). Bits 0 to 20 appear in
        // neither mask, so those alone only lead to the child passes at the end.
        if ((dirtyFlags & 0xc00000L) != 0) {

                // getNumberAt(i) feeds ball i + 1. For example, a row whose getNumberAt(19) is 33
                // gives number20 a count of 33.
                if (selectedRow != null) {
                    // read selectedRow.getNumberAt(7)
                    selectedRowNumber8 = selectedRow.getNumberAt(7);
                    // read selectedRow.getNumberAt(16)
                    selectedRowNumber17 = selectedRow.getNumberAt(16);
                    // read selectedRow.getNumberAt(8)
                    selectedRowNumber9 = selectedRow.getNumberAt(8);
                    // read selectedRow.getNumberAt(15)
                    selectedRowNumber16 = selectedRow.getNumberAt(15);
                    // read selectedRow.getNumberAt(18)
                    selectedRowNumber19 = selectedRow.getNumberAt(18);
                    // read selectedRow.getNumberAt(0)
                    selectedRowNumber1 = selectedRow.getNumberAt(0);
                    // read selectedRow.getNumberAt(19)
                    selectedRowNumber20 = selectedRow.getNumberAt(19);
                    // read selectedRow.getNumberAt(9)
                    selectedRowNumber10 = selectedRow.getNumberAt(9);
                    // read selectedRow.getNumberAt(1)
                    selectedRowNumber2 = selectedRow.getNumberAt(1);
                    // read selectedRow.getNumberAt(17)
                    selectedRowNumber18 = selectedRow.getNumberAt(17);
                    // read selectedRow.getNumberAt(2)
                    selectedRowNumber3 = selectedRow.getNumberAt(2);
                    // read selectedRow.getNumberAt(11)
                    selectedRowNumber12 = selectedRow.getNumberAt(11);
                    // read selectedRow.getNumberAt(10)
                    selectedRowNumber11 = selectedRow.getNumberAt(10);
                    // read selectedRow.getNumberAt(12)
                    selectedRowNumber13 = selectedRow.getNumberAt(12);
                    // read selectedRow.getNumberAt(3)
                    selectedRowNumber4 = selectedRow.getNumberAt(3);
                    // read selectedRow.getNumberAt(4)
                    selectedRowNumber5 = selectedRow.getNumberAt(4);
                    // read selectedRow.getNumberAt(14)
                    selectedRowNumber15 = selectedRow.getNumberAt(14);
                    // read selectedRow.getNumberAt(5)
                    selectedRowNumber6 = selectedRow.getNumberAt(5);
                    // read selectedRow.getNumberAt(6)
                    selectedRowNumber7 = selectedRow.getNumberAt(6);
                    // read selectedRow.getNumberAt(13)
                    selectedRowNumber14 = selectedRow.getNumberAt(13);
                }
        }
        // 0xa00000 combines bit 21 and bit 23. After only setSelectedNumber the flags are
        // 0x200000: ANDed with 0xa00000 that is non-zero, so the header updates, while ANDed with
        // 0xc00000 it is zero, so no ball is touched.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.header.setCount(selectedNumber);
        }
        // This uses the same mask as the reads above, so the balls are only set in a pass where
        // the values were computed.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.number1.setCount(selectedRowNumber1);
            this.number10.setCount(selectedRowNumber10);
            this.number11.setCount(selectedRowNumber11);
            this.number12.setCount(selectedRowNumber12);
            this.number13.setCount(selectedRowNumber13);
            this.number14.setCount(selectedRowNumber14);
            this.number15.setCount(selectedRowNumber15);
            this.number16.setCount(selectedRowNumber16);
            this.number17.setCount(selectedRowNumber17);
            this.number18.setCount(selectedRowNumber18);
            this.number19.setCount(selectedRowNumber19);
            this.number2.setCount(selectedRowNumber2);
            this.number20.setCount(selectedRowNumber20);
            this.number3.setCount(selectedRowNumber3);
            this.number4.setCount(selectedRowNumber4);
            this.number5.setCount(selectedRowNumber5);
            this.number6.setCount(selectedRowNumber6);
            this.number7.setCount(selectedRowNumber7);
            this.number8.setCount(selectedRowNumber8);
            this.number9.setCount(selectedRowNumber9);
        }
        // Each child pass runs on every call, whichever bits were set. That way child changes
        // recorded in bits 0 to 20 still reach the screen.
        executeBindingsOn(number1);
        executeBindingsOn(number2);
        executeBindingsOn(number3);
        executeBindingsOn(number4);
        executeBindingsOn(number5);
        executeBindingsOn(number6);
        executeBindingsOn(number7);
        executeBindingsOn(number8);
        executeBindingsOn(number9);
        executeBindingsOn(number10);
        executeBindingsOn(number11);
        executeBindingsOn(number12);
        executeBindingsOn(number13);
        executeBindingsOn(number14);
        executeBindingsOn(number15);
        executeBindingsOn(number16);
        executeBindingsOn(number17);
        executeBindingsOn(number18);
        executeBindingsOn(number19);
        executeBindingsOn(number20);
        // The header runs last, after the count set on it above.
        executeBindingsOn(header);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each of the 21 included bindings gets the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        number1.setLifecycleOwner(lifecycleOwner);
        number2.setLifecycleOwner(lifecycleOwner);
        number3.setLifecycleOwner(lifecycleOwner);
        number4.setLifecycleOwner(lifecycleOwner);
        number5.setLifecycleOwner(lifecycleOwner);
        number6.setLifecycleOwner(lifecycleOwner);
        number7.setLifecycleOwner(lifecycleOwner);
        number8.setLifecycleOwner(lifecycleOwner);
        number9.setLifecycleOwner(lifecycleOwner);
        number10.setLifecycleOwner(lifecycleOwner);
        number11.setLifecycleOwner(lifecycleOwner);
        number12.setLifecycleOwner(lifecycleOwner);
        number13.setLifecycleOwner(lifecycleOwner);
        number14.setLifecycleOwner(lifecycleOwner);
        number15.setLifecycleOwner(lifecycleOwner);
        number16.setLifecycleOwner(lifecycleOwner);
        number17.setLifecycleOwner(lifecycleOwner);
        number18.setLifecycleOwner(lifecycleOwner);
        number19.setLifecycleOwner(lifecycleOwner);
        number20.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
}
