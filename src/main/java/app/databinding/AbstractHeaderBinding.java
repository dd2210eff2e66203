/*
 * Abstract binding that holds an icon, a title and a subtitle alongside a nested content binding;
 * concrete subclasses implement the three setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public Drawable mIcon;
    public String mSubtitle;
    public String mTitle;
    public final ImageTextBinding2 contentBinding;

    public AbstractHeaderBinding(Object obj, View view, ImageTextBinding2 imageTextBinding2) {
        // Reserves one observable local field in the base binding.
        super(obj, view, 1);
        this.contentBinding = imageTextBinding2;
    }

    public abstract void setSubtitle(String str);

    public abstract void setIcon(Drawable drawable);

    public abstract void setTitle(String str);
}
