/*
 * Binds a ticket view model to a button layout. mapBindings fills five slots: the button from slot
 * 2 goes to the superclass, and the root container and a text view come from slots 0 and 1.
 * setItem and onFieldChange turn changes into dirty bits. executeBindings takes and clears those
 * bits under the lock and updates only the views whose mask matches. The click listener is
 * attached to the button only when bit 8 is set, and only invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import nl.delotto.luckyday.R;
import ticket.TicketViewModel;

public final class ButtonBinding3 extends ButtonBinding2 implements ClickListener.ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   public final ClickListener mCallback3;
   // bit 1: visibility, bit 2: enabled, bit 4: view model, bit 8: invalidate all
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout mboundView0;
   @NonNull
   public final TextView mboundView1;

   static {
      // Slots 3 and 4 are reached by id during mapping but are not kept as fields here.
      sViewsWithIds.put(R.id.image, 3);
      sViewsWithIds.put(R.id.title, 4);
   }

   public ButtonBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
   }

   private ButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton) bindings[2]);
      this.button.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (TextView) bindings[1];
      this.mboundView1.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Source id 1 is the only click source. onClick does not check the id.
      this.mCallback3 = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // Every variable id is routed to setItem, so a model of any other type fails the cast with
      // ClassCastException.
      this.setItem((TicketViewModel) (Object) model);
      return true;
   }

   @Override
   public final void setItem(TicketViewModel item) {
      this.viewModel = item;
      synchronized (this) {
         // Bit 4 falls inside both the 0xd and 0xe masks in executeBindings, so a new item
         // recomputes both the visibility and the enabled state.
         this.mDirtyFlags |= 4L;
      }

      // 50 is the same property id the other bindings in this package notify when their view model
      // is set.
      this.notifyPropertyChanged(50);
      this.requestRebind();
   }

   /**
    * Handles the LiveData registered in slot 1. Only field id 0 sets bit 2, and only the 0xe mask,
    * which drives the enabled state, selects that bit.
    */
   public final boolean onChangeViewModelLive(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(int sourceId) {
      TicketViewModel model = this.viewModel;
      if (model != null) {
         throw null;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Copying and clearing under the lock means a change that arrives during binding sets
         // fresh bits and schedules another pass rather than being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean enabled = false;
      int visibility;
      // After invalidateAll the flags are 8. Both 8 & 0xd and 8 & 0xe are nonzero, so visibility
      // becomes 8 (GONE) and enabled is recomputed, and bit 8 also attaches the click listener.
      if ((0xfL & dirtyFlags) != 0L) {
         long visibilityFlags = dirtyFlags & 0xdL;
         if (visibilityFlags != 0L) {
            this.updateLiveDataRegistration(0, null);
            if (visibilityFlags != 0L) {
               dirtyFlags |= 0x20L;
            }
            visibility = 8;
         } else {
            visibility = 0;
         }

         if ((dirtyFlags & 0xeL) != 0L) {
            this.updateLiveDataRegistration(1, null);
            // safeUnbox turns a null Boolean into false.
            enabled = ViewDataBinding.safeUnbox((Boolean) null);
         }
      } else {
         visibility = 0;
      }

      if ((0xeL & dirtyFlags) != 0L) {
         this.button.setEnabled(enabled);
      }

      if ((8L & dirtyFlags) != 0L) {
         this.button.setOnClickListener(this.mCallback3);
      }

      // The container's visibility and the text view's binding are applied together whenever a bit
      // in 0xd is set.
      if ((dirtyFlags & 0xdL) != 0L) {
         this.mboundView0.setVisibility(visibility);
         ViewBindings.bindText(this.mboundView1, null, null);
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
         // Sets only bit 8, but that bit lies in every mask used by executeBindings, so a full
         // invalidation refreshes every view.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 maps to bit 1, which drives visibility, and slot 1 maps to bit 2 through
      // onChangeViewModelLive. Any other slot reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         return this.onChangeViewModelLive(fieldId);
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
