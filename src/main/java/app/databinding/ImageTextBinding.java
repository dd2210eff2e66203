package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  public String mLabel;

  public Drawable mIcon;

  /**
   * Icon and label views are held here; subclasses set mLabel and mIcon through setLabel and
   * setIcon and bind them to these views.
   */
  public ImageTextBinding(View _root, ImageView iconView, TextView labelView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setLabel(String Label);

  public abstract void setIcon(Drawable Icon);

}
