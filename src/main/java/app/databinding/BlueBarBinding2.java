/*
 * Binds a layout that takes no variables. The static map gives four views by id binding slots 1 to
 * 4, and the constructor maps five slots from the root, clears the tag on the container at slot 0
 * and tags the root with this binding. Its only dirty state is one flag: invalidateAll sets it and
 * executeBindings clears it. So hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public final class BlueBarBinding2 extends BaseBinding {
   /**
    * Maps view ids to the slots that mapBindings fills. Slot 0 is the root, so the count of five
    * covers the root plus these four.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor resets it to
    * 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.blue_bar, 1);
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.subtitle, 3);
      sViewsWithIds.put(R.id.body, 4);
   }

   public BlueBarBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
   }

   private BlueBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // Accepts every variable id and ignores the value, since this layout binds nothing.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
