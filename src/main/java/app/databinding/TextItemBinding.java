/*
 * Abstract base that holds the root layout and two text views of one item layout, with a static
 * helper that inflates that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class TextItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatTextView textDate;
    public final ConstraintLayout rootLayout;
    public final TextView textWeekday;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextItemBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, AppCompatTextView appCompatTextView) {
        // Zero local fields are passed, so this base observes nothing.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.textWeekday = textView;
        this.textDate = appCompatTextView;
    }

    /**
     * inflateInternal uses the default binding component (null) and attaches the view to root only
     * when attachToRoot is true.
     */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_date, root, attachToRoot, null);
    }
}
