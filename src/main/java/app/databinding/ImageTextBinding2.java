/*
 * Abstract binding for a row with an icon, a label, a value text and a divider inside a
 * ConstraintLayout. It also holds an icon drawable and title and subtitle strings, which are set
 * through the three abstract setters. It declares no observable fields, so ViewDataBinding gets a
 * count of 0.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;

    public final View dividerView;

    public final ImageView iconView;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * The constructor leaves these three values null.
     */
    public Drawable iconValue;

    public String subtitleValue;

    public String titleValue;

    public ImageTextBinding2(Object _bindingComponent, View _root, ImageView iconView, ConstraintLayout container,
        View dividerView, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.container = container;
        this.dividerView = dividerView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);
}
