/*
 * Binds the views of a prize-scheme screen to a GameInfoOverviewViewModel. Thirty-one LiveData
 * values, registered in slots 0 to 30, drive the text, enabled state, visibility and highlight of
 * views held by the superclass. Changes come in through onFieldChange, which sets bit 1 << slot in
 * mDirtyFlags. setVm and invalidateAll set the view-model and full-rebind bits, and each of these
 * paths then requests a rebind. executeBindings takes and clears the flags under the object lock,
 * re-reads and re-registers only the LiveData whose bits are set, derives strings and booleans
 * from them, and writes only the views those bits cover. Both flag words are guarded by
 * synchronizing on this; the view writes run outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bosphere.verticalslider.VerticalSlider;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.animation.ViewBindings;
import styling.TextStyles;

public final class GameInfoOverviewBinding3 extends GameInfoOverviewBinding2 {
  /**
   * Maps view ids that carry no binding tag to slots 31 to 46 of the bindings array, after the
   * tagged views in slots 0 to 30. mapBindings uses this table to find them; the slider at slot 46
   * is one of them.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(nl.delotto.luckyday.R.id.scrollView, 31);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.blue_bar, 32);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.frame, 33);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.scheme_title, 34);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.scheme_summary, 35);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.scheme_tool_title, 36);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.game_prize_scheme_stake_title, 37);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.stake_number_picker_bottom, 38);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.stake_number_picker_left, 39);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.stake_number_picker_right, 40);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.barrier_factor_number_picker_bottom, 41);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.barrier_factor_number_picker_left, 42);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.barrier_factor_number_picker_right, 43);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.number_count_header, 44);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.count_box, 45);
    sViewsWithIds.put(nl.delotto.luckyday.R.id.slider, 46);
  }

  // Dirty bits: one per observed LiveData (0..30), the view model (0x80000000),
  // "invalidate all" (0x100000000) and the derived branch bits above that.
  public long mDirtyFlags = -1L;
  /**
   * Second flag word. executeBindings reads only its bit 0, which asks for isFactorOne to be
   * evaluated on the limit-exceeded path. Starting at -1 means the first pass takes that path.
   */
  public long mDirtyFlags2 = -1L;

  /**
   * mapBindings walks the view tree under root into an array of 47 slots, finding slots 0 to 30 by
   * their tags and the rest through sViewsWithIds. The private constructor then unpacks that
   * array.
   */
  public GameInfoOverviewBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
  }

  /**
   * Hands the superclass its views by slot index. The order of the casts must follow the
   * superclass constructor's parameters, so a layout change that moves a slot has to be made here
   * as well.
   */
  private GameInfoOverviewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[29], (TextView) bindings[5], (TextView) bindings[30],
        (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
        (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[4],
        (TextView) bindings[17], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[18],
        (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22],
        (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[28], (VerticalSlider) bindings[46], (TextView) bindings[1]);

    // Removes the binding tags that mapBindings used to find these views. Each view is now
    // reachable through its field, so the tag is no longer needed.
    this.btnPlayWithValue.setTag(null);
    this.prizeText.setTag(null);
    this.closeLink.setTag(null);
    this.dateText.setTag(null);
    this.drawText.setTag(null);
    this.tenCorrectText.setTag(null);
    this.numbersText.setTag(null);
    this.bonusText.setTag(null);
    this.statusText.setTag(null);
    this.priceText.setTag(null);
    this.timeText.setTag(null);
    this.resultText.setTag(null);
    this.labelText.setTag(null);
    this.detailText.setTag(null);
    this.headerText.setTag(null);
    this.footerText.setTag(null);
    this.infoText.setTag(null);
    this.noteText.setTag(null);
    this.rowOneText.setTag(null);
    this.rowTwoText.setTag(null);
    this.rowThreeText.setTag(null);
    this.rowFourText.setTag(null);
    this.rowFiveText.setTag(null);
    this.rowSixText.setTag(null);
    this.rowSevenText.setTag(null);
    this.rowEightText.setTag(null);
    this.factorNumberPicker.setTag(null);
    this.rowTenText.setTag(null);
    // Slot 0 is the root ConstraintLayout. It is not stored in a field, so only its tag is
    // cleared.
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.rowElevenText.setTag(null);
    this.stakeNumberPicker.setTag(null);
    // Stores this binding on the root view under the dataBinding id, so code that holds only the
    // root view can get the binding back.
    root.setTag(nl.delotto.luckyday.R.id.dataBinding, this);
    // Sets the full-rebind bit and requests a rebind, so every view gets values even before a
    // model is set. With no model, every LiveData reads as null, every boolean as false and the
    // count as 0.
    invalidateAll();
  }

  /**
   * Every variableId is routed to setVm, so this always returns true. The object must be a
   * GameInfoOverviewViewModel or null, or the cast throws ClassCastException.
   */
  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    setVm((GameInfoOverviewViewModel) (Object) viewModel);
    return true;
  }

  /**
   * Sets bit 31 (0x80000000). That bit is part of every block mask in executeBindings, so a new
   * model re-reads and re-registers all LiveData slots, and a null model unregisters them.
   */
  @Override
  public final void setVm(GameInfoOverviewViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x80000000L;
    }
    // Notifies property id 50 to listeners on this binding, then schedules executeBindings.
    notifyPropertyChanged(50);
    requestRebind();
  }

  /**
   * Handles slot 12, the getLimitExceeded LiveData. Bit 0x1000 (1 << 12) re-runs the block that
   * sets the visibility of factorNumberPicker and rowTenText and the enabled state of
   * factorNumberPicker. Any fieldId other than 0 returns false and leaves the flags untouched.
   */
  public final boolean onSecondTileChanged(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x1000L;
      return true;
    }
  }

  /**
   * Handles slot 17, getBonusFactorText. Bit 0x20000 (1 << 17) rewrites the text of
   * factorNumberPicker.
   */
  public final boolean onFirstTileChanged(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x20000L;
      return true;
    }
  }

  /**
   * Handles slot 29, getChanceValue. Bit 0x20000000 (1 << 29) rebuilds the number_chance text for
   * prizeText.
   */
  public final boolean onHeaderChanged(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x20000000L;
      return true;
    }
  }

  /**
   * Handles slot 3, the getSliderDisplay count. Bit 0x8 re-runs the count block, which rewrites
   * headerText and every n-of row text.
   */
  public final boolean onFieldChange3(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    }
  }

  /**
   * Handles slot 11, getDisclaimer, which is the text of rowElevenText.
   */
  public final boolean onFieldChange11(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x800L;
      return true;
    }
  }

  /**
   * Handles slot 30, getStakeLabel. Bit 0x40000000 rebuilds the max-stake text for rowTenText.
   */
  public final boolean onFieldChange30(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x40000000L;
      return true;
    }
  }

  /**
   * Handles slot 28, isFactorOne. Bit 0x10000000 re-runs both the highlight block and the
   * limit-exceeded block, because the enabled state of factorNumberPicker depends on both values.
   */
  public final boolean onFieldChange28(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x10000000L;
      return true;
    }
  }

  /**
   * Handles slot 14, getStakeIsZero, which drives the highlight of stakeNumberPicker.
   */
  public final boolean onFieldChange14(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
      return true;
    }
  }

  /**
   * Handles slot 18, getFormattedPrizeLine9, which enables or disables drawText and infoText.
   */
  public final boolean onFieldChange18(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x40000L;
      return true;
    }
  }

  /**
   * Handles slot 16, getPrizeLine10, which is the text of noteText.
   */
  public final boolean onFieldChange16(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x10000L;
      return true;
    }
  }

  /**
   * Handles slot 5, getFormattedPrizeLine10, which enables or disables tenCorrectText and
   * noteText.
   */
  public final boolean onFieldChange5(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
      return true;
    }
  }

  /**
   * Handles slot 25, getPrizeLine0, which is the text of footerText.
   */
  public final boolean onFieldChange25(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x2000000L;
      return true;
    }
  }

  /**
   * Handles slot 6, getFormattedPrizeLine0, which enables or disables dateText and footerText.
   */
  public final boolean onFieldChange6(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
      return true;
    }
  }

  /**
   * Handles slot 7, getPrizeLine1, which is the text of rowOneText.
   */
  public final boolean onFieldChange7(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
      return true;
    }
  }

  /**
   * Handles slot 15, getFormattedPrizeLine1, which enables or disables numbersText and rowOneText.
   */
  public final boolean onFieldChange15(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x8000L;
      return true;
    }
  }

  /**
   * Handles slot 4, getPrizeLine2, which is the text of rowTwoText.
   */
  public final boolean onFieldChange4(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    }
  }

  /**
   * Handles slot 1, getFormattedPrizeLine2, which enables or disables bonusText and rowTwoText.
   */
  public final boolean onFieldChange1(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    }
  }

  /**
   * Handles slot 26, getPrizeLine3, which is the text of rowThreeText.
   */
  public final boolean onFieldChange26(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x4000000L;
      return true;
    }
  }

  /**
   * Handles slot 20, getFormattedPrizeLine3, which enables or disables statusText and
   * rowThreeText.
   */
  public final boolean onFieldChange20(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x100000L;
      return true;
    }
  }

  /**
   * Handles slot 19, getPrizeLine4, which is the text of rowFourText.
   */
  public final boolean onFieldChange19(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x80000L;
      return true;
    }
  }

  /**
   * Handles slot 8, getFormattedPrizeLine4, which enables or disables priceText and rowFourText.
   */
  public final boolean onFieldChange8(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
      return true;
    }
  }

  /**
   * Handles slot 2, getPrizeLine5, which is the text of rowFiveText.
   */
  public final boolean onFieldChange2(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
      return true;
    }
  }

  /**
   * Handles slot 21, getFormattedPrizeLine5, which enables or disables timeText and rowFiveText.
   */
  public final boolean onFieldChange21(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x200000L;
      return true;
    }
  }

  /**
   * Handles slot 27, getPrizeLine6, which is the text of rowSixText.
   */
  public final boolean onFieldChange27(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x8000000L;
      return true;
    }
  }

  /**
   * Handles slot 23, getFormattedPrizeLine6, which enables or disables resultText and rowSixText.
   */
  public final boolean onFieldChange23(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x800000L;
      return true;
    }
  }

  /**
   * Handles slot 22, getPrizeLine7, which is the text of rowSevenText.
   */
  public final boolean onFieldChange22(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x400000L;
      return true;
    }
  }

  /**
   * Handles slot 9, getFormattedPrizeLine7, which enables or disables labelText and rowSevenText.
   */
  public final boolean onFieldChange9(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x200L;
      return true;
    }
  }

  /**
   * Handles slot 10, getPrizeLine8, which is the text of rowEightText.
   */
  public final boolean onFieldChange10(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x400L;
      return true;
    }
  }

  /**
   * Handles slot 13, getFormattedPrizeLine8, which enables or disables detailText and
   * rowEightText.
   */
  public final boolean onFieldChange13(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x2000L;
      return true;
    }
  }

  /**
   * Handles slot 24, getStakeText, which is the text of stakeNumberPicker.
   */
  public final boolean onFieldChange24(int fieldId) {
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x1000000L;
      return true;
    }
  }

  /**
   * Works in two phases. It first reads each dirty slot's LiveData into locals, then writes each
   * local to its views only when the same bit group is set. Views whose inputs were not re-read
   * keep what they show.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    long dirtyFlags2;
    // Copies both flag words and zeroes them in one locked step. A change that arrives while the
    // views are being written sets fresh bits and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      dirtyFlags2 = this.mDirtyFlags2;
      this.mDirtyFlags2 = 0L;
    }
    // Read once, so the whole pass works from this one model reference.
    GameInfoOverviewViewModel viewModel = this.mViewModel;
    Integer numberCount = null;
    boolean maxStakeVisible = false;
    LiveData rowNineActiveData = null;
    Boolean rowNineActiveValue = null;
    String fiveCorrectPrize = null;
    String nineCorrectPrize = null;
    String twoCorrectPrize = null;
    String oneCorrectPrize = null;
    String eightCorrectPrize = null;
    String rowElevenLabel = null;
    int maxStakeVisibility = 0;
    int rowNineVisibility = 0;
    int footerNoteState = 0;
    String rowNineLabel = null;
    String fourCorrectPrize = null;
    String sevenCorrectPrize = null;
    String footerNoteLabel = null;
    String threeCorrectPrize = null;
    String sixCorrectPrize = null;
    int rowNineState = 0;
    String numberChanceText = null;
    boolean showOne = false;
    boolean showTwo = false;
    boolean showThree = false;
    boolean showFour = false;
    boolean showFive = false;
    boolean showSix = false;
    boolean showSeven = false;
    boolean showEight = false;
    boolean showNine = false;
    boolean showTen = false;
    String tenCorrectPrize = null;
    String zeroCorrectPrize = null;
    String zeroOfCountText = null;
    int checkButtonVisibility = 0;
    String maxStakeText = null;
    String numberCountText = null;
    boolean zeroCorrectEnabled = false;
    boolean oneCorrectEnabled = false;
    boolean twoCorrectEnabled = false;
    boolean threeCorrectEnabled = false;
    boolean fourCorrectEnabled = false;
    boolean fiveCorrectEnabled = false;
    boolean sixCorrectEnabled = false;
    boolean sevenCorrectEnabled = false;
    boolean eightCorrectEnabled = false;
    boolean nineCorrectEnabled = false;
    boolean tenCorrectEnabled = false;
    // Mask 0x1ffffffff covers bits 0 to 32: the 31 LiveData slots, the view-model bit and the
    // full-rebind bit. Each block below tests its own slot bit together with 0x180000000, the
    // model and full-rebind bits. A new model or invalidateAll therefore re-reads everything,
    // while a single LiveData change re-reads only its own block.
    if ((0x1ffffffffL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x180000001L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine9() : null;
        // Registering slot 0 with the current LiveData moves the observer from a previous model's
        // LiveData to this one; passing null, when there is no model, drops it.
        updateLiveDataRegistration(0, data);
        nineCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180000002L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine2() : null;
        updateLiveDataRegistration(1, data);
        // safeUnbox turns a null Boolean into false, so a missing model or an unset value disables
        // the two-correct views.
        twoCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180000004L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine5() : null;
        updateLiveDataRegistration(2, data);
        fiveCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      // The count block. It runs for slot 3 or the model and full-rebind bits, and sets every text
      // and show flag that depends on the chosen number count.
      long countFlags = dirtyFlags & 0x180000008L;
      if (countFlags != 0L) {
        LiveData data = viewModel != null ? viewModel.getSliderDisplay() : null;
        updateLiveDataRegistration(3, data);
        // If the view model or its count LiveData is null, numberCount stays null and the
        // getQuantityString calls below treat it as a quantity of 0 through safeUnbox.
        numberCount = data != null ? (Integer) data.getValue() : null;
        this.headerText.getResources()
            .getQuantityString(nl.delotto.luckyday.R.plurals.Tutorial_Prizes_Numbers_COPY,
            ViewDataBinding.safeUnbox(numberCount), numberCount);
        // The plural form is picked from the unboxed count, which is 0 when null, while the
        // Integer itself is passed as the format argument.
        numberCountText = this.headerText.getResources()
            .getQuantityString(nl.delotto.luckyday.R.plurals.Tutorial_Prizes_Numbers_COPY,
            ViewDataBinding.safeUnbox(numberCount), numberCount);
        // The zero row has no show flag, so it gets its n-of text whenever the count block runs.
        zeroOfCountText = this.dateText.getResources()
            .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(0), numberCount);
        // Each show flag is count > N - 1, that is, whether the count reaches row N. For example,
        // a count of 4 makes showOne to showFour true and showFive to showTen false, so rows five
        // to ten later get the empty string.
        int count = ViewDataBinding.safeUnbox(numberCount);
        showSix = count > 5;
        showOne = count > 0;
        showTwo = count > 1;
        showSeven = count > 6;
        showEight = count > 7;
        showThree = count > 2;
        showFour = count > 3;
        showNine = count > 8;
        showTen = count > 9;
        showFive = count > 4;
        if (countFlags != 0L) {
          // Each show flag sets one of two branch bits above bit 32. The true bit, here 1 << 38
          // (0x4000000000), is the one the sixOfCountText step further down tests, so an n-of text
          // is only built for rows the count reaches.
          dirtyFlags |= showSix ? 274877906944L : 137438953472L;
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          dirtyFlags |= showOne ? 4611686018427387904L : 2305843009213693952L;
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          if (showTwo) {
            dirtyFlags |= 0x100000000000000L;
          } else {
            dirtyFlags |= 0x80000000000000L;
          }
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          dirtyFlags |= showSeven ? 70368744177664L : 35184372088832L;
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          dirtyFlags |= showEight ? 4503599627370496L : 2251799813685248L;
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          if (showThree) {
            dirtyFlags |= 0x4000000000000L;
          } else {
            dirtyFlags |= 0x2000000000000L;
          }
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          dirtyFlags |= showFour ? 281474976710656L : 140737488355328L;
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          dirtyFlags |= showNine ? 18014398509481984L : 9007199254740992L;
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          dirtyFlags |= showTen ? 1152921504606846976L : 576460752303423488L;
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
          dirtyFlags |= showFive ? 1099511627776L : 549755813888L;
        }
      }
      if ((dirtyFlags & 0x180000010L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine2() : null;
        updateLiveDataRegistration(4, data);
        twoCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180000020L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine10() : null;
        updateLiveDataRegistration(5, data);
        tenCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180000040L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine0() : null;
        updateLiveDataRegistration(6, data);
        zeroCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180000080L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine1() : null;
        updateLiveDataRegistration(7, data);
        oneCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180000100L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine4() : null;
        updateLiveDataRegistration(8, data);
        fourCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180000200L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine7() : null;
        updateLiveDataRegistration(9, data);
        sevenCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180000400L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine8() : null;
        updateLiveDataRegistration(10, data);
        eightCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180000800L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getDisclaimer() : null;
        updateLiveDataRegistration(11, data);
        rowElevenLabel = data != null ? (String) data.getValue() : null;
      }
      // Runs for slot 12, slot 28 or the model and full-rebind bits, because the enabled state of
      // factorNumberPicker combines the limit flag with isFactorOne.
      if ((dirtyFlags & 0x190001000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getLimitExceeded() : null;
        updateLiveDataRegistration(12, data);
        maxStakeVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        if ((dirtyFlags & 0x180001000L) != 0L) {
          long flags;
          long branchFlags;
          if (maxStakeVisible) {
            flags = dirtyFlags | 0x1000000000L;
            branchFlags = 4398046511104L;
          } else {
            flags = dirtyFlags | 0x800000000L;
            branchFlags = 2199023255552L;
          }
          dirtyFlags = flags | branchFlags;
        }
        if ((dirtyFlags & 0x190001000L) != 0L) {
          // The row-nine state is only read when the max stake is visible
          if (maxStakeVisible) {
            dirtyFlags2 |= 1L;
          } else {
            dirtyFlags |= 0x8000000000000000L;
          }
        }
        // 8 and 0 are View.GONE and View.VISIBLE. When the limit flag is true, factorNumberPicker
        // is hidden and rowTenText is shown; when it is false or null, the reverse.
        if ((dirtyFlags & 0x180001000L) != 0L) {
          rowNineVisibility = maxStakeVisible ? 8 : 0;
          maxStakeVisibility = maxStakeVisible ? 0 : 8;
        }
      }
      if ((dirtyFlags & 0x180002000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine8() : null;
        updateLiveDataRegistration(13, data);
        eightCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      long footerFlags = dirtyFlags & 0x180004000L;
      if (footerFlags != 0L) {
        LiveData data = viewModel != null ? viewModel.getStakeIsZero() : null;
        updateLiveDataRegistration(14, data);
        // With no model or an unset value this is false, which gives footerNoteState 1.
        boolean footerNoteActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        if (footerFlags != 0L) {
          dirtyFlags |= footerNoteActive ? 288230376151711744L : 144115188075855872L;
        }
        // State 0 means the footer note is active and 1 means it is inactive; the inactive
        // state is shown bold through TextStyles.setHighlighted.
        footerNoteState = footerNoteActive ? 0 : 1;
      }
      if ((0x180008000L & dirtyFlags) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine1() : null;
        updateLiveDataRegistration(15, data);
        oneCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      // getBonusEnabled is a plain getter and not LiveData, so no slot watches it. Its value is
      // refreshed only when setVm or invalidateAll runs.
      long modelFlags = 0x180000000L & dirtyFlags;
      if (modelFlags != 0L) {
        boolean checkButtonShown = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getBonusEnabled() : false);
        if (modelFlags != 0L) {
          dirtyFlags |= checkButtonShown ? 17592186044416L : 8796093022208L;
        }
        // The button is GONE (8) when the getter returns false or there is no model, and VISIBLE
        // (0) otherwise.
        checkButtonVisibility = !checkButtonShown ? 8 : 0;
      }
      if ((dirtyFlags & 0x180010000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine10() : null;
        updateLiveDataRegistration(16, data);
        tenCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180020000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getBonusFactorText() : null;
        updateLiveDataRegistration(17, data);
        rowNineLabel = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180040000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine9() : null;
        updateLiveDataRegistration(18, data);
        nineCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180080000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine4() : null;
        updateLiveDataRegistration(19, data);
        fourCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180100000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine3() : null;
        updateLiveDataRegistration(20, data);
        threeCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180200000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine5() : null;
        updateLiveDataRegistration(21, data);
        fiveCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x180400000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine7() : null;
        updateLiveDataRegistration(22, data);
        sevenCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x180800000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getFormattedPrizeLine6() : null;
        updateLiveDataRegistration(23, data);
        sixCorrectEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
      }
      if ((dirtyFlags & 0x181000000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getStakeText() : null;
        updateLiveDataRegistration(24, data);
        footerNoteLabel = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x182000000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine0() : null;
        updateLiveDataRegistration(25, data);
        zeroCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x184000000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine3() : null;
        updateLiveDataRegistration(26, data);
        threeCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      if ((dirtyFlags & 0x188000000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getPrizeLine6() : null;
        updateLiveDataRegistration(27, data);
        sixCorrectPrize = data != null ? (String) data.getValue() : null;
      }
      // Mask 0x190000000 is slot 28 plus the model and full-rebind bits. The result is kept in
      // rowNineActiveData and rowNineActiveValue so the limit path further down can reuse it.
      long rowNineFlags = dirtyFlags & 0x190000000L;
      if (rowNineFlags != 0L) {
        rowNineActiveData = viewModel != null ? viewModel.isFactorOne() : null;
        updateLiveDataRegistration(28, rowNineActiveData);
        rowNineActiveValue = rowNineActiveData != null ? (Boolean) rowNineActiveData.getValue() : null;
        boolean rowNineActive = ViewDataBinding.safeUnbox(rowNineActiveValue);
        if (rowNineFlags != 0L) {
          dirtyFlags |= rowNineActive ? 17179869184L : 8589934592L;
        }
        // rowNineState becomes 1 when isFactorOne is false or null, and that later turns the
        // factorNumberPicker highlight on.
        rowNineState = rowNineActive ? 0 : 1;
      }
      if ((dirtyFlags & 0x1a0000000L) != 0L) {
        LiveData data = viewModel != null ? viewModel.getChanceValue() : null;
        updateLiveDataRegistration(29, data);
        // The slot 29 value is formatted into the number_chance string resource before it reaches
        // prizeText.
        String numberChance = data != null ? (String) data.getValue() : null;
        numberChanceText = this.prizeText.getResources().getString(nl.delotto.luckyday.R.string.number_chance, numberChance);
      }
      if ((0x1c0000000L & dirtyFlags) != 0L) {
        LiveData data = viewModel != null ? viewModel.getStakeLabel() : null;
        updateLiveDataRegistration(30, data);
        // The slot 30 value is formatted into the game_prize_scheme_max_stake resource for
        // rowTenText.
        String maxStake = data != null ? (String) data.getValue() : null;
        maxStakeText = this.rowTenText.getResources().getString(nl.delotto.luckyday.R.string.game_prize_scheme_max_stake, maxStake);
      }
    }
    // The n-of texts below are built only when the count block set their row's true branch bit in
    // this pass. Each passes its row number as the first format argument and numberCount as the
    // second.
    String threeOfCountText = null;
    if ((dirtyFlags & 0x4000000000000L) != 0L) {
      threeOfCountText = this.statusText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(3), numberCount);
    }
    String twoOfCountText = null;
    if ((dirtyFlags & 0x100000000000000L) != 0L) {
      twoOfCountText = this.bonusText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(2), numberCount);
    }
    String oneOfCountText = null;
    if ((dirtyFlags & 0x4000000000000000L) != 0L) {
      oneOfCountText = this.numbersText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(1), numberCount);
    }
    String fourOfCountText = null;
    if ((0x1000000000000L & dirtyFlags) != 0L) {
      fourOfCountText = this.priceText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(4), numberCount);
    }
    String sevenOfCountText = null;
    if ((0x400000000000L & dirtyFlags) != 0L) {
      sevenOfCountText = this.labelText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(7), numberCount);
    }
    String nineOfCountText = null;
    if ((0x40000000000000L & dirtyFlags) != 0L) {
      nineOfCountText = this.drawText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(9), numberCount);
    }
    String sixOfCountText = null;
    if ((0x4000000000L & dirtyFlags) != 0L) {
      sixOfCountText = this.resultText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(6), numberCount);
    }
    String fiveOfCountText = null;
    if ((0x10000000000L & dirtyFlags) != 0L) {
      fiveOfCountText = this.timeText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(5), numberCount);
    }
    // Set only on the path taken when the limit flag is true. Otherwise it stays false and has no
    // effect on rowNineEnabled.
    boolean rowNineInactive = false;
    // This path reads isFactorOne again because the limit block can run on a slot 12 change alone,
    // when the slot 28 block above is skipped. On the first pass the field starts at -1, so this
    // path runs then as well.
    if ((dirtyFlags2 & 1L) != 0L) {
      // With no model it falls back to the LiveData and value read by the slot 28 block, which are
      // null in that case too.
      LiveData data = viewModel != null ? viewModel.isFactorOne() : rowNineActiveData;
      updateLiveDataRegistration(28, data);
      boolean rowNineActive = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : rowNineActiveValue);
      if ((dirtyFlags & 0x190000000L) != 0L) {
        dirtyFlags |= rowNineActive ? 17179869184L : 8589934592L;
      }
      rowNineInactive = !rowNineActive;
    }
    String tenOfCountText = null;
    if ((0x1000000000000000L & dirtyFlags) != 0L) {
      tenOfCountText = this.tenCorrectText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(10), numberCount);
    }
    String eightOfCountText = null;
    if ((0x10000000000000L & dirtyFlags) != 0L) {
      eightOfCountText = this.detailText.getResources()
          .getString(nl.delotto.luckyday.R.string.game_prize_scheme_n_of_10, Integer.valueOf(8), numberCount);
    }
    // Recomputed after the branch bits were added. The low mask still tells whether the count
    // block ran in this pass.
    long countFlags = dirtyFlags & 0x180000008L;
    if (countFlags != 0L) {
      // Rows beyond the chosen number count are shown empty
      if (!showSix) {
        sixOfCountText = this.resultText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showFive) {
        fiveOfCountText = this.timeText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showSeven) {
        sevenOfCountText = this.labelText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showFour) {
        fourOfCountText = this.priceText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showThree) {
        threeOfCountText = this.statusText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showEight) {
        eightOfCountText = this.detailText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showNine) {
        nineOfCountText = this.drawText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showTwo) {
        twoOfCountText = this.bonusText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showTen) {
        tenOfCountText = this.tenCorrectText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
      if (!showOne) {
        oneOfCountText = this.numbersText.getResources().getString(nl.delotto.luckyday.R.string.empty_string);
      }
    } else {
      nineOfCountText = null;
      twoOfCountText = null;
      sevenOfCountText = null;
      tenOfCountText = null;
      fiveOfCountText = null;
      fourOfCountText = null;
      threeOfCountText = null;
      sixOfCountText = null;
      oneOfCountText = null;
      eightOfCountText = null;
    }
    // Nonzero exactly when the limit block ran in this pass. The same value guards the enabled
    // write of factorNumberPicker.
    long rowNineEnabledFlags = dirtyFlags & 0x190001000L;
    // The expression reduces to this: a false limit flag gives true, and a true limit flag gives
    // isFactorOne. For example, a true limit flag with isFactorOne false makes rowNineInactive
    // true, so factorNumberPicker is disabled.
    boolean rowNineEnabled = rowNineEnabledFlags != 0L ? !(!maxStakeVisible ? false : rowNineInactive) : false;
    // Each view write below repeats the mask of the block that produced its value, so a view is
    // touched only when its input was re-read.
    if ((dirtyFlags & 0x180000000L) != 0L)
      this.btnPlayWithValue.setVisibility(checkButtonVisibility);
    if ((dirtyFlags & 0x1a0000000L) != 0L)
      TextViewBindingAdapter.setText(this.prizeText, numberChanceText);
    // Only the full-rebind bit triggers these two fixed settings. They run on the first pass and
    // after invalidateAll, but not on setVm or on a single LiveData change.
    if ((dirtyFlags & 0x100000000L) != 0L) {
      ViewBindings.setStrikeThrough(this.closeLink);
      ViewBindings.setViewEnabled(this.rowTenText, false);
    }
    // Writes the zero-to-ten n-of texts and the plural header together, because all of them come
    // from the one count value.
    if (countFlags != 0L) {
      TextViewBindingAdapter.setText(this.dateText, zeroOfCountText);
      TextViewBindingAdapter.setText(this.drawText, nineOfCountText);
      TextViewBindingAdapter.setText(this.tenCorrectText, tenOfCountText);
      TextViewBindingAdapter.setText(this.numbersText, oneOfCountText);
      TextViewBindingAdapter.setText(this.bonusText, twoOfCountText);
      TextViewBindingAdapter.setText(this.statusText, threeOfCountText);
      TextViewBindingAdapter.setText(this.priceText, fourOfCountText);
      TextViewBindingAdapter.setText(this.timeText, fiveOfCountText);
      TextViewBindingAdapter.setText(this.resultText, sixOfCountText);
      TextViewBindingAdapter.setText(this.labelText, sevenOfCountText);
      TextViewBindingAdapter.setText(this.detailText, eightOfCountText);
      TextViewBindingAdapter.setText(this.headerText, numberCountText);
    }
    // Each formatted prize line flag enables or disables a pair of views, the row's n-of text and
    // its prize text; slot 6, for example, drives dateText and footerText.
    if ((dirtyFlags & 0x180000040L) != 0L) {
      ViewBindings.setViewEnabled(this.dateText, zeroCorrectEnabled);
      ViewBindings.setViewEnabled(this.footerText, zeroCorrectEnabled);
    }
    if ((dirtyFlags & 0x180040000L) != 0L) {
      ViewBindings.setViewEnabled(this.drawText, nineCorrectEnabled);
      ViewBindings.setViewEnabled(this.infoText, nineCorrectEnabled);
    }
    if ((dirtyFlags & 0x180000020L) != 0L) {
      ViewBindings.setViewEnabled(this.tenCorrectText, tenCorrectEnabled);
      ViewBindings.setViewEnabled(this.noteText, tenCorrectEnabled);
    }
    if ((dirtyFlags & 0x180008000L) != 0L) {
      ViewBindings.setViewEnabled(this.numbersText, oneCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowOneText, oneCorrectEnabled);
    }
    if ((dirtyFlags & 0x180000002L) != 0L) {
      ViewBindings.setViewEnabled(this.bonusText, twoCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowTwoText, twoCorrectEnabled);
    }
    if ((dirtyFlags & 0x180100000L) != 0L) {
      ViewBindings.setViewEnabled(this.statusText, threeCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowThreeText, threeCorrectEnabled);
    }
    if ((dirtyFlags & 0x180000100L) != 0L) {
      ViewBindings.setViewEnabled(this.priceText, fourCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowFourText, fourCorrectEnabled);
    }
    if ((dirtyFlags & 0x180200000L) != 0L) {
      ViewBindings.setViewEnabled(this.timeText, fiveCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowFiveText, fiveCorrectEnabled);
    }
    if ((dirtyFlags & 0x180800000L) != 0L) {
      ViewBindings.setViewEnabled(this.resultText, sixCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowSixText, sixCorrectEnabled);
    }
    if ((dirtyFlags & 0x180000200L) != 0L) {
      ViewBindings.setViewEnabled(this.labelText, sevenCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowSevenText, sevenCorrectEnabled);
    }
    if ((dirtyFlags & 0x180002000L) != 0L) {
      ViewBindings.setViewEnabled(this.detailText, eightCorrectEnabled);
      ViewBindings.setViewEnabled(this.rowEightText, eightCorrectEnabled);
    }
    // Each prize line string goes to its row's prize text. When there is no model, null is passed.
    if ((dirtyFlags & 0x182000000L) != 0L)
      TextViewBindingAdapter.setText(this.footerText, zeroCorrectPrize);
    if ((dirtyFlags & 0x180000001L) != 0L)
      TextViewBindingAdapter.setText(this.infoText, nineCorrectPrize);
    if ((dirtyFlags & 0x180010000L) != 0L)
      TextViewBindingAdapter.setText(this.noteText, tenCorrectPrize);
    if ((dirtyFlags & 0x180000080L) != 0L)
      TextViewBindingAdapter.setText(this.rowOneText, oneCorrectPrize);
    if ((dirtyFlags & 0x180000010L) != 0L)
      TextViewBindingAdapter.setText(this.rowTwoText, twoCorrectPrize);
    if ((dirtyFlags & 0x184000000L) != 0L)
      TextViewBindingAdapter.setText(this.rowThreeText, threeCorrectPrize);
    if ((dirtyFlags & 0x180080000L) != 0L)
      TextViewBindingAdapter.setText(this.rowFourText, fourCorrectPrize);
    if ((dirtyFlags & 0x180000004L) != 0L)
      TextViewBindingAdapter.setText(this.rowFiveText, fiveCorrectPrize);
    if ((dirtyFlags & 0x188000000L) != 0L)
      TextViewBindingAdapter.setText(this.rowSixText, sixCorrectPrize);
    if ((dirtyFlags & 0x180400000L) != 0L)
      TextViewBindingAdapter.setText(this.rowSevenText, sevenCorrectPrize);
    if ((dirtyFlags & 0x180000400L) != 0L)
      TextViewBindingAdapter.setText(this.rowEightText, eightCorrectPrize);
    if ((dirtyFlags & 0x180020000L) != 0L)
      TextViewBindingAdapter.setText(this.factorNumberPicker, rowNineLabel);
    // Both visibilities come from the same limit flag, so exactly one of the two views is VISIBLE
    // at a time.
    if ((dirtyFlags & 0x180001000L) != 0L) {
      this.factorNumberPicker.setVisibility(rowNineVisibility);
      this.rowTenText.setVisibility(maxStakeVisibility);
    }
    // Uses the combination worked out above; this runs after a change in either slot 12 or slot
    // 28.
    if (rowNineEnabledFlags != 0L)
      ViewBindings.setViewEnabled(this.factorNumberPicker, rowNineEnabled);
    // The highlight is on when rowNineState is 1, that is, when isFactorOne is false or null.
    if ((dirtyFlags & 0x190000000L) != 0L)
      TextStyles.setHighlighted(this.factorNumberPicker, rowNineState != 0);
    if ((dirtyFlags & 0x1c0000000L) != 0L)
      TextViewBindingAdapter.setText(this.rowTenText, maxStakeText);
    if ((dirtyFlags & 0x180000800L) != 0L)
      TextViewBindingAdapter.setText(this.rowElevenText, rowElevenLabel);
    if ((dirtyFlags & 0x181000000L) != 0L)
      TextViewBindingAdapter.setText(this.stakeNumberPicker, footerNoteLabel);
    // The highlight is on when footerNoteState is 1, that is, when getStakeIsZero is false or
    // null.
    if ((dirtyFlags & 0x180004000L) != 0L)
      TextStyles.setHighlighted(this.stakeNumberPicker, footerNoteState != 0);
  }

  /**
   * Returns true while either flag word has any bit set. That includes the starting -1 values
   * before the first pass and bits set by onFieldChange, setVm or invalidateAll.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      if (this.mDirtyFlags2 != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 32 is needed, because every block and view-write mask in executeBindings includes
      // it. All slots are then re-read and all views written, and earlier slot bits are covered by
      // this.
      this.mDirtyFlags = 4294967296L;
      // Cleared because the path it requests is reached again through the limit block, whose mask
      // includes bit 32.
      this.mDirtyFlags2 = 0L;
    }
    requestRebind();
  }

  /**
   * Called when a registered LiveData reports a change. localFieldId is the slot number that was
   * passed to updateLiveDataRegistration, and each case sets bit 1 << slot, the same bit
   * executeBindings tests for that slot. An unknown slot returns false and marks nothing.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 30:
        return onFieldChange30(fieldId);
      case 29:
        return onHeaderChanged(fieldId);
      case 28:
        return onFieldChange28(fieldId);
      case 27:
        return onFieldChange27(fieldId);
      case 26:
        return onFieldChange26(fieldId);
      case 25:
        return onFieldChange25(fieldId);
      case 24:
        return onFieldChange24(fieldId);
      case 23:
        return onFieldChange23(fieldId);
      case 22:
        return onFieldChange22(fieldId);
      case 21:
        return onFieldChange21(fieldId);
      case 20:
        return onFieldChange20(fieldId);
      case 19:
        return onFieldChange19(fieldId);
      case 18:
        return onFieldChange18(fieldId);
      case 17:
        return onFirstTileChanged(fieldId);
      case 16:
        return onFieldChange16(fieldId);
      case 15:
        return onFieldChange15(fieldId);
      case 14:
        return onFieldChange14(fieldId);
      case 13:
        return onFieldChange13(fieldId);
      case 12:
        return onSecondTileChanged(fieldId);
      case 11:
        return onFieldChange11(fieldId);
      case 10:
        return onFieldChange10(fieldId);
      case 9:
        return onFieldChange9(fieldId);
      case 8:
        return onFieldChange8(fieldId);
      case 7:
        return onFieldChange7(fieldId);
      case 6:
        return onFieldChange6(fieldId);
      case 5:
        return onFieldChange5(fieldId);
      case 4:
        return onFieldChange4(fieldId);
      case 3:
        return onFieldChange3(fieldId);
      case 2:
        return onFieldChange2(fieldId);
      case 1:
        return onFieldChange1(fieldId);
      case 0:
        break;
    }
    // Slot 0, getPrizeLine9, is handled here directly. Bit 0x1 re-reads it and rewrites infoText,
    // and as in the other cases only fieldId 0 counts.
    if (fieldId != 0)
      return false;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    }
  }
}
