package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.tickets.draw.calendar.CalendarGridView;

/**
 * Base binding for a month view holding the calendar grid and its title; it observes no local
 * fields.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final CalendarGridView calendarGrid;

    public final TextView monthTitle;

    public CalendarBinding(Object obj, View v, CalendarGridView calendarGrid, TextView textView) {
        super(obj, v, 0);
        this.calendarGrid = calendarGrid;
        this.monthTitle = textView;
    }

    public static final int LOCAL_FIELD_COUNT = 0;

}
