package app.dispatch2;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.core.util.Preconditions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.barcode.ReadBarcodeActivity;
import app.tickets.carousel.TicketsResultOverviewAdapter;
import app.play.PlayScreen;

import androidx.camera.camera2.internal.Camera2RequestProcessor;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.SessionProcessorSurface;

import com.braze.models.cards.ICardListener;
import com.braze.ui.feed.view.BaseFeedCardView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.home.BaseHomeActivity;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;
import nl.jalsatra.android.review.ReviewViewModel;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;
import nl.jalsatra.android.user.account.AccountFragment;

import od.d0_2;

import org.json.JSONArray;
import org.json.JSONException;


// Shared callback holder; kind selects the behavior for the target.
public final class ListObserverAdapter implements Observer, Function, ICardListener, ListenerSet.Event, Continuation, OnFailureListener, SuccessContinuation, ActivityResultCallback {
    /**
     * kind picks the branch in onActivityResult, d and onChanged, and fixes what target must be.
     * The same number means different things per method: under onChanged kind 7 expects a
     * Function1, under onActivityResult a BaseHomeActivity. So one instance only serves the
     * methods whose casts match its target, and a mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call. apply needs a ProcessingCaptureSession, b a RemoteConfigManager, g an
     * HttpURLConnection, onCardUpdate a BaseFeedCardView and invoke a List, whatever kind is.
     */
    public final Object target;

    public ListObserverAdapter(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    /**
     * Moves the session from state 2 to state 3, then replays a pending config and a single held
     * request. Always returns null.
     */
    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        ProcessingCaptureSession session = (ProcessingCaptureSession) this.target;
        CaptureSession config = session.mCaptureSession;
        ProcessingCaptureSession.ProcessorState state = session.mProcessorState;
        // valid ends up true only for state SESSION_INITIALIZED; it goes to Preconditions.checkArgument together with a message naming
        // the state.
        boolean valid = true;
        if (state != ProcessingCaptureSession.ProcessorState.SESSION_INITIALIZED) {
            valid = false;
        }
        Preconditions.checkArgument(valid, "Invalid state state:" + state);
        List<DeferrableSurface> surfaces = session.mProcessorSessionConfig.getSurfaces();
        ArrayList processorSurfaces = new ArrayList<>();
        // Each surface is checked as SessionProcessorSurface and then cast. A surface of another type still reaches
        // the cast, which throws ClassCastException if Preconditions.checkArgument returned.
        for (DeferrableSurface surface : surfaces) {
            Preconditions.checkArgument(surface instanceof SessionProcessorSurface, "Surface must be SessionProcessorSurface");
            processorSurfaces.add((SessionProcessorSurface) surface);
        }
        new Camera2RequestProcessor(config, processorSurfaces);
        session.mSessionProcessor.onCaptureSessionStart();
        // State becomes ON_CAPTURE_SESSION_STARTED only after session.mSessionProcessor.onCaptureSessionStart() returns, so if that call throws the session
        // keeps its prior state.
        session.mProcessorState = ProcessingCaptureSession.ProcessorState.ON_CAPTURE_SESSION_STARTED;
        SessionConfig pendingConfig = session.mSessionConfig;
        // A null pending config is skipped; otherwise it goes to session.setSessionConfig only after the state is
        // ON_CAPTURE_SESSION_STARTED.
        if (pendingConfig != null) {
            session.setSessionConfig(pendingConfig);
        }
        if (session.mPendingCaptureConfigs != null) {
            // mPendingCaptureConfigs is wrapped in a one-element fixed-size list and nulled before session.issueCaptureRequests runs. A
            // request that issueCaptureRequests itself stores in mPendingCaptureConfigs therefore survives, and the held one is passed on
            // only once.
            List<CaptureConfig> requests = Arrays.asList(new CaptureConfig[]{session.mPendingCaptureConfigs});
            session.mPendingCaptureConfigs = null;
            session.issueCaptureRequests(requests);
        }
        return null;
    }

