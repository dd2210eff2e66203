/*
 * Serves as the abstract base binding for a number-picking grid. It holds a header include, three
 * row layouts and twenty CounterBinding includes numbered 1 to 20. It also keeps the currently
 * selected row and number. The constructor assigns the views in parameter order and does no
 * binding itself. Binding the selection to the counters is left to the concrete class through
 * setSelectedRow and setSelectedNumber.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

public abstract class NumberSelectionBinding extends ViewDataBinding {
	
    public final CounterTextBinding header;
    
    public final LinearLayout firstRow;
    
    public final LinearLayout secondRow;
    
    public final LinearLayout thirdRow;

    public final CounterBinding number1;

    public final CounterBinding number2;

    public final CounterBinding number3;

    public final CounterBinding number4;

    public final CounterBinding number5;

    public final CounterBinding number6;

    public final CounterBinding number7;

    public final CounterBinding number8;

    public final CounterBinding number9;

    public final CounterBinding number10;

    public final CounterBinding number11;

    public final CounterBinding number12;

    public final CounterBinding number13;

    public final CounterBinding number14;

    public final CounterBinding number15;

    public final CounterBinding number16;

    public final CounterBinding number17;

    public final CounterBinding number18;

    public final CounterBinding number19;

    public final CounterBinding number20;
	/**
	 * Public rather than protected, so code outside the binding can read the current row directly.
	 * It starts as null.
	 */
	public SelectedNumberRow mSelectedRow;
	/**
	 * Boxed, so it can hold null, and it starts as null.
	 */
	public Integer mSelectedNumber;
	
	public NumberSelectionBinding(final Object bindingComponent,
									 final View root,
									 final CounterTextBinding header,
									 final LinearLayout firstRow,
									 final LinearLayout secondRow,
									 final LinearLayout thirdRow,
									 final CounterBinding number1,
									 final CounterBinding number2,
									 final CounterBinding number3,
									 final CounterBinding number4,
									 final CounterBinding number5,
									 final CounterBinding number6,
									 final CounterBinding number7,
									 final CounterBinding number8,
									 final CounterBinding number9,
									 final CounterBinding number10,
									 final CounterBinding number11,
									 final CounterBinding number12,
									 final CounterBinding number13,
									 final CounterBinding number14,
									 final CounterBinding number15,
									 final CounterBinding number16,
									 final CounterBinding number17,
									 final CounterBinding number18,
									 final CounterBinding number19,
									 final CounterBinding number20) {
		// Reserves 21 observable slots for registrations made by the concrete binding. Slot
		// numbers it uses must stay below 21.
		super(bindingComponent, root, 21);

		this.header = header;
		this.firstRow = firstRow;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.number1 = number1;
		this.number2 = number2;
		this.number3 = number3;
		this.number4 = number4;
		this.number5 = number5;
		this.number6 = number6;
		this.number7 = number7;
		this.number8 = number8;
		this.number9 = number9;
		this.number10 = number10;
		this.number11 = number11;
		this.number12 = number12;
		this.number13 = number13;
		this.number14 = number14;
		this.number15 = number15;
		this.number16 = number16;
		this.number17 = number17;
		this.number18 = number18;
		this.number19 = number19;
		this.number20 = number20;
	}

	/**
	 * Declared abstract because the concrete binding decides how a row selection reaches the three
	 * row layouts and counters.
	 */
	public abstract void setSelectedRow(final SelectedNumberRow selectedRow);

	/**
	 * Takes a boxed Integer, so callers may pass null.
	 */
	public abstract void setSelectedNumber(final Integer selectedNumber);
}
