/*
 * Abstract binding that only holds references to two image views, a title and a subtitle text
 * view, and the ConstraintLayout root of a card layout. It binds no variables and observes no
 * fields: it passes zero to the base constructor and declares no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageCardBinding(Object _bindingComponent, View _root, ImageView firstIcon, ImageView secondIcon, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
