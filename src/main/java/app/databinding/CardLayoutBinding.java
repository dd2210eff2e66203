/*
 * Holds typed references to the views of one inflated layout so callers reach them without
 * lookups: text views, a constraint group, two layers and three plain divider views. The
 * constructor only stores the views it is handed. inflate asks the data binding library to inflate
 * the layout resource and build the concrete binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import nl.delotto.luckyday.R;

public abstract class CardLayoutBinding extends ViewDataBinding {
  /**
   * Set to 0 once, in the static initializer below rather than at its declaration.
   */
  public static final int DEFAULT_VALUE;

  public final TextView amountText;

  public final TextView caption;

  public final Group contentGroup;

  public final Layer contentLayer;

  public final Layer contentLayer2;

  public final TextView footnote;

  public final View divider;

  public final View divider2;

  public final View divider3;

  public final TextView label;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView value;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardLayoutBinding(Object _bindingComponent, View _root,
      TextView amountText, TextView caption, TextView footnote, TextView label,
      View divider, View divider2, View divider3, Group contentGroup, Layer contentLayer,
      Layer contentLayer2, TextView priceText, TextView subtitleText, TextView titleText, TextView value) {
    // The trailing 0 tells ViewDataBinding that this binding observes no fields or LiveData, so no
    // observer slots are reserved.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.caption = caption;
    this.footnote = footnote;
    this.label = label;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.contentGroup = contentGroup;
    this.contentLayer = contentLayer;
    this.contentLayer2 = contentLayer2;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.value = value;
  }

  /**
   * Passes no binding component. The generic result is cast to CardLayoutBinding, so the binding
   * the library creates for view_navigation_stepper must be a subclass of it, or the call throws
   * ClassCastException.
   */
  public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_navigation_stepper, root, attachToRoot, null);
  }
}