    /**
     * Forwards the failure to the static RemoteConfigManager.b with target as its first argument,
     * so target must be a RemoteConfigManager.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // kind 7 treats target as BaseHomeActivity. Every other kind, including the ones onChanged
        // uses for callbacks, treats it as ReadBarcodeActivity.
        switch (this.kind) {
            case 7:
                BaseHomeActivity baseHomeActivity = (BaseHomeActivity) this.target;
                ActivityResult homeResult = (ActivityResult) obj;
                int none = BaseHomeActivity.NONE;
                Intrinsics.checkNotNullParameter(baseHomeActivity, "this$0");
                // Only result code 42100 calls incrementEventCount; any other code returns with no
                // effect.
                if (homeResult.getResultCode() == 42100) {
                    ((ReviewViewModel) baseHomeActivity.getReviewViewModel().getValue()).incrementEventCount();
                    return;
                }
                return;
            default:
                ReadBarcodeActivity readBarcodeActivity = (ReadBarcodeActivity) this.target;
                ActivityResult barcodeResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(readBarcodeActivity, "this$0");
                // On 42100 isSubmitting gets TRUE before errorMessage gets null; any other code leaves
                // both untouched.
                if (barcodeResult.getResultCode() == 42100) {
                    ReadBarcodeViewModel viewModel = readBarcodeActivity.getViewModel();
                    viewModel.isSubmitting().setValue(Boolean.TRUE);
                    viewModel.getErrorMessage().setValue(null);
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // kind 3 handles the report task; every other kind runs the remote-config branch.
        switch (this.kind) {
            case 3:
                boolean successful = task.isSuccessful();
                c0.i_2 logger = c0.i_2.i;
                if (successful) {
                    d0_2 report = (d0_2) task.getResult();
                    logger.p("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null);
                    File file = report.b();
                    // A failed delete is only logged. The branch still returns TRUE, so the file
                    // can remain on disk after a reported success.
                    if (file.delete()) {
                        logger.p("Deleted report file: " + file.getPath(), null);
                    } else {
                        logger.s("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                } else {
                    // The exception from task.getException() goes into the log, and FALSE is returned without
                    // touching the file.
                    logger.s("Crashlytics report could not be enqueued to DataTransport", task.getException());
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                bf.d_2 remoteConfig = (bf.d_2) this.target;
                // When task.isSuccessful() is false nothing is changed and FALSE is returned.
                if (!task.isSuccessful()) {
                    return Boolean.FALSE;
                }
                cf.e_2 activatedConfigs = remoteConfig.c;
                // Only the assignment of c happens under the monitor of activatedConfigs; b.a()
                // runs after the lock is released.
                synchronized (activatedConfigs) {
                    activatedConfigs.c = Tasks.forResult(null);
                }
                activatedConfigs.b.a();
                if (task.getResult() != null) {
                    JSONArray abtExperiments = ((com.google.firebase.remoteconfig.internal.b_2) task.getResult()).d;
                    com.google.firebase.abt.FirebaseABTesting experimentManager = remoteConfig.a;
                    // A null experiment manager skips the update but still returns TRUE.
                    if (experimentManager != null) {
                        // Parse and update failures are logged and swallowed; neither changes the
                        // TRUE result.
                        try {
                            experimentManager.replaceAllExperiments(bf.d_2.d(abtExperiments));
                        } catch (JSONException e) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                        } catch (com.google.firebase.abt.AbtException updateError) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", updateError);
                        }
                    }
                } else {
                    // A null task result is logged as an error. The value assigned to c above
                    // stays, and TRUE is still returned.
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                }
                return Boolean.TRUE;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // target must be an HttpURLConnection. The header has to be set before it connects, since
        // setRequestProperty throws IllegalStateException on a connected URLConnection.
        URLConnection connection = (HttpURLConnection) this.target;
        InstallationTokenResult tokenResult = (InstallationTokenResult) obj;
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.getToken());
        // Returns the task from Tasks.forResult(null) right after the header is set, without waiting on
        // anything else.
        return Tasks.forResult(null);
    }

    @Override // com.braze.models.cards.ICardListener
    public void onCardUpdate() {
        BaseFeedCardView.b((BaseFeedCardView) this.target);
    }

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
            case 0: {
                Function1 callback = (Function1) this.target;
                // The constructor does not check target, so a null callback is only caught here,
                // when the first value arrives; Intrinsics throws before invoke.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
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
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default:
                ((MutableLiveData) this.target).setValue(obj);
                return;
        }
    }
}
