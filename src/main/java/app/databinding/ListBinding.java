/*
 * Abstract data-binding base that holds a recycler view and header, subtitle and footer text
 * views. The static inflate builds a binding from one fixed layout resource, passing the parent
 * and the attach flag straight through.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.delotto.luckyday.R;

public abstract class ListBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the local field count, so this binding registers no observable
     * fields.
     */
    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;
    public final TextView headerView;
    public final TextView subtitleView;
    public final TextView footerView;

    public ListBinding(Object bindingComponent, View root,
                       RecyclerView recyclerView,
                       TextView headerView,
                       TextView subtitleView,
                       TextView footerView) {
        super(bindingComponent, root, NO_ID);

        // set the final members
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * The binding type comes from the inflated layout, so the result is usable as a ListBinding
     * only if that layout generates a subclass of it. When attachToRoot is true, the view is added
     * to root.
     */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                      boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_summary_ticket, root, attachToRoot, null);
    }

}
