/*
 * Abstract data-binding base for a layout made of a toolbar, a constraint-layout root and a title
 * text view. It also declares public title, icon and subtitle fields next to three abstract
 * setters, which a subclass must implement.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DisclaimerBinding extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;
    public final TextView titleView;
    public final Toolbar toolbar;

    public String title;
    public Drawable icon;
    public String subtitle;

    /**
     * Views arrive as toolbar, root0, root1 and fill toolbar, layoutRoot and titleView, so a
     * subclass must pass them in that order.
     */
    public DisclaimerBinding(
            Object bindingComponent, View root,
            Toolbar toolbar,
            ConstraintLayout root0,

            TextView root1
    ) {
        // A local field count of 0 means this base observes no fields itself.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.layoutRoot = root0;
        this.titleView = root1;
    }

    public abstract void setTitle(String text);

    public abstract void setIcon(Drawable text);

    public abstract void setSubtitle(String text);

}
