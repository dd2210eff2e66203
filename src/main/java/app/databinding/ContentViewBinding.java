/*
 * Abstract binding that exposes one view, blueBar, and registers no observable slots (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentViewBinding extends ViewDataBinding {

  public final View blueBar;

  public ContentViewBinding(Object _bindingComponent, View _root, View blueBar) {
    super(_bindingComponent, _root, 0);
    this.blueBar = blueBar;
  }
}
