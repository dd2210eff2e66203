/*
 * Abstract binding that only stores a RecyclerView and a TextView passed in by a subclass. It
 * reserves no observable slots and declares no variable setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   @NonNull
   public final TextView emptyView;
   @NonNull
   public final RecyclerView recyclerView;

   public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView emptyView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.emptyView = emptyView;
   }
}
