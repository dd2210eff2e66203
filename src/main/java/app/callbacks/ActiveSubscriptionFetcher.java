/*
 * Adapts a single object, built from a type code and two stored values, to several unrelated
 * callback interfaces: camera initialization, an event-store database operation, link clicks,
 * response-handler invocation, and RxJava Completable and Single sources. Every method here reads
 * its inputs only from the stored pair and its own argument, so one instance carries no other
 * state between calls. Results reach callers in different ways: by return value (initCamera,
 * apply), by a callback (onLinkClick, invoke), or through an emitter that other code completes.
 */
package app.callbacks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Executor;

import app.cache.SubscriptionRepository;
import app.cache.SubscriptionRepository.CheckActiveSubscriptionJob;
import app.camera2.InitAttempt;
import app.transport.EventStore;

import authentication.AuthenticationApi2;
import authentication.TokenApi;

import futures.FutureSupport;

import app.coroutines.CoroutineBuildersKt;
import app.coroutines.DispatcherPool;

import functions.Function2;

import links.LinkClickListener;

import listeners.ListenerEvents.CaptureSessionState;

import playback.ResponseHandler;

import queries.CursorCheck;

import runtime.Intrinsics;

import scopes.Scopes;

import transportctx.Destination;

/**
 * One class for several callbacks. What first and second hold depends on the method invoked, and a
 * mismatch throws ClassCastException. type only selects the branch in subscribe(SingleEmitter).
 */
public final class ActiveSubscriptionFetcher implements FutureSupport.CompletionListener, EventStore.Operation, CaptureSessionState, io.reactivex.CompletableOnSubscribe, io.reactivex.SingleOnSubscribe, LinkClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Does not initialize anything on the calling thread: it queues an InitAttempt on the core's
     * camera executor, which later completes the given completer, and returns a fixed label string
     * at once.
     */
    @Override
    public final String initCamera(FutureSupport.Completer completer) {
        CameraCore core = (CameraCore) this.first;
        Context context = (Context) this.second;
        Executor executor = core.cameraExecutor;
        // The start time is taken when the attempt is queued, not when it runs, and
        // elapsedRealtime is monotonic, so later changes to the wall clock do not affect it.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new InitAttempt(core, context, executor, completer, elapsedRealtime, 1));
        return "CameraX initInternal";
    }

    public ActiveSubscriptionFetcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Receives the open SQLiteDatabase and answers whether any event is stored for the
     * destination: FALSE if the destination has no context id, otherwise the result of a one-row
     * existence query.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        Destination destination = (Destination) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = EventStore.getContextId(database, destination);
        // The null check skips the query entirely for unknown destinations, and LIMIT 1 stops the
        // query at the first matching event row.
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventStore.readCursor(store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                new CursorCheck(1));
    }

    /**
     * The view is only null-checked. With a null callback the click does nothing; otherwise the
     * callback receives the text view's current text and then the link, in that order.
     */
    @Override
    public final void onLinkClick(View view, String link) {
        Function2 callback = (Function2) this.first;
        TextView textView = (TextView) this.second;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(link, "link");
        if (callback != null) {
            callback.invoke(textView.getText().toString(), link);
        }
    }

    /**
     * Ignores the stored pair and drives the handler through onStart immediately followed by
     * onStop.
     */
    @Override
    public final void invoke(Object obj) {
        ResponseHandler handler = (ResponseHandler) obj;
        handler.onStart();
        handler.onStop();
    }

    /**
     * Hands the emitter to AuthenticationApi2.emit, so completing or failing the Completable is up
     * to that method.
     */
    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        AuthenticationApi2.emit((AuthenticationApi2) this.first, (String) this.second, emitter);
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        int kind = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 4:
                TokenApi.emit((TokenApi) first, (String) second, emitter);
                return;
            // Any type other than 4 takes this branch, so an unexpected code is treated as a
            // subscription check rather than rejected.
            default:
                {
                    SubscriptionRepository repository = (SubscriptionRepository) first;
                    String value = (String) second;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // Returns as soon as the job is launched in a new scope on the default
                    // dispatcher; the job receives the emitter and is responsible for signalling
                    // the Single.
                    CoroutineBuildersKt.launch(Scopes.create(DispatcherPool.defaultDispatcher), null, 0, new CheckActiveSubscriptionJob(repository, value, emitter, null), 3);
                    return;
                }
        }
    }
}
