/*
 * Binds a WinningsViewModel to a scrolling card layout whose views are handed to
 * ResultCardBaseBinding. setItem or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads those bits, fetches each affected LiveData from the item,
 * re-registers it in its own slot and writes text or visibility to the views. When a registered
 * LiveData changes, onFieldChange sets that slot's bit, so the next pass touches only the views
 * that depend on it. List values decide visibility: VISIBLE for a non-empty list, GONE otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import nl.delotto.luckyday.R;
import app.winnings.WinningsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WinningsBinding extends ResultCardBaseBinding {
  /**
   * Maps layout view ids that have no binding expression to their slot in the array built by
   * mapBindings. The slots used here run from 20 to 37, so they fit in the 38 slots the
   * constructor requests.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.container, 20);
    sViewsWithIds.put(R.id.pull_handle, 21);
    sViewsWithIds.put(R.id.title, 22);
    sViewsWithIds.put(R.id.lower_winnings_retail_title, 23);
    sViewsWithIds.put(R.id.mid_winnings_online_title, 24);
    sViewsWithIds.put(R.id.mid_winnings_online_description, 25);
    sViewsWithIds.put(R.id.mid_winnings_retail_title, 26);
    sViewsWithIds.put(R.id.high_winnings_online_title, 27);
    sViewsWithIds.put(R.id.high_winnings_online_description, 28);
    sViewsWithIds.put(R.id.high_winnings_retail_title, 29);
    sViewsWithIds.put(R.id.high_winnings_retail_description, 30);
    sViewsWithIds.put(R.id.higher_winnings_online_title, 31);
    sViewsWithIds.put(R.id.higher_winnings_online_description, 32);
    sViewsWithIds.put(R.id.free_tickets_online_title, 33);
    sViewsWithIds.put(R.id.free_tickets_online_description, 34);
    sViewsWithIds.put(R.id.free_tickets_retail_title, 35);
    sViewsWithIds.put(R.id.free_tickets_retail_description, 36);
    sViewsWithIds.put(R.id.winnings_online_footnote, 37);
  }

  /**
   * Bits 0 to 15 follow the LiveData slots registered in executeBindings, and setItem and
   * invalidateAll set the higher bits. The starting -1 is replaced by invalidateAll before the
   * constructor returns. Later reads and writes hold the lock on this binding.
   */
  public long mDirtyFlags = -1L;

  public WinningsBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's view tree once and fills 38 slots: bound views go in their own
    // index and the views listed in sViewsWithIds go in their mapped index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
  }

  // The layout's views are mapped once and then handed to the base binding.
  private WinningsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each array index passed here must match the slot mapBindings filled for that view. For
    // example, the pull handle ImageView comes from slot 21, the value sViewsWithIds gives
    // R.id.pull_handle, and the root NestedScrollView sits in slot 0.
    super(bindingComponent, root,
        (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6], (ImageView) bindings[21]);
    // Clearing the tags strips the layout's binding markers, so code that later reads these views'
    // tags sees null.
    this.cardLayout.setTag(null);
    this.header.setTag(null);
    this.headerTitle.setTag(null);
    this.headerWinningResult.setTag(null);
    this.headerWinningResultDate.setTag(null);
    this.infoDescription.setTag(null);
    this.infoTitle.setTag(null);
    this.infoTitle2.setTag(null);
    this.infoTitle3.setTag(null);
    this.numbersDescription.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.numbersWinningPrize.setTag(null);
    this.numbersWinningResult.setTag(null);
    this.numbersWinningResultLabel.setTag(null);
    this.resultsBar.setTag(null);
    this.resultsCancelled.setTag(null);
    this.resultsWinning.setTag(null);
    this.resultsWinningNoPrize.setTag(null);
    this.scrollContainer.setTag(null);
    this.scrollContent.setTag(null);
    // Tagging the root with this binding lets the library find the existing binding from the root
    // view again.
    root.setTag(R.id.dataBinding, this);
    // Sets only the full-rebind bit, which every guard in executeBindings includes, so the first
    // pass fills every view.
    invalidateAll();
  }

  /**
   * Every variableId is treated as the item variable, and true is returned whatever id is passed.
   * A null view model passes the cast and clears the item.
   */
  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // A view model that is not a WinningsViewModel fails with ClassCastException here, before
    // anything is stored.
    this.setItem((WinningsViewModel) (Object) viewModel);
    return true;
  }

  /**
   * Sets the given item to the binding.
   */
  @Override
  public final void setItem(WinningsViewModel item) {
    // mItem is set before the dirty bit, so the pass that requestRebind schedules reads the new
    // item.
    this.mItem = item;
    synchronized(this) {
      // 0x10000 is part of every guard in executeBindings. A new item therefore rereads all
      // sixteen LiveData values and the link click handler, and re-registers each slot, replacing
      // the observers on the previous item's data.
      mDirtyFlags |= 0x10000L;
    }
    // Listeners on property id 50 of this binding are told before the views are rebound.
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing mDirtyFlags under the lock means a LiveData change during this pass
    // sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The item is read once, so the whole pass uses the same view model even if setItem runs
    // meanwhile.
    WinningsViewModel item = mItem;
    // Locals start at null or 0 and keep those values when their guard is false. They are then
    // never written to views, because the apply phase below uses the same guards.
    String numbersDescriptionValue = null;
    String headerTitleValue = null;
    int resultsWinningVisibility = 0;
    String infoDescriptionValue = null;
    String infoTitleValue = null;
    int headerWinningResultVisibility = 0;
    int scrollContentVisibility = 0;
    int resultsCancelledVisibility = 0;
    String numbersWinningPrizeValue = null;
    int resultsWinningNoPrizeVisibility = 0;
    int headerVisibility = 0;
    int resultsBarVisibility = 0;
    int cardVisibility = 0;
    String infoTitle2Value = null;
    Function2<String, String, Unit> itemLinkClickHandler = null;
    String headerWinningResultDateValue = null;
    String numbersWinningResultLabelValue = null;

    // Each LiveData has its own dirty bit; 0x10000 marks a new item and 0x20000 a full rebind.
    if ((dirtyFlags & 0x30001L) != 0) {
        LiveData numbersDescriptionData = null;
        if (item != null) {
          numbersDescriptionData = item.getSmallRetailText();
        }
        // Registering slot 0 makes a later change to this LiveData call onFieldChange with
        // localFieldId 0. Passing null, when the item is null, leaves the slot with nothing
        // observed.
        updateLiveDataRegistration(0, numbersDescriptionData);

        if (numbersDescriptionData != null) {
          // The value is cast to String, so this LiveData must hold a String or null.
          numbersDescriptionValue = (String) numbersDescriptionData.getValue();
        }
    }
    if ((dirtyFlags & 0x30002L) != 0) {
        LiveData headerTitleData = null;
        if (item != null) {
          headerTitleData = item.getFreeOnlineText();
        }
        updateLiveDataRegistration(1, headerTitleData);

        if (headerTitleData != null) {
          headerTitleValue = (String) headerTitleData.getValue();
        }
    }
    if ((dirtyFlags & 0x30004L) != 0) {
        LiveData resultsWinningData = null;
        if (item != null) {
          resultsWinningData = item.getLargeWins();
        }
        updateLiveDataRegistration(2, resultsWinningData);

        List resultsWinningList = null;
        if (resultsWinningData != null) {
          resultsWinningList = (List) resultsWinningData.getValue();
        }
        // A null LiveData, a null value and an empty list all count as size 0. For example, a list
        // of two wins gives true and VISIBLE, while an empty list gives false and GONE.
        boolean hasResultsWinning = (resultsWinningList != null ? resultsWinningList.size() : 0) > 0;
        if((dirtyFlags & 0x30004L) != 0) {
          if(hasResultsWinning) {
              // The branch bits from 0x40000 upward are set only on the local copy, so they never
              // reach mDirtyFlags and are gone when this pass ends.
              dirtyFlags |= 0x20000000L;
          }
          else {
              dirtyFlags |= 0x10000000L;
          }
        }

        resultsWinningVisibility = ((hasResultsWinning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30008L) != 0) {
        LiveData infoDescriptionData = null;
        if (item != null) {
          infoDescriptionData = item.getMediumWinsText();
        }
        updateLiveDataRegistration(3, infoDescriptionData);

        if (infoDescriptionData != null) {
          infoDescriptionValue = (String) infoDescriptionData.getValue();
        }
    }
    if ((dirtyFlags & 0x30010L) != 0) {
        LiveData infoTitleData = null;
        if (item != null) {
          infoTitleData = item.getLargeRetailText();
        }
        updateLiveDataRegistration(4, infoTitleData);

        if (infoTitleData != null) {
          infoTitleValue = (String) infoTitleData.getValue();
        }
    }
    if ((dirtyFlags & 0x30020L) != 0) {
        LiveData headerWinningResultData = null;
        if (item != null) {
          headerWinningResultData = item.getFreeRetailTickets();
        }
        updateLiveDataRegistration(5, headerWinningResultData);

        List headerWinningResultList = null;
        if (headerWinningResultData != null) {
          headerWinningResultList = (List) headerWinningResultData.getValue();
        }
        boolean hasHeaderWinningResult = (headerWinningResultList != null ? headerWinningResultList.size() : 0) > 0;
        if((dirtyFlags & 0x30020L) != 0) {
          if(hasHeaderWinningResult) {
              dirtyFlags |= 0x800000L;
          }
          else {
              dirtyFlags |= 0x400000L;
          }
        }

        // Same rule as the other list slots: getFreeRetailTickets with at least one entry makes
        // headerWinningResult visible, and otherwise it is removed from layout.
        headerWinningResultVisibility = ((hasHeaderWinningResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30040L) != 0) {
        LiveData scrollContentData = null;
        if (item != null) {
          scrollContentData = item.getMediumRetailWins();
        }
        updateLiveDataRegistration(6, scrollContentData);

        List scrollContentList = null;
        if (scrollContentData != null) {
          scrollContentList = (List) scrollContentData.getValue();
        }
        boolean hasScrollContent = (scrollContentList != null ? scrollContentList.size() : 0) > 0;
        if((dirtyFlags & 0x30040L) != 0) {
          if(hasScrollContent) {
              dirtyFlags |= 0x200000L;
          }
          else {
              dirtyFlags |= 0x100000L;
          }
        }

        scrollContentVisibility = ((hasScrollContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30080L) != 0) {
        LiveData resultsCancelledData = null;
        if (item != null) {
          resultsCancelledData = item.getLargeRetailWins();
        }
        updateLiveDataRegistration(7, resultsCancelledData);

        List resultsCancelledList = null;
        if (resultsCancelledData != null) {
          resultsCancelledList = (List) resultsCancelledData.getValue();
        }
        boolean hasResultsCancelled = (resultsCancelledList != null ? resultsCancelledList.size() : 0) > 0;
        if((dirtyFlags & 0x30080L) != 0) {
          if(hasResultsCancelled) {
              dirtyFlags |= 0x80000000L;
          }
          else {
              dirtyFlags |= 0x40000000L;
          }
        }

        resultsCancelledVisibility = ((hasResultsCancelled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30100L) != 0) {
        LiveData numbersWinningPrizeData = null;
        if (item != null) {
          numbersWinningPrizeData = item.getSmallWinsText();
        }
        updateLiveDataRegistration(8, numbersWinningPrizeData);

        if (numbersWinningPrizeData != null) {
          numbersWinningPrizeValue = (String) numbersWinningPrizeData.getValue();
        }
    }
    if ((dirtyFlags & 0x30200L) != 0) {
        LiveData resultsWinningNoPrizeData = null;
        if (item != null) {
          resultsWinningNoPrizeData = item.getSmallRetailWins();
        }
        updateLiveDataRegistration(9, resultsWinningNoPrizeData);

        List resultsWinningNoPrizeList = null;
        if (resultsWinningNoPrizeData != null) {
          resultsWinningNoPrizeList = (List) resultsWinningNoPrizeData.getValue();
        }
        boolean hasResultsWinningNoPrize = (resultsWinningNoPrizeList != null ? resultsWinningNoPrizeList.size() : 0) > 0;
        if((dirtyFlags & 0x30200L) != 0) {
          if(hasResultsWinningNoPrize) {
              dirtyFlags |= 0x80000L;
          }
          else {
              dirtyFlags |= 0x40000L;
          }
        }

        resultsWinningNoPrizeVisibility = ((hasResultsWinningNoPrize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30400L) != 0) {
        LiveData headerData = null;
        if (item != null) {
          headerData = item.getFreeOnlineTickets();
        }
        updateLiveDataRegistration(10, headerData);

        List headerList = null;
        if (headerData != null) {
          headerList = (List) headerData.getValue();
        }
        // getFreeOnlineTickets alone decides whether header is shown.
        boolean hasHeader = (headerList != null ? headerList.size() : 0) > 0;
        if((dirtyFlags & 0x30400L) != 0) {
          if(hasHeader) {
              dirtyFlags |= 0x8000000L;
          }
          else {
              dirtyFlags |= 0x4000000L;
          }
        }

        headerVisibility = ((hasHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x30800L) != 0) {
        LiveData resultsBarData = null;
        if (item != null) {
          resultsBarData = item.getMediumWins();
        }
        updateLiveDataRegistration(11, resultsBarData);

        List resultsBarList = null;
        if (resultsBarData != null) {
          resultsBarList = (List) resultsBarData.getValue();
        }
        boolean hasResultsBar = (resultsBarList != null ? resultsBarList.size() : 0) > 0;
        if((dirtyFlags & 0x30800L) != 0) {
          if(hasResultsBar) {
              dirtyFlags |= 0x200000000L;
          }
          else {
              dirtyFlags |= 0x100000000L;
          }
        }

        resultsBarVisibility = ((hasResultsBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x31000L) != 0) {
        LiveData cardData = null;
        if (item != null) {
          cardData = item.getSmallWins();
        }
        updateLiveDataRegistration(12, cardData);

        List cardList = null;
        if (cardData != null) {
          cardList = (List) cardData.getValue();
        }
        // getSmallWins decides cardVisibility, which is applied to both cardLayout and
        // scrollContainer below, so an empty or null list hides both.
        boolean hasCard = (cardList != null ? cardList.size() : 0) > 0;
        if((dirtyFlags & 0x31000L) != 0) {
          if(hasCard) {
              dirtyFlags |= 0x2000000L;
          }
          else {
              dirtyFlags |= 0x1000000L;
          }
        }

        cardVisibility = ((hasCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x32000L) != 0) {
        LiveData infoTitle2Data = null;
        if (item != null) {
          infoTitle2Data = item.getLargeWinsText();
        }
        updateLiveDataRegistration(13, infoTitle2Data);

        if (infoTitle2Data != null) {
          infoTitle2Value = (String) infoTitle2Data.getValue();
        }
    }
    // The link click handler comes from a plain getter, not LiveData, so it is read only when the
    // item changes or everything is rebound. Replacing it on the same item reaches the views only
    // after one of those.
    if ((dirtyFlags & 0x30000L) != 0) {
        if (item != null) {
          itemLinkClickHandler = item.getLinkClickHandler();
        }
    }
    if ((dirtyFlags & 0x34000L) != 0) {
        LiveData headerWinningResultDateData = null;
        if (item != null) {
          headerWinningResultDateData = item.getFreeRetailText();
        }
        updateLiveDataRegistration(14, headerWinningResultDateData);

        if (headerWinningResultDateData != null) {
          headerWinningResultDateValue = (String) headerWinningResultDateData.getValue();
        }
    }
    if ((dirtyFlags & 0x38000L) != 0) {
        LiveData numbersWinningResultLabelData = null;
        if (item != null) {
          numbersWinningResultLabelData = item.getMediumRetailText();
        }
        updateLiveDataRegistration(15, numbersWinningResultLabelData);

        if (numbersWinningResultLabelData != null) {
          numbersWinningResultLabelValue = (String) numbersWinningResultLabelData.getValue();
        }
    }

    // Apply phase: each view is written only under the guard that computed its value, so a pass
    // triggered by one slot bit leaves views tied to other slots untouched.
    if ((dirtyFlags & 0x31000L) != 0) {
        this.cardLayout.setVisibility(cardVisibility);
        this.scrollContainer.setVisibility(cardVisibility);
    }
    if ((dirtyFlags & 0x30400L) != 0) {
        this.header.setVisibility(headerVisibility);
    }
    if ((dirtyFlags & 0x30002L) != 0) {
        // setText runs before the visibility helper, and both receive the same string, which is
        // null when the item or its LiveData is null.
        TextViewBindingAdapter.setText(this.headerTitle, headerTitleValue);
        ViewBindings.setVisibleIfNotBlank(this.headerTitle, headerTitleValue);
    }
    if ((dirtyFlags & 0x30020L) != 0) {
        this.headerWinningResult.setVisibility(headerWinningResultVisibility);
    }
    if ((dirtyFlags & 0x34000L) != 0) {
        TextViewBindingAdapter.setText(this.headerWinningResultDate, headerWinningResultDateValue);
        ViewBindings.setVisibleIfNotBlank(this.headerWinningResultDate, headerWinningResultDateValue);
    }
    if ((dirtyFlags & 0x30008L) != 0) {
        TextViewBindingAdapter.setText(this.infoDescription, infoDescriptionValue);
        ViewBindings.setVisibleIfNotBlank(this.infoDescription, infoDescriptionValue);
    }
    if ((dirtyFlags & 0x30010L) != 0) {
        TextViewBindingAdapter.setText(this.infoTitle, infoTitleValue);
        ViewBindings.setVisibleIfNotBlank(this.infoTitle, infoTitleValue);
    }
    if ((dirtyFlags & 0x32000L) != 0) {
        TextViewBindingAdapter.setText(this.infoTitle2, infoTitle2Value);
        ViewBindings.setVisibleIfNotBlank(this.infoTitle2, infoTitle2Value);
    }
    if ((dirtyFlags & 0x30000L) != 0) {
        // These two views get fixed string resources instead of LiveData text, paired with the
        // item's click handler, which is null when the item is null.
        ViewBindings.setTextWithCallback(this.infoTitle3, this.infoTitle3.getResources().getString(R.string.won_on_ticket_lower_winnings_retail_description), itemLinkClickHandler);
        ViewBindings.setTextWithCallback(this.numbersWinningResult, this.numbersWinningResult.getResources().getString(R.string.won_on_ticket_mid_winnings_retail_description), itemLinkClickHandler);
    }
    if ((dirtyFlags & 0x30001L) != 0) {
        TextViewBindingAdapter.setText(this.numbersDescription, numbersDescriptionValue);
        ViewBindings.setVisibleIfNotBlank(this.numbersDescription, numbersDescriptionValue);
    }
    if ((dirtyFlags & 0x30100L) != 0) {
        TextViewBindingAdapter.setText(this.numbersWinningPrize, numbersWinningPrizeValue);
        ViewBindings.setVisibleIfNotBlank(this.numbersWinningPrize, numbersWinningPrizeValue);
    }
    if ((dirtyFlags & 0x38000L) != 0) {
        TextViewBindingAdapter.setText(this.numbersWinningResultLabel, numbersWinningResultLabelValue);
        ViewBindings.setVisibleIfNotBlank(this.numbersWinningResultLabel, numbersWinningResultLabelValue);
    }
    if ((dirtyFlags & 0x30800L) != 0) {
        this.resultsBar.setVisibility(resultsBarVisibility);
    }
    if ((dirtyFlags & 0x30080L) != 0) {
        this.resultsCancelled.setVisibility(resultsCancelledVisibility);
    }
    if ((dirtyFlags & 0x30004L) != 0) {
        this.resultsWinning.setVisibility(resultsWinningVisibility);
    }
    if ((dirtyFlags & 0x30200L) != 0) {
        this.resultsWinningNoPrize.setVisibility(resultsWinningNoPrizeVisibility);
    }
    if ((dirtyFlags & 0x30040L) != 0) {
        this.scrollContent.setVisibility(scrollContentVisibility);
    }
  }

  /**
   * Assigning instead of or-ing drops any pending slot bits. Nothing is lost, because 0x20000
   * alone passes every guard in executeBindings.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20000L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit is set, including slot bits from LiveData changes not yet bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings and picks
    // which bit to set. Ids outside 0 to 15 return false.
    switch (localFieldId) {
      case 0 : {
        // The observed object must be a MediatorLiveData, or this cast throws ClassCastException.
        // The same holds in every case below.
        MediatorLiveData liveData = (MediatorLiveData) object;
        // Only fieldId 0 counts as a change. Any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onHeaderTitleTextChange(fieldId);
      }
      case 2 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onResultsWinningItemsChange(fieldId);
      }
      case 3 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onInfoDescriptionTextChange(fieldId);
      }
      case 4 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onInfoTitleTextChange(fieldId);
      }
      case 5 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onHeaderWinningResultItemsChange(fieldId);
      }
      case 6 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onScrollContentItemsChange(fieldId);
      }
      case 7 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onResultsCancelledItemsChange(fieldId);
      }
      case 8 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onNumbersWinningPrizeTextChange(fieldId);
      }
      case 9 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onResultsWinningNoPrizeItemsChange(fieldId);
      }
      case 10 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onHeaderItemsChange(fieldId);
      }
      case 11 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onResultsBarItemsChange(fieldId);
      }
      case 12 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onCardItemsChange(fieldId);
      }
      case 13 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onInfoTitle2TextChange(fieldId);
      }
      case 14 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onHeaderWinningResultDateTextChange(fieldId);
      }
      case 15 : {
        MediatorLiveData liveData = (MediatorLiveData) object;
        return onNumbersWinningResultLabelTextChange(fieldId);
      }
      default :
        return false;
    }
  }
  /**
   * Slot 1: bit 0x2 makes the next pass, guarded by 0x30002, reread getFreeOnlineText into
   * headerTitle.
   */
  public final boolean onHeaderTitleTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 2: bit 0x4 makes the next pass recheck getLargeWins and set resultsWinning's visibility.
   */
  public final boolean onResultsWinningItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 3: bit 0x8 rereads getMediumWinsText into infoDescription.
   */
  public final boolean onInfoDescriptionTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 4: bit 0x10 rereads getLargeRetailText into infoTitle.
   */
  public final boolean onInfoTitleTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 5: bit 0x20 rechecks getFreeRetailTickets for headerWinningResult's visibility.
   */
  public final boolean onHeaderWinningResultItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 6: bit 0x40 rechecks getMediumRetailWins for scrollContent's visibility.
   */
  public final boolean onScrollContentItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 7: bit 0x80 rechecks getLargeRetailWins for resultsCancelled's visibility.
   */
  public final boolean onResultsCancelledItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 8: bit 0x100 rereads getSmallWinsText into numbersWinningPrize.
   */
  public final boolean onNumbersWinningPrizeTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 9: bit 0x200 rechecks getSmallRetailWins for resultsWinningNoPrize's visibility.
   */
  public final boolean onResultsWinningNoPrizeItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 10: bit 0x400 rechecks getFreeOnlineTickets for header's visibility.
   */
  public final boolean onHeaderItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 11: bit 0x800 rechecks getMediumWins for resultsBar's visibility.
   */
  public final boolean onResultsBarItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 12: bit 0x1000, tested with 0x31000, rechecks getSmallWins and sets both cardLayout and
   * scrollContainer.
   */
  public final boolean onCardItemsChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 13: bit 0x2000 rereads getLargeWinsText into infoTitle2.
   */
  public final boolean onInfoTitle2TextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 14: bit 0x4000 rereads getFreeRetailText into headerWinningResultDate.
   */
  public final boolean onHeaderWinningResultDateTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
          return true;
      }
    }
    return false;
  }
  /**
   * Slot 15: bit 0x8000, the highest slot bit, just below the item bit 0x10000, rereads
   * getMediumRetailText into numbersWinningResultLabel.
   */
  public final boolean onNumbersWinningResultLabelTextChange(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
          return true;
      }
    }
    return false;
  }
}
