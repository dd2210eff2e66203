/*
 * A click listener switched by kind. Kind 0 pops the back stack of a fragment's activity. Kind 1
 * opens PlayActivity from the empty-tickets row of a tickets list. Any other kind calls
 * onBackPressed on a fingerprint fragment's activity.
 */
package overview;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tickets.TicketsAdapter;
import nl.jalsatra.android.play.PlayActivity;
import nl.jalsatra.android.user.fingerprint.FingerprintFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RowClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;

  /**
   * The target's type must match kind, or the cast in onClick throws ClassCastException.
   */
  public RowClickHandler(Object obj, int kind) {
    super();
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        Fragment fragment = (Fragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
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
        // Kind 1 needs a TicketsAdapter.NoTicketsViewHolder. Its itemView supplies the context
        // used to start the activity.
        RecyclerView.ViewHolder holder = (TicketsAdapter.NoTicketsViewHolder) target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        context.startActivity(PlayActivity.Companion.createIntent(context, null));
        return;
      }
      default: {
        FingerprintFragment fragment = (FingerprintFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click is then ignored.
        if (activity != null) {
          activity.onBackPressed();
          return;
        }

      }
    }
  }
}
