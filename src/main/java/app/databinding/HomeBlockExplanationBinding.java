/*
 * Holds typed references to the views of an explanation block, and the view model they display.
 * The views are two buttons, a divider, an icon, a title and a body, grouped in two linear
 * containers. Concrete subclasses implement setViewModel to push the model into these views. The
 * view references are final and fixed at construction, while viewModel can be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.block.HomeBlockExplanationViewModel;

public abstract class HomeBlockExplanationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final View dividerView;

    public final LinearLayout infoContainer;

    public final ImageView iconView;

    public final TextView titleView;

    public final LinearLayout bodyContainer;

    public final TextView bodyView;

    public HomeBlockExplanationViewModel viewModel;

    static {
        // DEFAULT_VALUE is assigned in a static initializer rather than inline, so it is not a
        // compile-time constant. Other classes therefore read it at runtime instead of having 0
        // copied into their own code.
        DEFAULT_VALUE = 0;
    }

    public HomeBlockExplanationBinding(Object _bindingComponent, View _root, AppCompatButton primaryButton, AppCompatButton secondaryButton, View dividerView, LinearLayout infoContainer, ImageView iconView, TextView titleView, LinearLayout bodyContainer, TextView bodyView) {
        // Registers one tracked observable local field with ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dividerView = dividerView;
        this.infoContainer = infoContainer;
        this.iconView = iconView;
        this.titleView = titleView;
        this.bodyContainer = bodyContainer;
        this.bodyView = bodyView;
    }

    public abstract void setViewModel(HomeBlockExplanationViewModel viewModel);

}
