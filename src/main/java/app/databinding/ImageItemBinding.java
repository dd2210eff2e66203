/*
 * Abstract binding for one image view that keeps a VerifyOptionItem, which subclasses set through
 * setImageItem; it observes no fields. DEFAULT_ID is a static constant fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import verifyage.VerifyOptionItem;

public abstract class ImageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ImageView imageView;
    public VerifyOptionItem imageItem;

    static {
        DEFAULT_ID = 0;
    }

    public ImageItemBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setImageItem(VerifyOptionItem verifyOptionItem);
}
