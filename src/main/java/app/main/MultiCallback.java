package app.main;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.perf.config.RemoteConfigManager;

import capture.CaptureFailure;
import crashlytics.NativeComponent;
import crashlytics.NativeComponentProxy;
import futures.FutureAdapter;
import inject.Deferred;
import inject.Provider;
import interop.CameraControlInterop;
import logging.AppLogger;
import metadata.Metadata;
import navigation.RetailNavigation;
import permission.PermissionScreen;
import playback.ListenerSet;
import player.MediaMetadata;
import player.PlaybackInfo;
import player.Player;
import preview.TextureViewRenderer;
import scheduling.TransportJob;
import stream.StreamSource;
import synchronization.Guard;
import tasks.OnSuccessListener;
import torch.TorchCallback;

import nl.jalsatra.android.scan.reader.ScanTicketActivity;
import nl.jalsatra.android.user.login.failed.LoginFailedActivity;

// One callback object for several interfaces; "type" picks which body runs.
public final class MultiCallback
    implements FutureAdapter.Resolver, Guard.CriticalSection, ListenerSet.Event, Deferred.DeferredHandler,
        OnSuccessListener, io.reactivex.SingleOnSubscribe, ActivityResultCallback
{

    @Override
    public final String describe(FutureAdapter.Completer completer)
    {
        // Each case hands the completer to a different owner and returns a label for the future;
        // the label has no effect on the outcome.
        switch (type)
        {
        case 0:
        {
            // The completer is resolved later by the task on the manager's executor, not here.
            CaptureSessionManager manager = (CaptureSessionManager)payload;
            SessionTask task = new SessionTask(0, manager, completer);
            manager.executor.execute(task);
            return "updateSessionConfigAsync";
        }
        case 1:
            ((TorchCallback)payload).cameraControl.torchControl.enableTorch(completer, true);
            return "TorchOn";
        case 2:
        {
            StreamingSession session = (StreamingSession)payload;
            // The session keeps the completer and resolves it once streaming starts, so a later
            // call overwrites the earlier one.
            session.startStreamingCompleter = completer;
            return "StartStreamingFuture[session=" + session + "]";
        }
        case 3:
        {
            CameraControlInterop interop = (CameraControlInterop)payload;
            // The request task runs on the interop executor, so this method returns before the
            // options are applied.
            RequestTask task = new RequestTask(1, interop, completer);
            interop.executor.execute(task);
            return "addCaptureRequestOptions";
        }
        default:
            ((TextureViewRenderer)payload).nextFrameCompleter.set(completer);
            return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public final Object execute()
    {
        ((TransportJob)payload).store.clear();
        return null;
    }

    @Override
    public final void invoke(Object obj)
    {
        // Type 6 and 7 carry a single field of player state; every other type forwards metadata.
        switch (type)
        {
        case 6:
        {
            PlaybackInfo info = (PlaybackInfo)payload;
            Player.Listener listener = (Player.Listener)obj;
            listener.onPlaybackSuppressionReasonChanged(info.suppressionReason);
            return;
        }
        case 7:
        {
            MediaMetadata mediaMetadata = (MediaMetadata)payload;
            Player.Listener listener = (Player.Listener)obj;
            listener.onMediaMetadataChanged(mediaMetadata);
            return;
        }
        default:
        {
            Metadata metadata = (Metadata)payload;
            ((Player.Listener)obj).onMetadata(metadata);
            return;
        }
        }
    }

    @Override
    public final void handle(Provider provider)
    {
        NativeComponentProxy proxy = (NativeComponentProxy)payload;
        // Runs when the deferred provider resolves, which may happen after startup.
        CaptureFailure.LOGGER.log("Crashlytics native component now available.", null);
        NativeComponent component = (NativeComponent)provider.get();
        // Storing the component makes it visible to later users of the proxy.
        proxy.component.set(component);
    }

    @Override
    public final void onActivityResult(Object obj)
    {
        switch (type)
        {
        case 13:
        {
            RetailNavigation navigation = (RetailNavigation)payload;
            ActivityResult result = (ActivityResult)obj;
            // Two result codes are handled; any other code, including cancel, is ignored and the
            // activity stays open.
            if (result.getResultCode() == 42100)
            {
                navigation.startActivity(ScanTicketActivity.IntentFactory.createIntent(navigation));
                // The screen is finished so back navigation does not return to it after the
                // scanner opens.
                navigation.finish();
            }
            if (result.getResultCode() == 42101)
            {
                AppLogger.Sink sink = AppLogger.DEFAULT;
                Intent data = result.getData();
                // Extras are logged as "null" when the result carries no intent.
                sink.log("Log in FAILED! data is " + String.valueOf(data != null ? data.getExtras() : null));
                // The failure screen is shown only while the simplified tickets feature is
                // enabled.
                if (!navigation.getViewModel().configRepository.getConfig().getFeatures().getMyTicketsSimplifiedFeature().getDisabled())
                {
                    navigation.startActivity(new Intent(navigation, LoginFailedActivity.class));
                }
            }
            return;
        }
        default:
        {
            PermissionScreen screen = (PermissionScreen)payload;
            Boolean granted = (Boolean)obj;
            // Unboxing fails with an exception if the result is null; on denial nothing happens.
            if (granted)
            {
                screen.onPermissionGranted();
            }
            return;
        }
        }
    }

    @Override
    public final void onSuccess(Object obj)
    {
        // Forwards the boolean result to the config manager.
        RemoteConfigManager.a((RemoteConfigManager)payload, (Boolean)obj);
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter)
    {
        // Pushes values into the emitter for each subscriber.
        StreamSource.emit((StreamSource)payload, emitter);
    }

    public final int type;
    public final Object payload;

    public MultiCallback(Object payload, int type)
    {
        this.type = type;
        this.payload = payload;
    }
}
