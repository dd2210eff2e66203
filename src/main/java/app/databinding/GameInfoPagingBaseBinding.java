/*
 * Abstract binding that keeps a GameInfoPagingViewModel and four dot views for a page indicator,
 * reserving one observed local field in the superclass; GameInfoPagingBinding3 uses field 0 for
 * the current-page LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoPagingViewModel;

public abstract class GameInfoPagingBaseBinding extends ViewDataBinding {
  public GameInfoPagingViewModel mViewModel;

  public final View firstDot;

  public final View fourthDot;

  public final View secondDot;

  public final View thirdDot;

  public GameInfoPagingBaseBinding(Object _bindingComponent, View _root,
      View firstDot, View fourthDot, View secondDot, View thirdDot) {
    super(_bindingComponent, _root, 1);
    this.firstDot = firstDot;
    this.fourthDot = fourthDot;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
  }

  public abstract void setViewModel(GameInfoPagingViewModel viewModel);
}
