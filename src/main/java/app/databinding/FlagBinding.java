/*
 * Abstract base for a binding with no observable slots. It carries one nullable Boolean and one
 * nullable Integer, and subclasses supply the two setters for them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {
   @Nullable
   public Boolean booleanValue;
   @Nullable
   public Integer integerValue;

   public FlagBinding(View root, Object bindingComponent) {
      super(bindingComponent, root, 0);
   }

   public abstract void setBooleanValue(@Nullable Boolean value);

   public abstract void setIntegerValue(@Nullable Integer value);
}
