/*
 * Binds a NumberSelectionViewModel to a ticket selector card, where six LiveData values from the
 * model drive the erase, add, open and remove controls, the empty-state view, the FAB look and
 * several texts. Every change signal lands in mDirtyFlags: setItem sets 0x40, invalidateAll sets
 * 0x80, and onFieldChange sets bits 0x1 to 0x20 for the LiveData slots registered in
 * executeBindings. executeBindings takes and clears the flags under the lock, recomputes only the
 * values whose mask is hit, then writes them to views. Clicks reach the model through the numbered
 * ClickListener handlers routed into onClick(int), or through the ActionClickListener and
 * SecondaryClickListener holders.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import app.play.NumberSelectionViewModel;

public final class TicketSelectorBinding extends ResultCardBinding2 implements ClickListener.ClickHandler {
  /**
   * Slots 17 to 28 are found by id; slots 1 to 16 come from tagged views in the layout, and slot 0
   * is the root.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.ticket_prize_card, 17);
    VIEWS_WITH_IDS.put(R.id.flag_corner, 18);
    VIEWS_WITH_IDS.put(R.id.title_container, 19);
    VIEWS_WITH_IDS.put(R.id.header_container, 20);
    VIEWS_WITH_IDS.put(R.id.sticky_content_container, 21);
    VIEWS_WITH_IDS.put(R.id.selector_ticket_background, 22);
    VIEWS_WITH_IDS.put(R.id.minus_ticket_divider, 23);
    VIEWS_WITH_IDS.put(R.id.add_ticket_divider, 24);
    VIEWS_WITH_IDS.put(R.id.guide_vertical_center, 25);
    VIEWS_WITH_IDS.put(R.id.title_erase, 26);
    VIEWS_WITH_IDS.put(R.id.icn_shuffle, 27);
    VIEWS_WITH_IDS.put(R.id.title_shuffle, 28);
  }

  public final ImageView plusButton;

  public final FrameLayout fabContainer;

  public final ImageView fabIcon;

  public final TextView priceNoteText;

  public final TextView winningsText;

  /**
   * The five ClickListener handlers are built once in the constructor, each with a fixed id that
   * it passes back to onClick(int).
   */
  public final ClickListener mAddClickHandler;

  public final ClickListener mSummaryClickHandler;

  public final ClickListener mMinusClickHandler;

  public final ClickListener mConfirmClickHandler;

  public final ClickListener mSelectClickHandler;

  /**
   * Created lazily in executeBindings and then reused, so only its value field changes when the
   * model changes.
   */
  public TicketSelectorBinding.ActionClickListener mActionListener;

  public TicketSelectorBinding.SecondaryClickListener mSecondaryListener;

  public TicketSelectorBinding(DataBindingComponent bindingComponent, View root) {
    // 29 slots: the root, 16 tagged views and the 12 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, VIEWS_WITH_IDS));
  }
  private TicketSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the super arguments must match the ResultCardBinding2 constructor, not slot
    // order; slot 17 is the prize card and slot 0 the root.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Views that only carry an id are still type-checked
    View addTicketDivider = (View) bindings[24];
    ImageView flagCorner = (ImageView) bindings[18];
    Guideline guideVerticalCenter = (Guideline) bindings[25];
    ConstraintLayout headerContainer = (ConstraintLayout) bindings[20];
    ImageView shuffleIconView = (ImageView) bindings[27];
    View minusTicketDivider = (View) bindings[23];
    ImageView selectorTicketBackground = (ImageView) bindings[22];
    ConstraintLayout stickyContentContainer = (ConstraintLayout) bindings[21];
    ConstraintLayout titleContainer = (ConstraintLayout) bindings[19];
    TextView titleErase = (TextView) bindings[26];
    TextView titleShuffle = (TextView) bindings[28];
    // The fields inherited from ResultCardBinding2 are already set by the super call, so their
    // layout tags can be cleared here.
    this.addNumberButton.setTag(null);
    this.eraseButton.setTag(null);
    this.shuffleButton.setTag(null);
    this.emptyStateView.setTag(null);
    this.removeTicketCard.setTag(null);
    this.openTicketCard.setTag(null);
    this.eraseIcon.setTag(null);
    // These five views have no field in the parent, so they are taken here from slots 2, 4, 5, 7
    // and 8 before their tags are cleared.
    this.plusButton = (android.widget.ImageView) bindings[2];
    this.plusButton.setTag(null);
    this.fabContainer = (android.widget.FrameLayout) bindings[4];
    this.fabContainer.setTag(null);
    this.fabIcon = (android.widget.ImageView) bindings[5];
    this.fabIcon.setTag(null);
    this.priceNoteText = (android.widget.TextView) bindings[7];
    this.priceNoteText.setTag(null);
    this.winningsText = (android.widget.TextView) bindings[8];
    this.winningsText.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.codeText.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Handler ids match the cases in onClick(int): 2 calls addRandomNumber, 5 shuffleNumbers, 3
    // addNewTicket and 1 removeLastNumber.
    mMinusClickHandler = new ClickListener(this, 2);
    mAddClickHandler = new ClickListener(this, 5);
    mSelectClickHandler = new ClickListener(this, 3);
    mSummaryClickHandler = new ClickListener(this, 4);
    mConfirmClickHandler = new ClickListener(this, 1);
    // Must come after the handlers exist, because the bind it schedules attaches them under the
    // 0x80 bit.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains 0x80, so the next bind recomputes and
        // writes every view.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // The variableId is not checked: any id is treated as the item, and a model of another type
    // throws ClassCastException at the cast.
    setItem((NumberSelectionViewModel) (Object) model);
    return true;
  }

  @Override
  public final void setItem(NumberSelectionViewModel resultViewModel) {
    // The model is stored before 0x40 is set so that the bind which follows reads it. Every value
    // mask in executeBindings contains 0x40, so a new model rebuilds all model-derived views; only
    // the fixed click handlers are left alone.
    this.mResultViewModel = resultViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
    // selectedRowLive, 1 priceText, 2 openingTicket, 3 addOnPriceText, 4 ticketNumber, 5
    // isRemovable. Slot n sets bit 1 shifted left by n, so slot 3 sets 0x8. Only fieldId 0 sets a
    // bit; any other fieldId or slot returns false and leaves the flags unchanged.
    switch (localFieldId) {
      case 0 : {
        MutableLiveData liveData = (MutableLiveData) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 : {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTicketCount(fieldId);
      }
      case 2 : {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeSummary(fieldId);
      }
      case 3 : {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeSelection(fieldId);
      }
      case 4 : {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeWinnings(fieldId);
      }
      case 5 : {
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeTicketPrize(fieldId);
      }
    }
    return false;
  }
  /**
   * Sets 0x20 for slot 5 (isRemovable), which only the 0xe0 mask reads.
   */
  public final boolean onChangeTicketPrize(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  /**
   * Sets 0x2 for slot 1 (priceText), so the winnings text is rebuilt under mask 0xc2.
   */
  public final boolean onChangeTicketCount(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  /**
   * Sets 0x8 for slot 3 (addOnPriceText), which is read by the 0xc8 code-text block.
   */
  public final boolean onChangeSelection(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  /**
   * Sets 0x4 for slot 2 (openingTicket), which is read by the 0xc4 FAB block.
   */
  public final boolean onChangeSummary(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  /**
   * Sets 0x10 for slot 4 (ticketNumber), which is read by the 0xd0 status-text block.
   */
  public final boolean onChangeWinnings(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a change that arrives during
      // the bind sets a fresh bit for the next pass and is not wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once, so every block in this pass works on the same model even if setItem runs
    // meanwhile.
    NumberSelectionViewModel resultViewModel = mResultViewModel;
    ActionClickListener actionListener;
    int winningsVisibility;
    boolean removeEnabled;
    int emptyVisibility;
    String ticketNumberText;
    boolean eraseClickable;
    boolean addEnabled;
    boolean openClickable;
    int priceNoteVisibility;
    String winningsValue;
    Drawable fabBackground;
    String codeValue;
    Drawable fabIconDrawable;
    String priceNote;
    String numbersText;
    int fabIconColor;
    float eraseAlpha;
    SecondaryClickListener secondaryListener;
    int removeVisibility;
    // 0xff covers all eight bits. When none is set, every value takes its default in the final
    // else, and none of the write blocks below runs, because each one tests its own mask.
    if ((dirtyFlags & 0xffL) != 0L) {
      // Mask 0xc0 means the listeners and the price note depend only on the model itself or a full
      // rebind, not on any LiveData.
      long viewModelDirty = dirtyFlags & 0xc0L;
      if (viewModelDirty != 0L) {
        // With a null model the listener is null, so the remove card and plus button are left
        // without a click listener.
        if (resultViewModel != null) {
          actionListener = mActionListener;
          if (actionListener == null) {
            actionListener = new ActionClickListener();
            mActionListener = actionListener;
          }
          actionListener.value = resultViewModel;
        } else {
          actionListener = null;
        }
        priceNote = this.priceNoteText.getResources().getString(R.string.onboarding_price_note, new Object[]{null});
        // showPriceNote is always false, so whenever this block runs priceNoteVisibility is 8
        // (GONE) and winningsVisibility is 0 (VISIBLE).
        boolean showPriceNote = ViewDataBinding.safeUnbox(Boolean.FALSE);
        if (viewModelDirty != 0L) {
          if (showPriceNote) {
            dirtyFlags |= 0x200L | 2097152L;
          } else {
            dirtyFlags |= 0x100L | 1048576L;
          }
        }
        priceNoteVisibility = showPriceNote ? 0 : 8;
        winningsVisibility = showPriceNote ? 8 : 0;
      } else {
        priceNoteVisibility = 0;
        winningsVisibility = 0;
        priceNote = null;
        actionListener = null;
      }
      // Mask 0xc1 reruns this block when selectedRowLive changes, the model changes or a full
      // rebind is flagged.
      long selectionDirty = dirtyFlags & 0xc1L;
      if (selectionDirty != 0L) {
        LiveData selectedRowLive;
        if (resultViewModel != null) {
          selectedRowLive = resultViewModel.getSelectedRowLive();
          secondaryListener = mSecondaryListener;
          if (secondaryListener == null) {
            secondaryListener = new SecondaryClickListener();
            mSecondaryListener = secondaryListener;
          }
          secondaryListener.value = resultViewModel;
        } else {
          selectedRowLive = null;
          secondaryListener = null;
        }
        // Registering slot 0, or passing null to drop it, is what routes later row changes into
        // onFieldChange with localFieldId 0. Each block below re-registers its LiveData the same
        // way, so swapping the model moves the observers to the new model's LiveData.
        updateLiveDataRegistration(0, selectedRowLive);
        SelectedNumberRow selectedRow;
        if (selectedRowLive != null) {
          selectedRow = (SelectedNumberRow) selectedRowLive.getValue();
        } else {
          selectedRow = null;
        }
        boolean canAddNumber;
        int numberCount;
        boolean canOpen;
        boolean canRemove;
        if (selectedRow != null) {
          // Example: 3 numbers out of a max of 6 makes add, open and remove all true; 6 of 6 turns
          // off add only; 0 numbers turns off open and remove.
          canAddNumber = selectedRow.getNumberCount() < selectedRow.getMaxSelectionCount();
          numberCount = selectedRow.getNumberCount();
          canOpen = selectedRow.getNumberCount() > 0;
          canRemove = selectedRow.getNumberCount() > 0;
        } else {
          canAddNumber = false;
          numberCount = 0;
          canRemove = false;
          canOpen = false;
        }
        addEnabled = ViewDataBinding.safeUnbox(canAddNumber);
        // With 0 numbers, emptyStateView shows (0), erase is not clickable and eraseIcon dims to
        // 0.35 alpha; any positive count hides the empty view (8) and restores alpha 1.0.
        boolean isEmpty = numberCount == 0;
        this.dateText.getResources()
            .getQuantityString(R.plurals.Tutorial_Prizes_Numbers_COPY, numberCount, Integer.valueOf(numberCount));
        // numberCount selects the plural form and is also the format argument, so 1 and 5 can
        // produce different wordings.
        numbersText = this.dateText.getResources()
            .getQuantityString(R.plurals.Tutorial_Prizes_Numbers_COPY, numberCount, Integer.valueOf(numberCount));
        openClickable = ViewDataBinding.safeUnbox(canOpen);
        removeEnabled = ViewDataBinding.safeUnbox(canRemove);
        if (selectionDirty != 0L) {
          if (isEmpty) {
            dirtyFlags |= 0x20000L | 0x80000L | 33554432L;
          } else {
            dirtyFlags |= 0x10000L | 0x40000L | 16777216L;
          }
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
          dirtyFlags |= openClickable ? 8388608L : 4194304L;
        }
        emptyVisibility = isEmpty ? 0 : 8;
        eraseClickable = !isEmpty;
        eraseAlpha = isEmpty ? 0.35F : 1.0F;
      } else {
        // These defaults never reach a view, because the matching write block tests the same 0xc1
        // mask.
        eraseAlpha = 0.0F;
        numbersText = null;
        openClickable = false;
        removeEnabled = false;
        emptyVisibility = 0;
        secondaryListener = null;
        eraseClickable = false;
        addEnabled = false;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        LiveData winnings;
        if (resultViewModel != null) {
          // A null model or null value still produces the ticket_winnings string, formatted with a
          // null argument.
          winnings = resultViewModel.getPriceText();
        } else {
          winnings = null;
        }
        updateLiveDataRegistration(1, winnings);
        String winningsAmount;
        if (winnings != null) {
          winningsAmount = (String) winnings.getValue();
        } else {
          winningsAmount = null;
        }
        winningsValue = this.winningsText.getResources().getString(R.string.ticket_winnings, winningsAmount);
      } else {
        winningsValue = null;
      }
      long editModeDirty = dirtyFlags & 0xc4L;
      if (editModeDirty != 0L) {
        LiveData editMode;
        if (resultViewModel != null) {
          editMode = resultViewModel.getOpeningTicket();
        } else {
          editMode = null;
        }
        updateLiveDataRegistration(2, editMode);
        // A null LiveData or null value unboxes to false, which gives the not-editing look:
        // ic_edit in icon_color with no FAB background.
        boolean isEditing = ViewDataBinding.safeUnbox(editMode != null ? (Boolean) editMode.getValue() : null);
        if (editModeDirty != 0L) {
          if (isEditing) {
            dirtyFlags |= 0x800L | 0x2000L | 134217728L;
          } else {
            dirtyFlags |= 0x400L | 0x1000L | 67108864L;
          }
        }
        // While editing, the FAB shows ic_check tinted white on the bg_fab_gradient background.
        fabIconDrawable = AppCompatResources.getDrawable(this.fabIcon.getContext(),
            isEditing ? R.drawable.ic_check : R.drawable.ic_edit);
        if (isEditing) {
          fabIconColor = ViewDataBinding.getColorFromResource(this.fabIcon, R.color.white);
        } else {
          fabIconColor = ViewDataBinding.getColorFromResource(this.fabIcon, R.color.icon_color);
        }
        fabBackground = isEditing
            ? AppCompatResources.getDrawable(this.fabContainer.getContext(), R.drawable.bg_fab_gradient)
            : null;
      } else {
        fabBackground = null;
        fabIconDrawable = null;
        fabIconColor = 0;
      }
      // The addOnPriceText value is written to codeText unchanged, or null when the model or value
      // is missing.
      if ((dirtyFlags & 0xc8L) != 0L) {
        LiveData ticketCode;
        if (resultViewModel != null) {
          ticketCode = resultViewModel.getAddOnPriceText();
        } else {
          ticketCode = null;
        }
        updateLiveDataRegistration(3, ticketCode);
        if (ticketCode != null) {
          codeValue = (String) ticketCode.getValue();
        } else {
          codeValue = null;
        }
      } else {
        codeValue = null;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
        LiveData ticketNumber;
        if (resultViewModel != null) {
          ticketNumber = resultViewModel.getTicketNumber();
        } else {
          ticketNumber = null;
        }
        updateLiveDataRegistration(4, ticketNumber);
        Integer number = ticketNumber != null ? (Integer) ticketNumber.getValue() : null;
        // The ticket number, which may be null, is formatted into the ticket_number string
        // resource for statusText.
        String ticketNumberFormat = this.statusText.getResources().getString(R.string.ticket_number);
        Object[] formatArgs = new Object[1];
        // removeVisibility starts at 0 (VISIBLE) here and in the else branch, so it is always set
        // before the isRemovable block can lower it to 8.
        removeVisibility = 0;
        formatArgs[0] = number;
        ticketNumberText = String.format(ticketNumberFormat, formatArgs);
      } else {
        removeVisibility = 0;
        ticketNumberText = null;
      }
      long removableDirty = dirtyFlags & 0xe0L;
      if (removableDirty != 0L) {
        LiveData isRemovable;
        if (resultViewModel != null) {
          isRemovable = resultViewModel.isRemovable();
        } else {
          isRemovable = null;
        }
        updateLiveDataRegistration(5, isRemovable);
        // A null isRemovable LiveData or a null value counts as not removable, which hides
        // removeTicketCard (8).
        boolean removable = ViewDataBinding.safeUnbox(isRemovable != null ? (Boolean) isRemovable.getValue() : null);
        if (removableDirty != 0L) {
          dirtyFlags |= removable ? 32768L : 16384L;
        }
        if (!removable) {
          removeVisibility = 8;
        }
      }
    } else {
      eraseAlpha = 0.0F;
      addEnabled = false;
      eraseClickable = false;
      openClickable = false;
      priceNoteVisibility = 0;
      winningsVisibility = 0;
      removeEnabled = false;
      emptyVisibility = 0;
      removeVisibility = 0;
      fabIconColor = 0;
      numbersText = null;
      actionListener = null;
      priceNote = null;
      secondaryListener = null;
      fabBackground = null;
      fabIconDrawable = null;
      winningsValue = null;
      ticketNumberText = null;
      codeValue = null;
    }
    // Each write block uses the same mask as the block that computed its values, so views change
    // only for the parts whose inputs changed.
    if ((dirtyFlags & 0xc1L) != 0L) {
      this.addNumberButton.setEnabled(addEnabled);
      // setOnClick sets both the listener and the clickable state, so an empty selection leaves
      // the erase button attached but not clickable.
      ViewBindingAdapter.setOnClick(this.eraseButton, mSelectClickHandler, eraseClickable);
      this.emptyStateView.setVisibility(emptyVisibility);
      ViewBindingAdapter.setOnClick(this.openTicketCard, secondaryListener, openClickable);
      ViewBindingAdapter.setOnClick(this.fabIcon, secondaryListener, openClickable);
      this.amountText.setEnabled(removeEnabled);
      TextViewBindingAdapter.setText(this.dateText, numbersText);
      // The alpha is applied only on API level 11 or higher.
      if (getBuildSdkInt() >= 11) {
        this.eraseIcon.setAlpha(eraseAlpha);
      }
    }
    // The fixed handlers never change, so they are attached only on a full rebind (0x80).
    if ((0x80L & dirtyFlags) != 0L) {
      this.addNumberButton.setOnClickListener(mMinusClickHandler);
      this.shuffleButton.setOnClickListener(mAddClickHandler);
      this.emptyStateView.setOnClickListener(mSummaryClickHandler);
      this.amountText.setOnClickListener(mConfirmClickHandler);
    }
    // Both listeners come from the model; with a null model they are set to null.
    if ((dirtyFlags & 0xc0L) != 0L) {
      this.removeTicketCard.setOnClickListener(actionListener);
      this.plusButton.setOnClickListener(actionListener);
      TextViewBindingAdapter.setText(this.priceNoteText, priceNote);
      this.priceNoteText.setVisibility(priceNoteVisibility);
      this.winningsText.setVisibility(winningsVisibility);
    }
    // When only 0x20 changed, removeVisibility comes from the else default of 0, lowered to 8 if
    // the item is not removable.
    if ((0xe0L & dirtyFlags) != 0L) {
      this.removeTicketCard.setVisibility(removeVisibility);
    }
    if ((0xc4L & dirtyFlags) != 0L) {
      this.fabContainer.setBackground(fabBackground);
      this.fabIcon.setImageDrawable(fabIconDrawable);
      ViewBindings.setTintColor(this.fabIcon, fabIconColor);
    }
    if ((0xc2L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.winningsText, winningsValue);
    }
    if ((0xd0L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, ticketNumberText);
    }
    if ((dirtyFlags & 0xc8L) != 0L) {
      TextViewBindingAdapter.setText(this.codeText, codeValue);
    }
  }

  /**
   * Holds the current model so that one listener instance survives rebinds; onClick forwards to
   * onRemoveClick and relies on executeBindings having set value before attaching it.
   */
  public static final class ActionClickListener implements android.view.View.OnClickListener{
    public NumberSelectionViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      this.value.onRemoveClick(arg0);
    }
  }
  /**
   * Works like ActionClickListener but forwards to onOpenClick; it is set on openTicketCard and
   * fabIcon, which are clickable only when the selection has at least one number.
   */
  public static final class SecondaryClickListener implements android.view.View.OnClickListener{
    public NumberSelectionViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      this.value.onOpenClick(arg0);
    }
  }

  /**
   * Receives the id each ClickListener was built with. The model is read into a local once per
   * click, and each case does nothing when the model is null; 1 comes from amountText, 2 from
   * addNumberButton, 3 from eraseButton and 5 from shuffleButton.
   */
  @Override
  public final void onClick(int sourceId) {
    // localize variables for thread safety
    switch(sourceId) {
      case 1: {
        NumberSelectionViewModel resultViewModel = mResultViewModel;
        boolean resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        if (resultViewModelJavaLangObjectNull) {
          resultViewModel.removeLastNumber();
        }
        break;
      }
      case 2: {
        NumberSelectionViewModel resultViewModel = mResultViewModel;
        boolean resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        if (resultViewModelJavaLangObjectNull) {
          resultViewModel.addRandomNumber();
        }
        break;
      }
      case 3: {
        NumberSelectionViewModel resultViewModel = mResultViewModel;
        boolean resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        if (resultViewModelJavaLangObjectNull) {
          resultViewModel.addNewTicket();
        }
        break;
      }
      case 5: {
        NumberSelectionViewModel resultViewModel = mResultViewModel;
        boolean resultViewModelJavaLangObjectNull = (resultViewModel) != (null);
        if (resultViewModelJavaLangObjectNull) {
          resultViewModel.shuffleNumbers();
        }
        break;
      }
    }
  }
  /* dirty flags
      0x1L: resultViewModel.selectedRowLive
      0x2L: resultViewModel.priceText
      0x4L: resultViewModel.openingTicket
      0x8L: resultViewModel.addOnPriceText
      0x10L: resultViewModel.ticketNumber
      0x20L: resultViewModel.isRemovable
      0x40L: resultViewModel
      0x80L: full rebind
  */
  public long mDirtyFlags = -1L;
}
