/*
 * Abstract binding for a layout with a message view, a button, and title, subtitle and footer
 * texts, bound to a FenvoRaViewModel kept in mViewModel. It tells the base class of 1 local
 * observed field. Subclasses store the view model through setViewModel, and getViewModel returns
 * whatever mViewModel holds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.fenvora.FenvoRaViewModel;

public abstract class FenvoRaBinding extends ViewDataBinding {
  public final TextView messageView;

  public final AppCompatButton buttonView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView footerView;

  public FenvoRaViewModel mViewModel;

  public FenvoRaBinding(Object _bindingComponent, View _root,
      TextView messageView, AppCompatButton buttonView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView footerView) {
    super(_bindingComponent, _root, 1);
    this.messageView = messageView;
    this.buttonView = buttonView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(FenvoRaViewModel viewModel);

  public FenvoRaViewModel getViewModel() {
    return mViewModel;
  }
}
