/*
 * Holds the text view, two image views and divider of a header layout for a generated subclass,
 * which implements setTitle and setSubtitle; titleText and subtitleText are the fields available
 * for those values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
   public final TextView textView;
   public final ImageView leftImage;
   public final ImageView rightImage;
   public final View divider;
   public String titleText;
   public String subtitleText;

   public HeaderBinding(View root, View divider, ImageView leftImage, ImageView rightImage, TextView textView, Object component) {
      // The 0 passed up means this binding observes no local fields.
      super(component, root, 0);
      this.textView = textView;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
      this.divider = divider;
   }

   public abstract void setTitle(String title);

   public abstract void setSubtitle(String subtitle);
}
