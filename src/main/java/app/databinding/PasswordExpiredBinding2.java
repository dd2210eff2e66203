/*
 * Binds a password-expired screen to a PasswordExpiredViewModel. The error text shows a two-line
 * recommendation whose second line carries a LinkSpan. The confirm button posts a change-password
 * event, and the message text posts a cancel event, to the view model's UI events. setViewModel
 * sets bit 1 and invalidateAll sets bit 2 of pendingFlags. executeBindings rebuilds the
 * recommendation when either bit is set, and attaches the click listeners and strike-through only
 * for bit 2.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.animation.ViewBindings;
import callback.ClickListener;
import nl.delotto.luckyday.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;
import span.LinkSpan;

public final class PasswordExpiredBinding2 extends PasswordExpiredBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 4);
    sViewsWithIds.put(R.id.text_title, 5);
  }
  /**
   * Both listeners are created once in the constructor. onClick reads the view model at click
   * time, so they keep working after the view model is replaced.
   */
  public final ClickListener clickListener1;
  public final ClickListener clickListener2;
  public long pendingFlags = -1L;

  public PasswordExpiredBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root, 1 to 3 the views passed to PasswordExpiredBinding, and 4 and 5 the
    // icon and title from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PasswordExpiredBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingLocalVariables) {
    super(bindingComponent, root
        , (TextView) bindingLocalVariables[3]
        , (AppCompatButton) bindingLocalVariables[2]
        , (AppCompatTextView) bindingLocalVariables[1]);
    final AppCompatImageView iconImage = (AppCompatImageView) bindingLocalVariables[4];
    final AppCompatTextView textTitle = (AppCompatTextView) bindingLocalVariables[5];
    this.messageText.setTag(null);
    this.confirmButton.setTag(null);
    final ConstraintLayout backingtemp =
          (ConstraintLayout) bindingLocalVariables[0];
    backingtemp.setTag(null);
    this.errorText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Id 2 matches onClick's cancel case and id 1 its change-password case; the message text gets
    // the first listener and the confirm button the second.
    this.clickListener1 = new ClickListener(this, 2);
    this.clickListener2 = new ClickListener(this, 1);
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
    // Ignores variableId and casts any object to PasswordExpiredViewModel, so an object of another
    // type throws ClassCastException.
    this.setViewModel((PasswordExpiredViewModel) (Object) homeModel);
    return true;
  }

  @Override
  public final void setViewModel(final PasswordExpiredViewModel viewModel) {
    PasswordExpiredBinding2.this.viewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(50);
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
  public final void onClick(int callbackId) {
    // Any other id matches no case and does nothing.
    switch(callbackId) {
      case 1: {
        final PasswordExpiredViewModel viewModel = PasswordExpiredBinding2.this.viewModel;
        // A click before setViewModel, or after the view model was set to null, posts no event.
        final boolean viewModelJavaLangObjectNull = viewModel != null;

        if (viewModelJavaLangObjectNull) {
          viewModel.getUiEvents().setValue(PasswordExpiredViewModel.UiEvent.ChangePasswordEvent.INSTANCE);
        }
        break;
      }
      case 2: {
        final PasswordExpiredViewModel viewModel = PasswordExpiredBinding2.this.viewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;

        if (viewModelJavaLangObjectNull) {
          viewModel.getUiEvents().setValue(PasswordExpiredViewModel.UiEvent.CancelEvent.INSTANCE);
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
      final PasswordExpiredViewModel viewModel = PasswordExpiredBinding2.this.viewModel;
      // Matches bit 1 or bit 2. Example: right after construction with no view model the flags are
      // 2, so 2 & 3 = 2, but viewModel is null and the error text is set to null.
      final long viewModelDirtyFlags = dirtyFlags & 0x3;

      final SpannableString viewModelRecommendationString;
      if (viewModelDirtyFlags != 0 && viewModel != null) {
        // Both strings are read from the root's context on each pass that rebuilds the text.
        final Context context = getRoot().getContext();
        final String message = context.getString(R.string.change_password_recommendation_message);
        final String link = context.getString(R.string.change_password_recommendation_message_link);
        final String fullText = message + "\n" + link;
        viewModelRecommendationString = new SpannableString(fullText);
        // only the link on the second line is clickable
        viewModelRecommendationString.setSpan(new LinkSpan(context, viewModel), message.length() + 1, fullText.length(), 33);
      } else {
        viewModelRecommendationString = null;
      }

    // Only invalidateAll sets bit 2, so the listeners and the strike-through are applied on full
    // invalidation, not on every view model change.
    if ((dirtyFlags & 0x2) != 0) {
      ViewBindings.setStrikeThrough(this.messageText);
      this.messageText.setOnClickListener(this.clickListener1);
      this.confirmButton.setOnClickListener(this.clickListener2);
    }

      // After setViewModel(null) this test still passes, so the error text is cleared to null.
      if (viewModelDirtyFlags != 0) {
          TextViewBindingAdapter.setText(this.errorText, viewModelRecommendationString);
      }
  }
}
