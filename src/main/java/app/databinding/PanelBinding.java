package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tickets.DrawResultViewModel2;
import common.BaseViewModel;

/**
 * Base binding for a panel with an included result card as its toolbar and header and footer
 * variables.
 */
public abstract class  PanelBinding extends ViewDataBinding{
  public static final int DEFAULT_VALUE;

  public final ResultCardBinding toolbar;

  public BaseViewModel footerItem;

  public DrawResultViewModel2 headerItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public PanelBinding(Object _bindingComponent, View _root, ResultCardBinding toolbar) {
    // Reserves one slot for observed local fields.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }

  public abstract void setFooter(BaseViewModel footerItem);

  public abstract void setHeader(DrawResultViewModel2 headerItem);

}
