/*
 * Handles the keyboard action on a text field in a play overview fragment. On action id 6 it
 * records a click for the field, hides the keyboard, submits the voucher and reports the event as
 * handled.
 */
package overview;

import android.view.KeyEvent;
import android.widget.TextView;

import app.auth2.EventTracker;
import app.mapping.ClickTracking;
import nl.jalsatra.android.core.component.viewmodel.BaseTrackingViewModel;
import nl.jalsatra.android.play.overview.BasePlayOverviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmitListener implements android.widget.TextView.OnEditorActionListener {
  public final BasePlayOverviewFragment owner;

  public SearchSubmitListener(BasePlayOverviewFragment receiver) {
    super();
    this.owner = receiver;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    BasePlayOverviewFragment fragment = this.owner;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Action id 6 is EditorInfo.IME_ACTION_DONE. Any other action returns false, leaving the
    // default handling in place.
    if (actionId == 6) {
      BaseTrackingViewModel viewModel2 = fragment.getViewModel2();
      Intrinsics.checkNotNullExpressionValue(textView, "view");
      viewModel2.trackClick(new EventTracker.ViewDescriptor(textView));
      ClickTracking.hideKeyboard(textView);
      // Submitting comes last, after the click is tracked and the keyboard is hidden.
      fragment.getViewModel2().submitVoucher(true);
      return true;
    }

    return false;
  }
}
