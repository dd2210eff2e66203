/*
 * Base binding that holds three LinearLayout containers, passed in first, second and third order,
 * and tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TripleContainerBinding extends ViewDataBinding {
    /**
     * Final, and set to 0 once in the static block.
     */
    public static final int defaultIndex;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;

    static {
        defaultIndex = 0;
    }

    public TripleContainerBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        super(obj, view, 0);
        this.firstContainer = linearLayout;
        this.secondContainer = linearLayout2;
        this.thirdContainer = linearLayout3;
    }
}
