/*
 * Binds a single string to the label of a button layout inside a FrameLayout container. setText
 * stores the string and sets bit 1, and invalidateAll sets bit 2. executeBindings copies and
 * clears the flags, then writes the current text to the label when either bit is set. The card,
 * the button container and the log-in button are mapped but get no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class LoginButtonBinding extends TextButtonBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_card, 2);
    sViewsWithIds.put(R.id.btn_container, 3);
    sViewsWithIds.put(R.id.btn_log_in, 4);
  }
  public long pendingFlags = -1L;

  public LoginButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the container, 1 the label, and 2 to 4 the views from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LoginButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocalVariables) {
    // The log-in button, the label and the container are passed to TextButtonBinding in that
    // order.
    super(bindingComponent, root
        , (AppCompatButton) bindingLocalVariables[4]
        , (TextView) bindingLocalVariables[1]
        , (FrameLayout) bindingLocalVariables[0]);
    final LinearLayout btnContainer = (LinearLayout) bindingLocalVariables[3];
    final CardView topCard = (CardView) bindingLocalVariables[2];
    this.label.setTag(null);
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object homeModel) {
    // Returns false for every id, so a generic setVariable call never reaches setText; callers
    // must call setText directly.
    return false;
  }

  @Override
  public final void setText(final String text) {
    // The text is assigned before the bit is set, so executeBindings never pairs the new flag with
    // the old text.
    LoginButtonBinding.this.text = text;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
      // Read after the lock is released; a setText arriving now leaves its bit set, so the label
      // is written again on the next pass.
      final java.lang.String textTextBindingAdapter = text;

      // Example: flags of 2 after construction give 2 & 3 = 2, so the label gets the current text,
      // which is null if setText was never called.
      if ((dirtyFlags & 0x3) != 0) {
          TextViewBindingAdapter.setText(this.label, textTextBindingAdapter);
      }
  }
}
