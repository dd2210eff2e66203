/*
 * Abstract binding for the retail code detail screen. It exposes the layout's views, including an
 * included toolbar binding, and the PlayRetailCodeDetailViewModel that a concrete subclass binds
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel;

public abstract class RetailCodeDetailBinding extends ViewDataBinding {

    public final AppCompatButton btnSave;

    public final TextView titleText;

    public final TextView codeText;

    public final TextView priceText;

    /**
     * Binding of the included toolbar layout, not a plain view, so its own views are reached
     * through it.
     */
    public final ToolbarBinding7 includedToolbar;

    public final EditText codeInput;

    public final NestedScrollView contentScroll;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final LinearLayout ticketCountContainer;

    public final TextView infoText;

    public final RecyclerView itemList;

    public final TextView footerText;

    public final ImageView iconView;

    public final View divider;

    public final TextView closeText;

    public PlayRetailCodeDetailViewModel viewModel;

    /**
     * Arguments are assigned by position. Swapping two of the same type, such as the TextViews or
     * the ImageViews, would still compile but attach a field to the wrong view.
     */
    public RetailCodeDetailBinding(Object obj, View view, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView textView3, ToolbarBinding7 toolbarBinding7, EditText editText, NestedScrollView nestedScrollView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView4, RecyclerView recyclerView, TextView textView5, ImageView imageView4, View view2, TextView textView6) {
        // Declares eight observed local fields for the concrete binding to track.
        super(obj, view, 8);
        this.btnSave = appCompatButton;
        this.titleText = textView;
        this.codeText = textView2;
        this.priceText = textView3;
        this.includedToolbar = toolbarBinding7;
        this.codeInput = editText;
        this.contentScroll = nestedScrollView;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.ticketCountContainer = linearLayout;
        this.infoText = textView4;
        this.itemList = recyclerView;
        this.footerText = textView5;
        this.iconView = imageView4;
        this.divider = view2;
        this.closeText = textView6;
    }

    public abstract void setViewModel(PlayRetailCodeDetailViewModel viewModel);

}
