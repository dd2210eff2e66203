/*
 * Binds a maintenance view model to a layout that contains an included maintenance layout.
 * mapBindings fills six slots: the container at 0, an inner container at 1, the maintenance view
 * at 2 and the include's binding at 3. The include is made a child, so its pending state,
 * invalidation and lifecycle owner follow this binding. LiveData slot 0 holds the login feature,
 * which decides whether the maintenance view shows and is handed to the include. Slot 1 holds the
 * loading flag, which decides the inner container's visibility. executeBindings consumes the dirty
 * bits and ends by running the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.animation.ViewBindings;
import app.auth0.login.MaintenanceViewModel;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;

public final class MaintenanceHomeBinding extends MaintenanceBinding2 {
   /**
    * Sized to the six slots that mapBindings fills.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray sViewsWithIds;
   // bit 1: feature, bit 2: loading, bit 4: view model, bit 8: invalidate all
   public long mDirtyFlags = -1L;
   @NonNull
   public final ConstraintLayout mboundView1;
   public final MaintenanceBinding4 maintenanceInclude;

   static {
      String[] layouts = {"view_maintenance"};
      // The include sits inside the view at slot 2, and its binding is stored at slot 3, inflated
      // from the view_maintenance layout.
      INCLUDES.setIncludes(2, layouts, new int[]{3}, new int[]{R.layout.view_maintenance});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.progress, 4);
      sViewsWithIds.put(R.id.title, 5);
   }

   public MaintenanceHomeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
   }

   private MaintenanceHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0], (MaintenanceView) bindings[2]);
      this.container.setTag(null);
      this.maintenanceView.setTag(null);
      this.mboundView1 = (ConstraintLayout) bindings[1];
      this.mboundView1.setTag(null);
      this.maintenanceInclude = (MaintenanceBinding4) bindings[3];
      // Registering the include as a contained binding ties it into this binding's rebind cycle.
      if (this.maintenanceInclude != null) {
         setContainedBinding(this.maintenanceInclude);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // Only the view model id is set; any other id reports false. The cast goes through Object,
      // so a HomeViewModel that is not a MaintenanceViewModel fails here with ClassCastException.
      if (variableId == 50) {
         this.setMaintenanceViewModel((MaintenanceViewModel) (Object) model);
         return true;
      }
      return false;
   }

   @Override
   public final void setMaintenanceViewModel(MaintenanceViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      // Notifies the shared view model property id 50 before scheduling the rebind.
      this.notifyPropertyChanged(50);
      this.requestRebind();
   }

   /**
    * Called for slot 1, the loading flag. Field id 0 sets bit 2, and only the 0xe mask reads that
    * bit.
    */
   public final boolean onChangeViewModelLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MaintenanceViewModel model = this.viewModel;
      int progressVisibility;
      int maintenanceVisibility;
      Feature feature;
      if ((0xfL & dirtyFlags) != 0L) {
         // When the feature changes, only bit 1 is set. 1 & 0xd is nonzero and 1 & 0xe is zero, so
         // only the feature branch runs, and the inner container's visibility step is skipped
         // entirely.
         long featureFlags = dirtyFlags & 0xdL;
         progressVisibility = 8;
         if (featureFlags != 0L) {
            LiveData featureLive;
            if (model != null) {
               featureLive = model.getLoginFeature();
            } else {
               featureLive = null;
            }

            // Registering the current LiveData in slot 0 replaces any earlier observer in that
            // slot, so a new view model's feature is watched instead of the old one's.
            this.updateLiveDataRegistration(0, featureLive);
            if (featureLive != null) {
               feature = (Feature) featureLive.getValue();
            } else {
               feature = null;
            }

            int disabled;
            // A null feature, or a null disabled value, counts as not disabled and gives
            // maintenanceVisibility 8 (GONE). A disabled feature gives 0 (VISIBLE).
            if (ViewDataBinding.safeUnbox(feature != null ? feature.getDisabled() : false)) {
               disabled = 1;
            } else {
               disabled = 0;
            }

            if (featureFlags != 0L) {
               // Bits 16 and 32 record which branch was taken. They lie outside the masks tested
               // below.
               dirtyFlags |= disabled != 0 ? 32L : 16L;
            }

            maintenanceVisibility = disabled != 0 ? 0 : 8;
         } else {
            maintenanceVisibility = 0;
            feature = null;
         }

         long loadingFlags = dirtyFlags & 0xeL;
         if (loadingFlags != 0L) {
            LiveData loadingLive;
            if (model != null) {
               loadingLive = model.getLoading();
            } else {
               loadingLive = null;
            }

            this.updateLiveDataRegistration(1, loadingLive);
            // safeUnbox maps a missing LiveData or a null value to false.
            boolean loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
            if (loadingFlags != 0L) {
               dirtyFlags |= loading ? 128L : 64L;
            }

            // The inner container becomes visible (0) only while loading is true. Otherwise it
            // keeps the preset 8.
            if (loading) {
               progressVisibility = 0;
            }
         } else {
            progressVisibility = 0;
         }
      } else {
         maintenanceVisibility = 0;
         progressVisibility = 0;
         feature = null;
      }

      // Bits 4 and 8 both fall in 0xd, so a new view model or a full invalidation sets the
      // visibility and passes the feature, possibly null, to the include.
      if ((0xdL & dirtyFlags) != 0L) {
         ViewBindings.setVisibility(this.maintenanceView, maintenanceVisibility, 0);
         this.maintenanceInclude.setFeature(feature);
      }

      if ((dirtyFlags & 0xeL) != 0L) {
         ViewBindings.setVisibility(this.mboundView1, progressVisibility, 0);
      }

      // Runs the include's pending bindings in the same pass, after it has received the new
      // feature.
      executeBindingsOn(this.maintenanceInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the include also counts as pending work here.
      if (this.maintenanceInclude.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 8L;
      }

      // The include is invalidated together with this binding, so both rebind fully.
      this.maintenanceInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         return this.onChangeViewModelLoading(fieldId);
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Passing the same owner to the include lets its LiveData observers follow the same
      // lifecycle.
      super.setLifecycleOwner(owner);
      this.maintenanceInclude.setLifecycleOwner(owner);
   }
}
