/*
 * Abstract binding for a card whose content is a nested ImageTextBinding. It holds an icon, a
 * title and a description. Subclasses implement the setters. The getters return the stored values,
 * which are null until set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TileGameInfoGenericCardBinding extends ViewDataBinding {
    /**
     * Nested content binding handed in by the subclass constructor.
     */
    public final ImageTextBinding contentBinding;

    protected Drawable icon;

    protected String title;

    protected String description;

    protected TileGameInfoGenericCardBinding(Object _bindingComponent, View _root, ImageTextBinding contentBinding) {
        // Reserves one observed local field slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.contentBinding = contentBinding;
    }

    public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return icon;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    public abstract void setDescription(String description);

    public String getDescription() {
        return description;
    }
}
