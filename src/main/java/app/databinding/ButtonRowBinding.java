/*
 * Abstract data-binding holder for the R.layout.item_ticket_result_not_playing row. It exposes a
 * LinearLayout and an AppCompatButton from that layout, and getItem returns the protected item
 * field, which only subclasses implementing setItem can assign.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.result.DrawStatusViewModel;

import nl.delotto.luckyday.R;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final LinearLayout actionButton;
    public final AppCompatButton container;
    protected DrawStatusViewModel item;

    static {
        DEFAULT_FLAG = 0;
    }

    public ButtonRowBinding(View view, LinearLayout linearLayout, AppCompatButton appCompatButton, Object obj) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no
        // property listeners are registered.
        super(obj, view, 0);
        this.actionButton = linearLayout;
        this.container = appCompatButton;
    }

    public abstract void setItem(DrawStatusViewModel drawStatusViewModel);

    public DrawStatusViewModel getItem() {
        return item;
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Because attachToRoot may be false, root then only supplies layout params; the returned
        // binding is typed as this class, so the layout's generated binding must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ticket_result_not_playing, root, attachToRoot, null);
    }
}
