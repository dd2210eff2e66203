/*
 * Holds the views of a button panel layout for data binding. A subclass passes nine views into the
 * constructor, which stores each one in a final field, and implements setViewModel to receive a
 * BlockViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.diff.BlockViewModel;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final View messageBackground;
    public final LinearLayout linkTextContainer;
    public final View divider;
    public final ImageView thumbnail;
    public final AppCompatButton primaryText;
    public final AppCompatButton secondaryText;
    public final View space;
    public final TextView title;
    public final TextView messageText;
    public BlockViewModel mViewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameters come in a different order from the field declarations, and several share a
     * type, so a subclass must pass the views in exactly the positions listed here.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root,
            View divider, AppCompatButton primaryText, AppCompatButton secondaryText,
            View space, ImageView thumbnail, LinearLayout linkTextContainer, View messageBackground,
            TextView messageText, TextView title) {
        // Passing 0 as the local field count tells ViewDataBinding that this binding registers no
        // observable fields, in line with LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.space = space;
        this.thumbnail = thumbnail;
        this.linkTextContainer = linkTextContainer;
        this.messageBackground = messageBackground;
        this.messageText = messageText;
        this.title = title;
    }

    public abstract void setViewModel(BlockViewModel viewModel);
}
