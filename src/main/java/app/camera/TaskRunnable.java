package app.camera;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.util.Pair;
import android.view.Surface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessaging;

import errors.RequestError;

import events.EventDispatcher;

import futures.FutureSupport;

import app.auth0.login.Auth0LoginFragment;

import navigation.LoginNavigator;


import player.SourceList;

import requests.RequestCallback;

import search.QueryHandler;

import source.MediaSource;

import tasks.CompletionSource;

import transport.PendingEvent;
import transport.TransportManager;

import video.SurfaceTextureView;

// Runs one of several deferred actions, selected by opcode, on the given target and payload.
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int opcode;
    public final Object payload;

    /**
     * The opcode picks the branch in run(). target and payload must have the types that branch
     * casts to, or run() throws a ClassCastException.
     */
    public TaskRunnable(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        LoginNavigator errorHost;
        switch (this.opcode) {
            case 0:
                ((CameraControlImpl) this.target).setCompleter((FutureSupport.Completer) this.payload);
                return;
            case 1:
                QueryHandler queryHandler = (QueryHandler) this.target;
                String str = (String) this.payload;
                Intrinsics.checkNotNullParameter(queryHandler, "this$0");
                Intrinsics.checkNotNullParameter(str, "$query");
                throw null;
            case 2:
                RequestCallback requestCallback = (RequestCallback) this.target;
                RequestError requestError = (RequestError) this.payload;
                Intrinsics.checkNotNullParameter(requestCallback, "$callback");
                Intrinsics.checkNotNullParameter(requestError, "$uError");
                requestCallback.onFailure(requestError);
                return;
            case 3:
                SourceList.EventForwarder eventForwarder = (SourceList.EventForwarder) this.target;
                Pair pair = (Pair) this.payload;
                // pair must hold an Integer first and a MediaSource.PeriodId second.
                eventForwarder.owner.listener.onEvent((Integer) pair.first, (MediaSource.PeriodId) pair.second);
                return;
            case 4:
                EventDispatcher.Entry entry = (EventDispatcher.Entry) this.target;
                ((EventDispatcher) this.payload).dispatch(entry.key, entry.value);
                return;
            case 5:
                SurfaceTextureView surfaceView = (SurfaceTextureView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                SurfaceTexture previousTexture = surfaceView.surfaceTexture;
                Surface previousSurface = surfaceView.surface;
                // The new surface is built on the incoming texture and installed before the
                // listeners hear of it.
                Surface newSurface = new Surface(surfaceTexture);
                surfaceView.surfaceTexture = surfaceTexture;
                surfaceView.surface = newSurface;
                // Listeners are told about the new surface before the old texture and surface are
                // released.
                for (SurfaceTextureView.SurfaceListener listener : surfaceView.listeners) {
                    listener.onSurfaceChanged(newSurface);
                }
                // The old texture and surface are null on the first swap, so there is nothing to
                // release then.
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                    return;
                }
                return;
            case 6:
                FirebaseMessaging.d((FirebaseMessaging) this.target, (CompletionSource) this.payload);
                return;
            case 7:
                TransportManager transportManager = (TransportManager) this.target;
                PendingEvent pendingEvent = (PendingEvent) this.payload;
                // getClass() here only forces a null check on the manager.
                transportManager.getClass();
                transportManager.send(pendingEvent.event, pendingEvent.state);
                return;
            default:
                // This branch handles every opcode not listed above, including any value above 7
                // and any negative value.
                Fragment auth0LoginFragment = (Auth0LoginFragment) this.target;
                nl.jalsatra.android.core.error.Error error = (nl.jalsatra.android.core.error.Error) this.payload;
                Intrinsics.checkNotNullParameter(auth0LoginFragment, "this$0");
                FragmentActivity activity = auth0LoginFragment.getActivity();
                // The error is forwarded only when the hosting activity implements LoginNavigator. A
                // detached fragment returns a null activity, so its error is dropped too.
                if (activity instanceof LoginNavigator) {
                    errorHost = (LoginNavigator) activity;
                } else {
                    errorHost = null;
                }
                if (errorHost != null) {
                    // The error reaches the host as the "error" extra of an otherwise empty
                    // intent.
                    Intent intent = new Intent().putExtra("error", error);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent().putExtra(\"error\", error)");
                    errorHost.onLoginResult(intent);
                    return;
                }
                return;
        }
    }
}
