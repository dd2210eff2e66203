/*
 * Binds a draw result screen to a DrawResultViewModel. Setting the model, or a change in any
 * LiveData it exposes, sets bits in mDirtyFlags, and executeBindings later reads those bits to
 * decide which values to re-read and which views to update. onFieldChange maps each registered
 * local field id to one dirty bit, and the constructor and invalidateAll set 0x800 so the first
 * pass refreshes everything. Two feature LiveData values decide whether the content, maintenance
 * view, error view and add and share buttons show. Four included bindings are invalidated, bound
 * and given the lifecycle owner together with this one, and a retry click goes to the model's
 * retry action.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.animation.ViewBindings;
import kotlin.collections.CollectionsKt;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.error.Error;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.android.result.DrawResultViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import callback.ClickListener;
import app.viewmodel.LoadState;
import app.error.ErrorRetryAction;

public final class DrawResultBinding3 extends DrawResultBinding2 implements ClickListener.ClickHandler {
   /**
    * The slot count 29 is the size of the array mapBindings fills; the static block registers
    * which slots hold included layouts.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
   /**
    * Maps view ids to slots 17 to 28 so mapBindings can place views it finds by id.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ViewStateAnimator selectorAnimator;
   public final ScrollView scrollContainer;
   /**
    * Include of view_maintenance in slot 14; executeBindings gives it the page feature.
    */
   public final MaintenanceBinding4 firstRowBinding;
   /**
    * Include of view_error in slot 16; it receives the error state and the retry callback.
    */
   public final ErrorBinding maintenanceBinding;
   /**
    * Include of view_maintenance in slot 15; executeBindings gives it the app feature.
    */
   public final MaintenanceBinding4 secondRowBinding;
   public final ConstraintLayout buttonContainer;
   /**
    * Created once in the constructor with id 1 and handed to the error include on each full
    * refresh.
    */
   public final ClickListener callback;
   /**
    * Bits 0x1 to 0x200 each mark one observed value, 0x400 a new model and 0x800 a full refresh;
    * it starts at -1 until the constructor's invalidateAll sets it to exactly 0x800.
    */
   public long mDirtyFlags = -1L;

   /**
    * mapBindings walks the inflated tree once and returns the 29 slots, which the private
    * constructor casts and stores.
    */
   public DrawResultBinding3(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 29, sIncludes, sViewsWithIds));
   }

   private DrawResultBinding3(DataBindingComponent component, View view, Object[] bindings) {
      // The parent constructor takes the views as arguments, so the argument order must match the
      // parent's parameter list.
      super(component, view, (MaintenanceView)bindings[11], (FlagBinding)bindings[13], (AppCompatButton)bindings[5], (FloatingActionButton)bindings[8], (FloatingActionButton)bindings[9], (ConstraintLayout)bindings[2], (CarouselFrameView)bindings[23], (MaintenanceView)bindings[10], (TextView)bindings[7], (TextView)bindings[3], (RecyclerView)bindings[25], (FrameLayout)bindings[4], (TextView)bindings[6]);
      // Slots 17 to 28 other than 23 and 25 are only cast into locals, and each cast still
      // requires that view to have the listed type.
      TextView allResults = (TextView)bindings[21];
      TextView bonusTitle = (TextView)bindings[26];
      ConstraintLayout buttonContainer = (ConstraintLayout)bindings[27];
      ConstraintLayout headerImage = (ConstraintLayout)bindings[18];
      ImageView headerImageBackground = (ImageView)bindings[19];
      TextView rowNumbersTitle2 = (TextView)bindings[24];
      ConstraintLayout scaledContainer = (ConstraintLayout)bindings[20];
      View selectorBackground = (View)bindings[17];
      TextView txtDateTitle = (TextView)bindings[22];
      TextView txtWinnerTitle = (TextView)bindings[28];
      // Bound views have their layout tag cleared once mapBindings has placed them.
      this.errorView.setTag(null);
      ViewDataBinding toolbarBinding = this.primaryToolbar;
      // setContainedBinding makes this binding the parent of the include, so the include's rebinds
      // run through this one.
      if (toolbarBinding != null) {
         setContainedBinding(toolbarBinding);
      }

      this.actionButton.setTag(null);
      this.addButton.setTag(null);
      this.shareButton.setTag(null);
      this.layout.setTag(null);
      this.maintenanceView.setTag(null);
      this.headerTitle.setTag(null);
      this.selectorAnimator = (ViewStateAnimator)bindings[0];
      this.selectorAnimator.setTag(null);
      this.scrollContainer = (ScrollView)bindings[1];
      this.scrollContainer.setTag(null);
      this.firstRowBinding = (MaintenanceBinding4)bindings[14];
      if (this.firstRowBinding != null) {
         setContainedBinding(this.firstRowBinding);
      }

      this.secondRowBinding = (MaintenanceBinding4)bindings[15];
      if (this.secondRowBinding != null) {
         setContainedBinding(this.secondRowBinding);
      }

      this.buttonContainer = (ConstraintLayout)bindings[12];
      this.buttonContainer.setTag(null);
      this.maintenanceBinding = (ErrorBinding)bindings[16];
      if (this.maintenanceBinding != null) {
         setContainedBinding(this.maintenanceBinding);
      }

      this.headerSubtitle.setTag(null);
      this.rowNumbersTitle.setTag(null);
      this.noResults.setTag(null);
      // Stores this binding on the root view under the dataBinding id so it can be looked up from
      // the view.
      view.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
      // Id 1 identifies the retry callback. onClick handles it, and it is handed to the error
      // include when everything is bound.
      this.callback = new ClickListener(this, 1);
      // Sets bit 0x800 so the first pass reads every value and also hands the retry callback to
      // the error include.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object model) {
      // Whatever the variableId, the value is cast to DrawResultViewModel and stored as the model.
      this.setDrawResultModel((DrawResultViewModel)(Object)model);
      return true;
   }

   @Override
   public final void setDrawResultModel(DrawResultViewModel model) {
      // Bit 0x400 is in every mask in executeBindings except the 0x800-only one, so a new model
      // makes each LiveData be fetched, re-registered and re-read.
      this.model = model;
      // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
      synchronized(this) {
         this.mDirtyFlags |= 0x400L;
      }

      this.notifyPropertyChanged(50);
      // requestRebind schedules executeBindings rather than running it, so several setter calls in
      // a row fold into one pass.
      this.requestRebind();
   }

   /**
    * Called for local field 1, the included FlagBinding; bit 0x2 lies outside 0xffd and every view
    * mask, so it only keeps hasPendingBindings true until the include is rebound by
    * executeBindingsOn.
    */
   public final boolean onChangeViewModelDrawResult(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 8, the app feature; bit 0x100 is in 0xf00 and 0xd00, so it reruns the
    * content, add button, error view and second include updates.
    */
   public final boolean onChangeViewModelDrawNumbers(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 7, the bonus factor; bit 0x80 refreshes the toolbar's integer value.
    */
   public final boolean onChangeViewModelError(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 9, the page feature; bit 0x200 is in 0xe00 and 0xf00, so it reruns the
    * maintenance view, first include, content and add button updates.
    */
   public final boolean onChangeViewModelFeature(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 6, the error state; bit 0x40 passes the error to the error include.
    */
   public final boolean onChangeViewModelLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 3, ticket scan enabled; bit 0x8 refreshes the action button's
    * visibility.
    */
   public final boolean onChangeViewModelTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 5, the winning numbers; bit 0x20 rebuilds the row numbers content
    * description.
    */
   public final boolean onChangeViewModelDate(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 4, the winners text; bit 0x10 refreshes the header subtitle.
    */
   public final boolean onChangeViewModelBonus(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Called for local field 2, the load state; bit 0x4 updates the selector animator's view state.
    */
   public final boolean onChangeViewModelVisibility(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(int sourceId) {
      DrawResultViewModel drawResultModel = this.model;
      boolean hasModel = drawResultModel != null;
      if (hasModel) {
         ErrorRetryAction retryAction = drawResultModel.retryAction;
         if (retryAction != null) {
            retryAction.retry();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and clearing under the lock means a change that lands during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      DrawResultViewModel drawResultModel = this.model;
      // These holders are shared between branches, so the page feature LiveData fetched in one
      // branch can be reused by later ones.
      Feature pageFeature = null;
      Object pageFeatureSource = null;
      Object pageFeatureHolder = null;
      boolean hasDrawResult;
      int availableVisibility;
      int errorViewVisibility;
      boolean drawNumbersEnabled;
      Error error;
      boolean drawNumbersDisabled;
      int pageDisabledFlag;
      LoadState loadState;
      int maintenanceVisibility;
      int drawNumbersDisabledFlag;
      Integer ballNumber;
      String winnersText;
      String disclaimerLink;
      LiveData drawNumbersData;
      Feature drawNumbersFeature;
      String gamblingDisclaimer;
      boolean pageDisabled;
      String numbersDescription;
      // Each dirty-flag bit group selects which observed values are re-read and which views are refreshed.
      if ((0xffdL & dirtyFlags) != 0L) {
         // Disclaimer text and link come from plain getters, not LiveData, so they refresh only on
         // a new model or a full refresh.
         if ((dirtyFlags & 0xc00L) != 0L && drawResultModel != null) {
            disclaimerLink = drawResultModel.getDisclaimerUrl();
            gamblingDisclaimer = drawResultModel.getDisclaimerText();
         } else {
            disclaimerLink = null;
            gamblingDisclaimer = null;
         }

         // 0xf01 covers the visible LiveData plus both feature bits, the model and full refresh,
         // because share visibility depends on all of them.
         long hasResultFlags = dirtyFlags & 0xf01L;
         if (hasResultFlags != 0L) {
            LiveData hasResultData;
            if (drawResultModel != null) {
               hasResultData = drawResultModel.getVisible();
            } else {
               hasResultData = null;
            }

            // Registering under local id 0 makes later changes arrive in onFieldChange case 0,
            // which sets bit 0x1.
            this.updateLiveDataRegistration(0, hasResultData);
            // safeUnbox turns a null value into false, so an unset LiveData hides the results.
            hasDrawResult = ViewDataBinding.safeUnbox(hasResultData != null ? (Boolean)hasResultData.getValue() : null);
            if (hasResultFlags != 0L) {
               // Bits above 0xfff are markers that live only in this local copy and steer later
               // branches of the same pass; 0x200000 makes the app feature be read below even when
               // its own bits are clean, because showResults also needs drawNumbersEnabled.
               if (hasDrawResult) {
                  dirtyFlags |= 0x200000L;
               } else {
                  dirtyFlags |= 0x100000L;
               }
            }
         } else {
            hasDrawResult = false;
         }

         if ((dirtyFlags & 0xc04L) != 0L) {
            LiveData drawStatusData;
            if (drawResultModel != null) {
               drawStatusData = drawResultModel.getLoadState();
            } else {
               drawStatusData = null;
            }

            // Local id 2; its changes set bit 0x4 through onFieldChange.
            this.updateLiveDataRegistration(2, drawStatusData);
            if (drawStatusData != null) {
               loadState = (LoadState)drawStatusData.getValue();
            } else {
               loadState = null;
            }
         } else {
            loadState = null;
         }

         long availableFlags = dirtyFlags & 0xc08L;
         if (availableFlags != 0L) {
            LiveData availableData;
            if (drawResultModel != null) {
               availableData = drawResultModel.getTicketScanEnabled();
            } else {
               availableData = null;
            }

            this.updateLiveDataRegistration(3, availableData);
            boolean available = ViewDataBinding.safeUnbox(availableData != null ? (Boolean)availableData.getValue() : null);
            if (availableFlags != 0L) {
               dirtyFlags |= available ? 524288L : 262144L;
            }

            // 8 is View.GONE and 0 View.VISIBLE: the action button hides whenever ticket scanning
            // is false or unset.
            if (!available) {
               availableVisibility = 8;
            } else {
               availableVisibility = 0;
            }
         } else {
            availableVisibility = 0;
         }

         if ((dirtyFlags & 0xc10L) != 0L) {
            LiveData winnersTextData;
            if (drawResultModel != null) {
               winnersTextData = drawResultModel.getWinnersText();
            } else {
               winnersTextData = null;
            }

            this.updateLiveDataRegistration(4, winnersTextData);
            if (winnersTextData != null) {
               winnersText = (String)winnersTextData.getValue();
            } else {
               winnersText = null;
            }
         } else {
            winnersText = null;
         }

         if ((dirtyFlags & 0xc20L) != 0L) {
            LiveData selectedNumbersData;
            if (drawResultModel != null) {
               selectedNumbersData = drawResultModel.getWinningNumbers();
            } else {
               selectedNumbersData = null;
            }

            this.updateLiveDataRegistration(5, selectedNumbersData);
            SelectedNumberRow row;
            if (selectedNumbersData != null) {
               row = (SelectedNumberRow)selectedNumbersData.getValue();
            } else {
               row = null;
            }

            if (row != null) {
               // Example: current numbers 4, 12 and 30 are joined with single spaces, no prefix or
               // postfix and no limit into "4 12 30", which fills the placeholder in the content
               // description string.
               Context context = getRoot().getContext();
               numbersDescription = context.getString(nl.delotto.luckyday.R.string.content_description_draw_results_numbers_only,
                     CollectionsKt.joinToString((Iterable)row.getCurrentNumbers(), " ", "", "", -1, "...", null));
            } else {
               // With no winning row the description becomes null.
               numbersDescription = null;
            }
         } else {
            numbersDescription = null;
         }

         if ((dirtyFlags & 0xc40L) != 0L) {
            LiveData errorData;
            if (drawResultModel != null) {
               errorData = drawResultModel.getErrorState();
            } else {
               errorData = null;
            }

            this.updateLiveDataRegistration(6, errorData);
            if (errorData != null) {
               error = (Error)errorData.getValue();
            } else {
               error = null;
            }
         } else {
            error = null;
         }

         if ((dirtyFlags & 0xc80L) != 0L) {
            LiveData ballNumberData;
            if (drawResultModel != null) {
               ballNumberData = drawResultModel.getBonusFactor();
            } else {
               ballNumberData = null;
            }

            this.updateLiveDataRegistration(7, ballNumberData);
            if (ballNumberData != null) {
               ballNumber = (Integer)ballNumberData.getValue();
            } else {
               ballNumber = null;
            }
         } else {
            ballNumber = null;
         }

         // The app feature drives several outputs at once: disabled hides the content and shows
         // the error view, enabled lets the add button, and with a result the share button, show.
         if ((dirtyFlags & 0xf00L) != 0L) {
            if (drawResultModel != null) {
               drawNumbersData = drawResultModel.getAppFeature();
            } else {
               drawNumbersData = null;
            }

            this.updateLiveDataRegistration(8, drawNumbersData);
            if (drawNumbersData != null) {
               drawNumbersFeature = (Feature)drawNumbersData.getValue();
            } else {
               drawNumbersFeature = null;
            }

            if (drawNumbersFeature != null) {
               // A missing feature value counts as enabled.
               drawNumbersDisabled = drawNumbersFeature.getDisabled();
            } else {
               drawNumbersDisabled = false;
            }

            boolean disabledValue = ViewDataBinding.safeUnbox(drawNumbersDisabled);
            if (disabledValue) {
               drawNumbersDisabledFlag = 1;
            } else {
               drawNumbersDisabledFlag = 0;
            }

            drawNumbersEnabled = !disabledValue;
            if ((dirtyFlags & 0xd00L) != 0L) {
               dirtyFlags |= drawNumbersDisabledFlag != 0 ? 8192L : 4096L;
            }

            if ((dirtyFlags & 0xf00L) != 0L) {
               if (drawNumbersDisabledFlag != 0) {
                  // When the app feature is enabled, 0x10000000 makes the page feature be read
                  // below, because content only shows when both features are enabled.
                  dirtyFlags |= 0x20000000L;
               } else {
                  dirtyFlags |= 0x10000000L;
               }
            }

            if ((dirtyFlags & 0xf00L) != 0L) {
               if (drawNumbersEnabled) {
                  dirtyFlags |= 0x800000L;
               } else {
                  dirtyFlags |= 0x400000L;
               }
            }

            // The error view is VISIBLE only while the app feature is disabled; when only 0x200 is
            // dirty this value is not applied, since that view update needs a 0xd00 bit.
            if ((dirtyFlags & 0xd00L) != 0L && drawNumbersDisabledFlag == 0) {
               errorViewVisibility = 8;
            } else {
               errorViewVisibility = 0;
            }
         } else {
            drawNumbersFeature = null;
            drawNumbersData = null;
            drawNumbersEnabled = false;
            drawNumbersDisabled = false;
            drawNumbersDisabledFlag = 0;
            errorViewVisibility = 0;
         }

         long pageFlags = dirtyFlags & 0xe00L;
         if (pageFlags != 0L) {
            MutableLiveData<Feature> pageFeatureData;
            if (drawResultModel != null) {
               pageFeatureData = drawResultModel.getDrawResultPageFeature();
            } else {
               pageFeatureData = null;
            }

            // Local id 9; its changes set bit 0x200 through onFieldChange.
            this.updateLiveDataRegistration(9, pageFeatureData);
            if (pageFeatureData != null) {
               pageFeature = pageFeatureData.getValue();
               pageFeatureHolder = pageFeature;
            }

            if (pageFeatureHolder != null) {
               pageDisabled = pageFeature.getDisabled();
            } else {
               pageDisabled = false;
            }

            if (ViewDataBinding.safeUnbox(pageDisabled)) {
               pageDisabledFlag = 1;
            } else {
               pageDisabledFlag = 0;
            }

            if (pageFlags != 0L) {
               dirtyFlags |= pageDisabledFlag != 0 ? 32768L : 16384L;
            }

            // The maintenance view is the inverse of the page feature: visible while the page is
            // disabled, gone otherwise, with an unset feature counting as enabled.
            maintenanceVisibility = pageDisabledFlag != 0 ? 0 : 8;
            // Both holders keep this LiveData for the later branches, which fetch it again only
            // when a model is set.
            pageFeatureSource = pageFeatureData;
            pageFeatureHolder = pageFeatureSource;
         } else {
            pageDisabled = false;
            pageDisabledFlag = 0;
            maintenanceVisibility = 0;
            pageFeature = null;
         }
      } else {
         // Only bit 0x2 or no bit is set here, and no view update mask includes 0x2, so these
         // defaults are never written to a view.
         loadState = null;
         error = null;
         disclaimerLink = null;
         winnersText = null;
         numbersDescription = null;
         ballNumber = null;
         drawNumbersFeature = null;
         gamblingDisclaimer = null;
         drawNumbersData = null;
         pageFeature = null;
         maintenanceVisibility = 0;
         availableVisibility = 0;
         errorViewVisibility = 0;
         hasDrawResult = false;
         pageDisabled = false;
         pageDisabledFlag = 0;
         drawNumbersDisabled = false;
         drawNumbersEnabled = false;
         drawNumbersDisabledFlag = 0;
      }

      // Reached when a draw result exists; reads the app feature only for drawNumbersEnabled,
      // falling back to the earlier disabled value when the feature is unset.
      if ((dirtyFlags & 0x200000L) != 0L) {
         if (drawResultModel != null) {
            drawNumbersData = drawResultModel.getAppFeature();
         }

         this.updateLiveDataRegistration(8, drawNumbersData);
         if (drawNumbersData != null) {
            drawNumbersFeature = (Feature)drawNumbersData.getValue();
         }

         drawNumbersEnabled = !ViewDataBinding.safeUnbox(drawNumbersFeature != null ? drawNumbersFeature.getDisabled() : drawNumbersDisabled);
         if ((dirtyFlags & 0xf00L) != 0L) {
            if (drawNumbersEnabled) {
               dirtyFlags |= 0x800000L;
            } else {
               dirtyFlags |= 0x400000L;
            }
         }
      }

      // Reached only when the app feature is enabled; reads the page feature so the content check
      // below can combine both flags.
      if ((dirtyFlags & 0x10000000L) != 0L) {
         if (drawResultModel != null) {
            pageFeatureHolder = drawResultModel.getDrawResultPageFeature();
         }

         this.updateLiveDataRegistration(9, (LiveData)pageFeatureHolder);
         if (pageFeatureHolder != null) {
            pageFeature = (Feature)((LiveData)pageFeatureHolder).getValue();
         }

         if (pageFeature != null) {
            pageDisabled = pageFeature.getDisabled();
         }

         if (ViewDataBinding.safeUnbox(pageDisabled)) {
            pageDisabledFlag = 1;
         } else {
            pageDisabledFlag = 0;
         }

         if ((dirtyFlags & 0xe00L) != 0L) {
            dirtyFlags |= pageDisabledFlag != 0 ? 32768L : 16384L;
         }

         pageFeatureSource = pageFeatureHolder;
         pageFeatureHolder = pageFeatureSource;
      }

      // Example: visible true and app feature enabled give showResults true; visible false gives
      // false without using the features.
      long resultFlags = dirtyFlags & 0xf01L;
      boolean showResults;
      if (resultFlags != 0L) {
         if (hasDrawResult) {
            showResults = drawNumbersEnabled;
         } else {
            showResults = false;
         }

         if (resultFlags != 0L) {
            dirtyFlags |= showResults ? 131072L : 65536L;
         }
      } else {
         showResults = false;
      }

      // Content hides when either feature is disabled: a disabled app feature forces
      // pageDisabledFlag to 1 here, otherwise the page feature's own flag decides.
      long contentFlags = dirtyFlags & 0xf00L;
      int contentVisibility;
      if (contentFlags != 0L) {
         if (drawNumbersDisabledFlag != 0) {
            pageDisabledFlag = 1;
         }

         if (contentFlags != 0L) {
            dirtyFlags |= pageDisabledFlag != 0 ? 134217728L : 67108864L;
         }

         if (pageDisabledFlag != 0) {
            contentVisibility = 8;
         } else {
            contentVisibility = 0;
         }
      } else {
         contentVisibility = 0;
      }

      boolean pageEnabled;
      // 0x820000 means drawNumbersEnabled or showResults came out true, the two cases where the
      // page state is needed for the add or share button.
      if ((dirtyFlags & 0x820000L) != 0L) {
         if (drawResultModel != null) {
            pageFeatureSource = drawResultModel.getDrawResultPageFeature();
         }

         this.updateLiveDataRegistration(9, (LiveData)pageFeatureSource);
         if (pageFeatureSource != null) {
            pageFeature = (Feature)((LiveData)pageFeatureSource).getValue();
         }

         // An unset page feature counts as enabled.
         pageEnabled = !ViewDataBinding.safeUnbox(pageFeature != null ? pageFeature.getDisabled() : pageDisabled);
      } else {
         pageEnabled = false;
      }

      long shareFlags = dirtyFlags & 0xf01L;
      int shareVisibility;
      // Example: result visible, app feature enabled and page feature enabled give the share
      // button VISIBLE; any one of them false gives GONE.
      if (shareFlags != 0L) {
         boolean showShare;
         if (showResults) {
            showShare = pageEnabled;
         } else {
            showShare = false;
         }

         if (shareFlags != 0L) {
            dirtyFlags |= showShare ? 33554432L : 16777216L;
         }

         if (!showShare) {
            shareVisibility = 8;
         } else {
            shareVisibility = 0;
         }
      } else {
         shareVisibility = 0;
      }

      long addFlags = dirtyFlags & 0xf00L;
      int addButtonVisibility;
      if (addFlags != 0L) {
         // The add button needs both features enabled but does not depend on whether a draw result
         // exists.
         if (!drawNumbersEnabled) {
            pageEnabled = false;
         }

         if (addFlags != 0L) {
            dirtyFlags |= pageEnabled ? 2147483648L : 1073741824L;
         }

         addButtonVisibility = pageEnabled ? 0 : 8;
      } else {
         addButtonVisibility = 0;
      }

      // Each view update runs only when one of its inputs is dirty and otherwise leaves the view
      // as the last pass set it.
      if ((dirtyFlags & 0xd00L) != 0L) {
         this.errorView.setVisibility(errorViewVisibility);
         this.secondRowBinding.setFeature(drawNumbersFeature);
      }

      // Only a full refresh sets these values, including the retry callback on the error include;
      // a new model alone does not.
      if ((dirtyFlags & 0x800L) != 0L) {
         this.primaryToolbar.setBooleanValue(Boolean.TRUE);
         ViewBindings.applyHeaderStyle(this.headerTitle);
         this.maintenanceBinding.setState(this.callback);
      }

      if ((dirtyFlags & 0xc80L) != 0L) {
         this.primaryToolbar.setIntegerValue(ballNumber);
      }

      if ((dirtyFlags & 0xc08L) != 0L) {
         this.actionButton.setVisibility(availableVisibility);
      }

      if ((dirtyFlags & 0xf00L) != 0L) {
         this.addButton.setVisibility(addButtonVisibility);
         this.scrollContainer.setVisibility(contentVisibility);
         this.buttonContainer.setVisibility(contentVisibility);
      }

      if ((dirtyFlags & 0xf01L) != 0L) {
         this.shareButton.setVisibility(shareVisibility);
      }

      if ((dirtyFlags & 0xe00L) != 0L) {
         this.maintenanceView.setVisibility(maintenanceVisibility);
         this.firstRowBinding.setFeature(pageFeature);
      }

      if ((dirtyFlags & 0xc04L) != 0L) {
         ViewBindings.setViewState(this.selectorAnimator, loadState);
      }

      if ((0xc40L & dirtyFlags) != 0L) {
         this.maintenanceBinding.setError(error);
      }

      if ((dirtyFlags & 0xc10L) != 0L) {
         TextViewBindingAdapter.setText(this.headerSubtitle, winnersText);
      }

      // The content description is set only when the build SDK level reported is at least 4.
      if ((dirtyFlags & 0xc20L) != 0L && getBuildSdkInt() >= 4) {
         this.rowNumbersTitle.setContentDescription(numbersDescription);
      }

      if ((dirtyFlags & 0xc00L) != 0L) {
         TextViewBindingAdapter.setText(this.noResults, gamblingDisclaimer);
         ViewBindings.setLink(this.noResults, disclaimerLink);
      }

      // Included bindings run after this one, so they see the feature and error values just passed
      // to them.
      executeBindingsOn(this.primaryToolbar);
      executeBindingsOn(this.firstRowBinding);
      executeBindingsOn(this.secondRowBinding);
      executeBindingsOn(this.maintenanceBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Any included binding with pending work makes this binding report pending too.
      return this.primaryToolbar.hasPendingBindings() ? true : (this.firstRowBinding.hasPendingBindings() ? true : (this.secondRowBinding.hasPendingBindings() ? true : this.maintenanceBinding.hasPendingBindings()));
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning instead of or-ing drops pending bits, which loses nothing because 0x800 is in
         // every mask that reads a value or updates a view.
         this.mDirtyFlags = 2048L;
      }

      // Each include gets its own full refresh, run by the executeBindingsOn calls in the next
      // pass.
      this.primaryToolbar.invalidateAll();
      this.firstRowBinding.invalidateAll();
      this.secondRowBinding.invalidateAll();
      this.maintenanceBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0: {
         MutableLiveData liveData = (MutableLiveData)object;
         // fieldId 0 means the whole value changed; any other id is ignored and returns false.
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      }
      case 1: {
         FlagBinding toolbarBinding = (FlagBinding)object;
         return this.onChangeViewModelDrawResult(fieldId);
      }
      case 2: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelVisibility(fieldId);
      }
      case 3: {
         MutableLiveData liveData = (MutableLiveData)object;
         return this.onChangeViewModelTitle(fieldId);
      }
      case 4: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelBonus(fieldId);
      }
      case 5: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelDate(fieldId);
      }
      case 6: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelLoading(fieldId);
      }
      case 7: {
         LiveData liveData = (LiveData)object;
         return this.onChangeViewModelError(fieldId);
      }
      case 8: {
         MutableLiveData liveData = (MutableLiveData)object;
         return this.onChangeViewModelDrawNumbers(fieldId);
      }
      case 9: {
         MutableLiveData liveData = (MutableLiveData)object;
         return this.onChangeViewModelFeature(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Passing the owner to all four includes lets their LiveData observers follow the same
      // lifecycle as this binding's.
      super.setLifecycleOwner(lifecycleOwner);
      this.primaryToolbar.setLifecycleOwner(lifecycleOwner);
      this.firstRowBinding.setLifecycleOwner(lifecycleOwner);
      this.secondRowBinding.setLifecycleOwner(lifecycleOwner);
      this.maintenanceBinding.setLifecycleOwner(lifecycleOwner);
   }

   static {
      // Each setIncludes call gives the slot of the parent view, the included layout names, the
      // slot the include's binding fills and the layout id, so slots 13 to 16 hold binding
      // objects, not views.
      String[] ballRowLayouts = new String[]{"ball_row_ball"};
      sIncludes.setIncludes(2, ballRowLayouts, new int[]{13}, new int[]{nl.delotto.luckyday.R.layout.ball_row_ball});
      String[] firstMaintenanceLayouts = new String[]{"view_maintenance"};
      sIncludes.setIncludes(10, firstMaintenanceLayouts, new int[]{14}, new int[]{nl.delotto.luckyday.R.layout.view_maintenance});
      String[] secondMaintenanceLayouts = new String[]{"view_maintenance"};
      sIncludes.setIncludes(11, secondMaintenanceLayouts, new int[]{15}, new int[]{nl.delotto.luckyday.R.layout.view_maintenance});
      String[] errorLayouts = new String[]{"view_error"};
      sIncludes.setIncludes(12, errorLayouts, new int[]{16}, new int[]{nl.delotto.luckyday.R.layout.view_error});
      // Slots 17 to 28 follow the include slots, so they line up with the casts in the private
      // constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(nl.delotto.luckyday.R.id.selector_background, 17);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.header_image, 18);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.header_image_background, 19);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.scaled_container, 20);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.all_results, 21);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.txt_date_title, 22);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.date_carousel, 23);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.row_numbers_title, 24);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.row_numbers, 25);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.bonus_title, 26);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.button_container, 27);
      sViewsWithIds.put(nl.delotto.luckyday.R.id.txt_winner_title, 28);
   }
}
