/*
 * Abstract data-binding holder for a number-selection detail layout. It exposes that layout's
 * image, text, panel, list, seek-bar and toggle views as public final fields, together with a
 * NumberSelectionViewModel. A concrete subclass supplies setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.play.view.ToggleButtonView;
import app.play.NumberSelectionViewModel;

public abstract class LotteryDetailBinding extends ViewDataBinding {

    public final ImageView arrowView;
    public final TextView actionText;
    public final ConstraintLayout contentExpandContainer;
    public final View divider;
    public final LinearLayout footerPanel;
    public final TextView hintView;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public final TextView labelView;
    public final ImageView logoView;
    public final LinearLayout bottomPanel;
    public final LinearLayout closedStatusContainer;
    public final LinearLayout topPanel;
    public final ConstraintLayout rootLayout;
    public final AppCompatSeekBar seekBar;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView addButton;
    public final ToggleButtonView toggleView;
    public final TextView valueView;
    public final LinearLayout actionPanel;
    /**
     * Nothing in this class assigns this field; because it is public and non-final, code outside
     * can read or replace it.
     */
    public NumberSelectionViewModel viewModel;

    public LotteryDetailBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, ImageView imageView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ConstraintLayout constraintLayout, ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, AppCompatSeekBar appCompatSeekBar, ImageView imageView3, TextView textView6, LinearLayout linearLayout5, TextView textView7, ConstraintLayout constraintLayout2, View view2, ToggleButtonView toggleButtonView) {
        // The 6 makes ViewDataBinding reserve listener slots for six observable fields that a
        // subclass can watch.
        super(obj, view, 6);
        // Arguments are matched by position, and their order differs from the field declarations.
        // For example, the first TextView becomes addButton and the second becomes subtitleView,
        // so subclasses must pass the views in exactly this sequence.
        this.addButton = textView;
        this.itemList = recyclerView;
        this.iconView = imageView;
        this.subtitleView = textView2;
        this.topPanel = linearLayout;
        this.closedStatusContainer = linearLayout2;
        this.bottomPanel = linearLayout3;
        this.footerPanel = linearLayout4;
        this.contentExpandContainer = constraintLayout;
        this.arrowView = imageView2;
        this.valueView = textView3;
        this.labelView = textView4;
        this.hintView = textView5;
        this.seekBar = appCompatSeekBar;
        this.logoView = imageView3;
        this.statusView = textView6;
        this.actionPanel = linearLayout5;
        this.actionText = textView7;
        this.rootLayout = constraintLayout2;
        this.divider = view2;
        this.toggleView = toggleButtonView;
    }

    public abstract void setViewModel(NumberSelectionViewModel numberSelectionViewModel);
}
