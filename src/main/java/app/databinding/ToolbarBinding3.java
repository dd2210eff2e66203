/*
 * Abstract binding for a toolbar with a title TextView. It carries a title, a subtitle and an icon
 * as plain fields, and subclasses implement the three nullable setters for them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {
   public String subtitle;
   public Drawable icon;
   public String title;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView titleView;

   public ToolbarBinding3(Object bindingComponent, View root, Toolbar toolbar, TextView titleView) {
      // Zero local observable slots: nothing in this base is watched as LiveData.
      super(bindingComponent, root, 0);
      this.toolbar = toolbar;
      this.titleView = titleView;
   }

   public abstract void setIcon(@Nullable Drawable icon);

   public abstract void setSubtitle(@Nullable String subtitle);

   public abstract void setTitle(@Nullable String title);
}
