/*
 * Abstract data-binding class for an account-menu row with a left icon, a name text, a divider and
 * a right icon, plus an AccountMenuItemViewModel set by a subclass through setItem. inflate builds
 * the fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import accountmenu.AccountMenuItemViewModel;
import nl.delotto.luckyday.R;

public abstract class TicketItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(
            AccountMenuItemViewModel accountMenuItemViewModel);

    public final ImageView leftIcon;

    /**
     * The root view comes first and the data-binding component last; the second View is stored as
     * the divider, the first ImageView as the left icon and the second as the right icon.
     */
    public TicketItemBinding(View view, View view2, ImageView imageView,
            ImageView imageView2, TextView textView,
            Object dataBindingComponent) {

        super(dataBindingComponent, view, 0);

        this.leftIcon = imageView;

        this.nameText = textView;

        this.divider = view2;

        this.rightIcon = imageView2;
    }

    public final TextView nameText;

    public final View divider;

    public AccountMenuItemViewModel item;

    public final ImageView rightIcon;

    public static TicketItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_menu_item_view, root, attachToRoot, null);
    }
}
