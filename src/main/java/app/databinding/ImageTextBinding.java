package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelView;

  public String label;

  public Drawable icon;

  public String title;

  public String description;

  /**
   * Icon and label views are held here; subclasses set label, icon, title and description through
   * their setters and bind the ones their layout shows.
   */
  public ImageTextBinding(View _root, ImageView iconView, TextView labelView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setLabel(String Label);

  public abstract void setIcon(Drawable Icon);

  public abstract void setTitle(String Title);

  public abstract void setDescription(String Description);

}
