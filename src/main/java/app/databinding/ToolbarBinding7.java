/*
 * Base for the wrapped toolbar include: it holds the toolbar, its layout and subtitle view, plus
 * the title, subtitle and navigation icon values declared through abstract setters.
 * LoginBindingImpl calls all three setters during its full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding7 extends ViewDataBinding {

    public Drawable navigationIcon;

    public String subtitle;

    public String title;

    public final Toolbar toolbar;

    public final TextView subtitleView;

    public final ConstraintLayout layout;

    public abstract void setNavigationIcon(Drawable drawable);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public ToolbarBinding7(Object binding, View root, Toolbar toolbar, ConstraintLayout layout, TextView subtitle) {
        // The 0 means this base registers no observed fields.
        super(binding, root, 0);
        this.toolbar = toolbar;
        this.layout = layout;
        this.subtitleView = subtitle;
    }
}
