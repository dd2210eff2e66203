package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.detail.RetailCodeDetailViewModel;

/**
 * Base binding for the retail code detail screen. Subclasses implement setViewModel and must store
 * the value in mViewModel.
 */
public abstract class RetailCodeDetailBinding2 extends ViewDataBinding {
    public final EditText codeInput;
    public final TextView codeText;
    public final ImageView copyIcon;
    public final ImageView helpIcon;
    public final TextView drawCountText;
    public final TextView emptyText;
    public final TextView footerText;
    public final TextView statusText;
    public final ImageView qrImage;
    public final LinearLayout actionsLayout;
    public final View divider;
    public final TextView closeText;
    public final RecyclerView ticketList;
    public final ToolbarBinding7 toolbar;
    public final ImageView shareIcon;
    public RetailCodeDetailViewModel mViewModel;

    public abstract void setViewModel(RetailCodeDetailViewModel retailCodeDetailViewModel);

    /**
     * The constructor parameter order differs from the field declaration order. Callers must pass
     * views in constructor order.
     */
    public RetailCodeDetailBinding2(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ToolbarBinding7 toolbarBinding7, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView4, RecyclerView recyclerView, TextView textView5, ImageView imageView4, View view2, TextView textView6) {
        // Eight observed LiveData slots. Generated subclasses must use indices 0 to 7 when
        // registering with B1.
        super(obj, view, 8);
        this.codeText = textView;
        this.statusText = textView2;
        this.drawCountText = textView3;
        this.toolbar = toolbarBinding7;
        this.codeInput = editText;
        this.qrImage = imageView;
        this.copyIcon = imageView2;
        this.shareIcon = imageView3;
        this.actionsLayout = linearLayout;
        this.closeText = textView4;
        this.ticketList = recyclerView;
        this.emptyText = textView5;
        this.helpIcon = imageView4;
        this.divider = view2;
        this.footerText = textView6;
    }
}
