/*
 * Holds the calendar grid and month title views of the tickets calendar layout and inflates that
 * layout into a binding; it has no variables and observes no fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;

public abstract class CalendarBinding extends ViewDataBinding {

    public final CalendarGridView calendarGrid;

    public final TextView monthTitle;

    public CalendarBinding(Object obj, View v, CalendarGridView calendarGrid, TextView textView) {
        // Zero observed local fields, which matches LOCAL_FIELD_COUNT.
        super(obj, v, 0);
        this.calendarGrid = calendarGrid;
        this.monthTitle = textView;
    }

    /**
     * Passes a null binding component, so only default binding adapters apply; attachToRoot
     * decides whether the inflated view is added to root.
     */
    public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_tickets_calendar, root, attachToRoot, null);
    }

    public static final int LOCAL_FIELD_COUNT = 0;

}
