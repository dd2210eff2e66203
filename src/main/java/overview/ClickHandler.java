/*
 * A click listener that runs one of several actions chosen by the kind given at construction, with
 * target cast to the type that action needs. Kind 0 pops the back stack of a fragment's host
 * activity. Kinds 1 to 3 finish a retail code detail, ticket detail or tickets overview activity.
 * Any other kind gives an IntentConsumer a login screen intent.
 */
package overview;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.tickets.carousel.IntentConsumer;
import nl.jalsatra.android.core.FragmentType;
import nl.jalsatra.android.core.FragmentWrapperActivity;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailActivity;
import nl.jalsatra.android.scan.overview.TicketsOverviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;

  /**
   * A target whose type does not match kind makes onClick throw ClassCastException.
   */
  public ClickHandler(Object obj, int kind) {
    super();
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        Fragment fragment = (Fragment) target;
        // checkNotNullParameter throws on a null target, so kinds 0 to 3 require one.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment returns no activity, and the click then does nothing.
        if (activity != null) {
          FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
          if (supportFragmentManager != null) {
            supportFragmentManager.popBackStack();
            return;
          }

          return;
        }

        return;
      }
      case 1: {
        PlayRetailCodeDetailActivity activity = (PlayRetailCodeDetailActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
      case 2: {
        TicketDetailActivity activity = (TicketDetailActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
      case 3: {
        TicketsOverviewActivity activity = (TicketsOverviewActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
      default: {
        IntentConsumer intentConsumer = (IntentConsumer) target;
        // Unlike the other kinds, a null target is allowed here and simply ignores the click.
        if (intentConsumer != null) {
          Context context = view.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "it.context");
          // The intent is built from the clicked view's own context.
          intentConsumer.accept(FragmentWrapperActivity.Companion.newIntent(context, FragmentType.LOGIN_SCREEN, null, null));
          return;
        }

        return;
      }
    }
  }
}
