/*
 * Abstract binding holding a DrawResultViewModel2 and the binding of an included number-selection
 * row, with six observed local fields reserved in the superclass; subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.result.DrawResultViewModel2;

public abstract class ContentBaseBinding extends ViewDataBinding {
  public DrawResultViewModel2 viewModel;

  public final NumberSelectionBinding ballRow;

  public ContentBaseBinding(Object _bindingComponent, View _root,
      NumberSelectionBinding includedBinding) {
    super(_bindingComponent, _root, 6);
    this.ballRow = includedBinding;
  }

  public abstract void setViewModel(DrawResultViewModel2 item);
}
