/*
 * Combines four callback roles in one object: a lifecycle Observer, an ActivityResultCallback, a
 * Tasks SuccessContinuation and an ExoPlayer ListenerSet event. Each method casts the shared
 * target to the type it needs and, where it branches, uses kind to choose. onChanged either hands
 * the value to a Function1 or writes it into a MutableLiveData; onActivityResult reacts only to
 * result code 42100, on a BaseHomeActivity or a ReadBarcodeActivity; then copies a Firebase
 * installation token into a request header; invoke delivers the held list as cues to a player
 * listener. Both fields are final and set once by the constructor.
 */
package app.dispatch2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.barcode.ReadBarcodeActivity;
import app.tickets.carousel.TicketsResultOverviewAdapter;
import app.play.PlayScreen;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.BaseHomeActivity;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;
import nl.jalsatra.android.review.ReviewViewModel;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;
import nl.jalsatra.android.user.account.AccountFragment;

// Shared callback holder; kind selects the behavior for the target.
public final class ListObserverAdapter implements Observer, ListenerSet.Event, SuccessContinuation, ActivityResultCallback {
    /**
     * kind picks the branch in onActivityResult and onChanged, and fixes what target must be.
     * The same number means different things per method: under onChanged kind 7 expects a
     * Function1, under onActivityResult a BaseHomeActivity. So one instance only serves the
     * methods whose casts match its target, and a mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call. then needs an HttpURLConnection and invoke a List,
     * whatever kind is.
     */
    public final Object target;

    /**
     * Takes target first and kind second; nothing is validated here, so a null target is only
     * caught when a method uses it, either by a null check or by a failing call on it.
     */
    public ListObserverAdapter(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    /**
     * Only kind 7 gets its own branch; every other kind, 0 included, treats target as a
     * ReadBarcodeActivity.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The branch is picked from kind alone before any cast, so a target of the wrong type is
        // not noticed until its branch runs.
        switch (this.kind) {
            case 7:
                BaseHomeActivity baseHomeActivity = (BaseHomeActivity) this.target;
                // obj is cast without a null check, so a null result passes the cast and fails at
                // getResultCode.
                ActivityResult homeResult = (ActivityResult) obj;
                int none = BaseHomeActivity.NONE;
                // The check runs after both casts, so a target of the wrong type fails at the cast
                // before this null check is reached.
                Intrinsics.checkNotNullParameter(baseHomeActivity, "this$0");
                // Example: a result with code 42100 calls incrementEventCount once; a result with
                // code 0 or any other value changes nothing.
                if (homeResult.getResultCode() == 42100) {
                    ((ReviewViewModel) baseHomeActivity.reviewViewModel.getValue()).incrementEventCount();
                    return;
                }
                return;
            // Covers every kind but 7, e.g. kind 0 or 12, so any of those numbers makes this
            // adapter drive the barcode activity.
            default:
                ReadBarcodeActivity readBarcodeActivity = (ReadBarcodeActivity) this.target;
                ActivityResult barcodeResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(readBarcodeActivity, "this$0");
                // On 42100 isSubmitting gets TRUE before errorMessage gets null; any other code leaves
                // both untouched.
                if (barcodeResult.getResultCode() == 42100) {
                    // getViewModel is called only for a matching code, so results with other codes
                    // never touch the view model.
                    ReadBarcodeViewModel viewModel = readBarcodeActivity.getViewModel();
                    viewModel.isSubmitting().setValue(Boolean.TRUE);
                    viewModel.getErrorMessage().setValue(null);
                    return;
                }
                return;
        }
    }

    /**
     * Runs after the installation token task succeeds and returns the next task in the chain; the
     * held connection must not be connected yet, since URLConnection.setRequestProperty throws
     * IllegalStateException once it is.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Cast to HttpURLConnection although only URLConnection methods are used, so a
        // URLConnection target that is not HTTP fails here.
        URLConnection connection = (HttpURLConnection) this.target;
        // A null token result passes the cast and fails at getToken.
        InstallationTokenResult tokenResult = (InstallationTokenResult) obj;
        // Sets, rather than adds, the header: an earlier value under the same name is replaced.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.getToken());
        // Returns the task from Tasks.forResult(null) right after the header is set, without waiting on
        // anything else.
        return Tasks.forResult(null);
    }

    /**
     * ListenerSet calls this once per registered listener, each time with the same held list.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The held list itself is passed to onCues of the given Player.Listener; no copy is made here.
        List list = (List) this.target;
        ((Player.Listener) obj).onCues(list);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Kinds 0 to 28 all treat target as a Function1 and hand it the changed value unchanged.
        // Any other kind casts target to MutableLiveData and sets the value on it.
        switch (this.kind) {
            // Each Function1 case casts target before the null check, so a non-Function1 target
            // fails at the cast while a null target passes it and fails at the check.
            case 0: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The changed value is handed on as received, null included, and the function's
                // result is dropped.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                // Cases end in return, so none falls through to the MutableLiveData default.
                return;
            }
            case 2: {
                Function1 callback = (Function1) this.target;
                int initialValue = PlayScreen.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Function1 callback = (Function1) this.target;
                int defaultValue = PlayRetailCodeDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 16: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19: {
                Function1 callback = (Function1) this.target;
                int viewType = TicketsResultOverviewAdapter.SubscriptionTicketViewHolder.viewType;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 20: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 21: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 22: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 23: {
                Function1 callback = (Function1) this.target;
                int defaultCode = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 25: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 27: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 28: {
                // 28 is the highest Function1 kind; kind 29 already takes the MutableLiveData path
                // below.
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Reached for kinds above 28 and all negative kinds, e.g. kind 30 or -1: obj is
            // written to the held MutableLiveData, so its own observers get the value next;
            // setValue is allowed here because LiveData calls onChanged on the main thread.
            default:
                ((MutableLiveData) this.target).setValue(obj);
                return;
        }
    }
}
