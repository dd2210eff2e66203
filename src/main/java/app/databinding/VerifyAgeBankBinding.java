/*
 * Binds an age verification view model to a bank selection screen. mapBindings fills eight slots:
 * the ViewStateAnimator at 0, the action text at 1, the description text at 2 and the bank list at
 * 6. LiveData slot 0 holds the load state, which is passed to the animator. Slot 1 holds the
 * mandatory flag, which picks the description text's wording. Taps on the two text views go
 * through two click listeners into onClick, which logs an analytics interaction and sets a link or
 * close event on the view model. Listeners and click feedback are attached only on a full
 * invalidation.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth2.EventTracker;
import app.binding.animation.ViewBindings;
import app.viewmodel.LoadState;
import callback.ClickListener;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import kotlin.text.StringsKt;
import app.callbacks.AnalyticsHelper;

public final class VerifyAgeBankBinding extends VerifyAgeBinding4 implements ClickListener.ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   public final ClickListener mCallback23;
   @Nullable
   public final ClickListener mCallback24;
   // bit 1: view state, bit 2: go back flag, bit 4: view model, bit 8: invalidate all
   public long mDirtyFlags = -1L;
   /**
    * Root view from slot 0. It receives the load state on each pass whose bits hit 0xd.
    */
   public final ViewStateAnimator animator;

   static {
      // Slots 3 to 7 are found by id. Of these, only the bank list at slot 6 is kept, through the
      // superclass.
      sViewsWithIds.put(R.id.icon_image, 3);
      sViewsWithIds.put(R.id.text_title, 4);
      sViewsWithIds.put(R.id.text_description, 5);
      sViewsWithIds.put(R.id.bank_options, 6);
      sViewsWithIds.put(R.id.text_description_no_bank, 7);
   }

   public VerifyAgeBankBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
   }

   private VerifyAgeBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[6], (TextView) bindings[2],
            (AppCompatTextView) bindings[1]);
      this.descriptionText.setTag(null);
      this.animator = (ViewStateAnimator) bindings[0];
      this.animator.setTag(null);
      this.actionText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // ClickListener source ids here must match the branches in onClick: 1 is
      // actionText and 2 is descriptionText.
      this.mCallback24 = new ClickListener(this, 1);
      this.mCallback23 = new ClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // Only id 50 is accepted. Any other id leaves the binding unchanged and reports false.
      if (50 == variableId) {
         this.setVerifyAgeViewModel((VerifyAgeViewModel) (Object) model);
         return true;
      }
      return false;
   }

   @Override
   public final void setVerifyAgeViewModel(@Nullable VerifyAgeViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      // Notifies the shared view model property id 50 before scheduling the rebind.
      this.notifyPropertyChanged(50);
      this.requestRebind();
   }

   /**
    * Handles slot 1, the mandatory flag. Field id 0 sets bit 2, which only the 0xe mask reads, and
    * that mask sets the description wording.
    */
   public final boolean onChangeBankLive(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   // source 1: bank not listed, source 2: do it later
   @Override
   public final void onClick(int sourceId) {
      // Any source id other than 1 or 2 does nothing. With no view model set, a tap on either view
      // is ignored.
      if (sourceId != 1) {
         if (sourceId == 2) {
            VerifyAgeViewModel model = this.viewModel;
            if (model != null) {
               EventTracker tracker = model.getAnalyticsService();
               tracker.logInteraction(3, "Bank selecteren", 4,
                     AnalyticsHelper.bundleOf(tracker, "interaction_status", "iDIN verificatie - Doe dit later"));
               model.getCloseEvent().setValue(null);
            }
         }
      } else {
         VerifyAgeViewModel model = this.viewModel;
         if (model != null) {
            // The label is read from the action text's resources and sent as the interaction
            // status, so the logged value is the displayed string resource.
            String label = this.actionText.getResources().getString(R.string.select_bank_not_included_continue);
            String url = model.getMissingBankLink();
            // A null, empty or whitespace-only link turns the tap into a no-op: nothing is logged
            // and no open event is set.
            if (url != null && !StringsKt.isBlank(url)) {
               EventTracker tracker = model.getAnalyticsService();
               tracker.logInteraction(3, "Mijn bank staat er niet tussen", 4,
                     AnalyticsHelper.bundleOf(tracker, "interaction_status", label));
               model.getOpenLinkEvent().setValue(url);
            }
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         // Copying and clearing under the lock keeps changes that arrive during this pass for the
         // next one.
         this.mDirtyFlags = 0L;
      }

      VerifyAgeViewModel model = this.viewModel;
      String laterText = null;
      LoadState viewState;
      // When the mandatory flag changes, only bit 2 is set. 2 & 0xd is zero, so the state branch
      // is skipped and viewState stays null. The 0xd apply step is skipped too, so the animator
      // keeps its current state.
      if ((0xfL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0xdL) != 0L) {
            LiveData viewStateLive;
            if (model != null) {
               viewStateLive = model.getState();
            } else {
               viewStateLive = null;
            }

            // Slot 0 now observes the current model's state LiveData. A null model unregisters the
            // slot.
            this.updateLiveDataRegistration(0, viewStateLive);
            if (viewStateLive != null) {
               viewState = (LoadState) viewStateLive.getValue();
            } else {
               viewState = null;
            }
         } else {
            viewState = null;
         }

         long goBackFlags = dirtyFlags & 0xeL;
         if (goBackFlags != 0L) {
            LiveData showGoBackLive;
            if (model != null) {
               showGoBackLive = model.getMandatory();
            } else {
               showGoBackLive = null;
            }

            this.updateLiveDataRegistration(1, showGoBackLive);
            // safeUnbox maps a missing LiveData or a null value to false, which selects the
            // do-later wording.
            boolean showGoBack = ViewDataBinding.safeUnbox(showGoBackLive != null ? (Boolean) showGoBackLive.getValue() : null);
            if (goBackFlags != 0L) {
               // Bits 16 and 32 only record the branch taken. The masks below do not test them.
               dirtyFlags |= showGoBack ? 32L : 16L;
            }

            Resources resources;
            int textId;
            // When the flag is true, the go-back text replaces the do-later text.
            if (showGoBack) {
               resources = this.descriptionText.getResources();
               textId = R.string.select_bank_go_back;
            } else {
               resources = this.descriptionText.getResources();
               textId = R.string.select_bank_do_later;
            }
            laterText = resources.getString(textId);
         }
      } else {
         viewState = null;
      }

      // Only invalidateAll sets bit 8, so the listeners and click feedback are attached once per
      // full invalidation, not on every data change.
      if ((8L & dirtyFlags) != 0L) {
         ViewBindings.applyClickFeedback(this.descriptionText);
         this.descriptionText.setOnClickListener(this.mCallback23);
         this.actionText.setOnClickListener(this.mCallback24);
         ViewBindings.applyClickFeedback(this.actionText);
      }

      // Bits 2, 4 and 8 all refresh the description wording.
      if ((0xeL & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.descriptionText, laterText);
      }

      if ((dirtyFlags & 0xdL) != 0L) {
         ViewBindings.setViewState(this.animator, viewState);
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
         // Bit 8 also lies inside 0xd and 0xe, so a full invalidation recomputes the state and the
         // wording as well.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Slot 0 maps to bit 1, and slot 1 maps to bit 2 through onChangeBankLive. Any other slot
      // reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         return this.onChangeBankLive(fieldId);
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
