/*
 * Binds a number selection view model to two text views inside a root container. One text view
 * shows a price note, and the other shows a winnings line built from the model's price text
 * LiveData. mapBindings fills three slots with no id map, so the views are found only through
 * their binding tags. Bit 1 (price text changed), bit 2 (new view model) and bit 4 (full
 * invalidation) drive executeBindings. It rebuilds both strings and decides which of the two text
 * views is visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.play.NumberSelectionViewModel;
import nl.delotto.luckyday.R;

public final class TicketPriceBinding extends ContainerBinding {
   // bit 1: price text, bit 2: view model, bit 4: invalidate all
   public long mDirtyFlags = -1L;
   @NonNull
   public final TextView priceNoteView;
   @NonNull
   public final TextView winningsView;

   public TicketPriceBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
   }

   private TicketPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0]);
      this.priceNoteView = (TextView) bindings[1];
      this.priceNoteView.setTag(null);
      this.winningsView = (TextView) bindings[2];
      this.winningsView.setTag(null);
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // Every variable id goes to setViewModel, so a model that is not a NumberSelectionViewModel
      // fails the cast.
      this.setViewModel((NumberSelectionViewModel) (Object) model);
      return true;
   }

   @Override
   public final void setViewModel(NumberSelectionViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(50);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      NumberSelectionViewModel model = this.viewModel;
      String noteText = null;
      int noteVisibility = 0;
      int winningsVisibility;
      String winningsText;
      // After invalidateAll the flags are 4. 4 & 6 is nonzero, so the note branch runs and the
      // visibilities are applied. 4 & 7 is nonzero, so the winnings text is rebuilt and set.
      if ((dirtyFlags & 7L) != 0L) {
         long noteFlags = dirtyFlags & 6L;
         String priceNote;
         if (noteFlags != 0L) {
            // Unboxing Boolean.FALSE makes showNote false on every pass, so the note is hidden (8)
            // and the winnings view is shown (0).
            boolean showNote = ViewDataBinding.safeUnbox(Boolean.FALSE);
            priceNote = this.priceNoteView.getResources().getString(R.string.onboarding_price_note, new Object[]{null});
            if (noteFlags != 0L) {
               long flagsWithNote;
               long winningsFlag;
               if (showNote) {
                  // Bits 8, 16, 32 and 64 only record the branch taken. The apply steps below test
                  // just bits 1, 2 and 4.
                  flagsWithNote = dirtyFlags | 0x10L;
                  winningsFlag = 64L;
               } else {
                  flagsWithNote = dirtyFlags | 8L;
                  winningsFlag = 32L;
               }
               dirtyFlags = flagsWithNote | winningsFlag;
            }

            winningsVisibility = 8;
            // The two visibilities are always opposite: whichever of the note or winnings view is
            // shown, the other is set to 8.
            noteVisibility = showNote ? 0 : 8;
            if (!showNote) {
               winningsVisibility = 0;
            }
         } else {
            priceNote = null;
            winningsVisibility = 0;
            noteVisibility = 0;
         }

         // The price text is reread whenever bit 1, 2 or 4 is set, so a price change alone still
         // updates the winnings text.
         LiveData priceTextLive;
         if (model != null) {
            priceTextLive = model.getPriceText();
         } else {
            priceTextLive = null;
         }

         // Slot 0 now observes the current model's LiveData. A null model unregisters the slot.
         this.updateLiveDataRegistration(0, priceTextLive);
         String priceText = null;
         if (priceTextLive != null) {
            priceText = (String) priceTextLive.getValue();
         }

         // If there is no model or no value yet, a null price text is passed as the format
         // argument.
         winningsText = this.winningsView.getResources().getString(R.string.ticket_winnings, priceText);
         noteText = priceNote;
      } else {
         winningsText = null;
         winningsVisibility = 0;
      }

      // The note text and both visibilities are applied only for bits 2 and 4. A price text change
      // alone leaves them as they were.
      if ((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.priceNoteView, noteText);
         this.priceNoteView.setVisibility(noteVisibility);
         this.winningsView.setVisibility(winningsVisibility);
      }

      if ((dirtyFlags & 7L) != 0L) {
         TextViewBindingAdapter.setText(this.winningsView, winningsText);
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
         // Bit 4 falls in both the 6 and 7 masks, so a full invalidation refreshes every view.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, the price text, is observed. Field id 0 sets bit 1, and any other slot or
      // field reports no change.
      if (localFieldId != 0) {
         return false;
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
