/*
 * Abstract base for a toolbar layout binding. It exposes the Toolbar, its ConstraintLayout and the
 * title TextView, and it holds a title, an icon and a subtitle. Subclasses provide the setters.
 * Each getter returns the last stored value, or null before a set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends ViewDataBinding {
    public final Toolbar toolbar;

    public final ConstraintLayout layoutRoot;

    public final TextView titleView;

    protected String title;

    protected Drawable icon;

    protected String subtitle;

    protected ToolbarBinding5(Object _bindingComponent, View _root, Toolbar toolbar, ConstraintLayout layoutRoot, TextView titleView) {
        // Passes zero, so this base observes no local fields.
        super(_bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return icon;
    }

    public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return subtitle;
    }
}
