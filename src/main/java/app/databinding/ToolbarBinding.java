/*
 * Abstract binding for the shared toolbar layout. It keeps the Toolbar, a container and an
 * empty-message text view, and holds title, navigation icon and subtitle values that concrete
 * subclasses set through the three abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final ConstraintLayout container;
    public final TextView emptyMessage;

    public String titleText;
    public Drawable navigationIcon;
    public String subtitle;

    public ToolbarBinding(
            Object localFieldId,
            View view,
            Toolbar toolbar,
            ConstraintLayout container,
            TextView emptyMessage
    ) {
        super(localFieldId, view, 0);
        this.toolbar = toolbar;
        this.container = container;
        this.emptyMessage = emptyMessage;
    }

    /**
     * FenreDorOverviewBinding2 calls this during its full rebind to show the screen title.
     */
    public abstract void setTitle(String text);
    public abstract void setNavigationIcon(Drawable icon);
    public abstract void setSubtitle(String text);
}
