package app.dispatch2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import camera.CapturePipeline;
import camera.PreCaptureCallback;
import camera.RequestControl;

import cameraerrors.CameraStateException;

import capture.RequestConfig;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import concurrent.PendingFuture;

import app.camera.CameraControlImpl;
import app.camera.TaskRunnable;

import deposit.DepositActivity;
import app.ui.DepositException;
import app.ui.OrderCreateErrorHandler;
import app.ui.OrderCreatedHandler;
import app.ui.OrderPriceHandler;
import deposit.VerifyErrorHandler;
import deposit.VerifyResultMapper;

import drm.DrmEventDispatcher;

import encoding.EncodingFailure;

import app.error.ErrorMapper;

import executors.CameraExecutors;


import formats.Encoding;

import futures.FutureSupport;

import futureutils.FutureChains;

import imaging.ExifData;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.EventAction;
import listeners.ListenerList;

import logging.Logging;

import nl.delotto.luckyday.R;
import nl.jalsatra.android.core.api.payment.Transaction;
import nl.jalsatra.android.core.api.productorder.ProductOrder;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.home.BaseHomeActivity;
import nl.jalsatra.android.payment.DepositViewModel;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity;
import nl.jalsatra.android.user.account.AccountFragment;
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import options.RequestOptions;

import persistence.EventStore;

import player.PlaybackState;
import player.PlayerApi;
import player.PlayerEngine;

import app.play.PlayScreen;


import app.profile2.ProfilePhotoFragment;

import app.cache.BaseCache;
import repository.FunctionAdapter;
import app.cache.ProductOrderRepository;

import responses.BatchResponse;

import drawcalendar.ResultFragment;


import app.mapping.LiveDataTransforms;




import tasks.PendingTask;
import tasks.SuccessStep;

import app.tickets.TicketsScreen;

import transport.TransportBackend;

// Shared callback object; caseId selects which of the bundled behaviours runs.
public final class DrawObserverAdapter implements
        Observer,
        FutureSupport.CompletionListener,
        EventStore.Transform,
        ListenerList.Event,
        EventAction,
        SuccessStep,
        ActivityResultCallback,
        EventListener.Factory {

    /**
     * caseId picks the branch in every multi-case method below, and the same number means
     * different things per method (4 is the HTTP upload in apply but a plain forward in
     * onChanged). target is cast to the type that branch expects, so a mismatched pair fails with
     * ClassCastException only when the callback fires.
     */
    public final int caseId;
    public final Object target;

    public DrawObserverAdapter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Every branch returns a fixed label for the operation; only the default branch adds something
     * variable, the future's toString.
     */
    @Override
    public final String attachCompleter(FutureSupport.Completer aeCompleter) {
        switch (caseId) {
            case 0: {
                CapturePipeline.PreCaptureTask task = (CapturePipeline.PreCaptureTask) target;
                RequestControl requestControl = task.cameraControl.requestControl;
                // When the control is inactive the completer fails at once and nothing is
                // submitted, but preCaptureTriggered is still set below on both paths.
                if (!requestControl.active) {
                    aeCompleter.setException(new CameraStateException("Camera is not active."));
                } else {
                    RequestConfig.Builder configBuilder = new RequestConfig.Builder();
                    configBuilder.template = requestControl.template;
                    // Submitted as a repeating request, so the trigger option rides on the
                    // repeating stream rather than a single capture.
                    configBuilder.repeating = true;
                    RequestOptions.Builder optionsBuilder = new RequestOptions.Builder();
                    // 1 is CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START.
                    optionsBuilder.setOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                    configBuilder.addOptions(optionsBuilder.build());
                    // The completer is handed to PreCaptureCallback; this method never completes
                    // it on the active path.
                    configBuilder.addCallback(new PreCaptureCallback(aeCompleter));
                    requestControl.submitter.submit(Collections.singletonList(configBuilder.build()));
                }
                task.state.preCaptureTriggered = true;
                return "AePreCapture";
            }
            case 1:
                ((CapturePipeline.ResultWaiter) target).completer = aeCompleter;
                return "waitFor3AResult";
            case 2: {
                CameraControlImpl cameraControlImpl = (CameraControlImpl) target;
                // getClass() serves as a null check: a null target throws NullPointerException
                // before the task is queued.
                cameraControlImpl.getClass();
                TaskRunnable taskRunnable = new TaskRunnable(0, cameraControlImpl, aeCompleter);
                cameraControlImpl.executor.execute(taskRunnable);
                return "clearCaptureRequestOptions";
            }
            default: {
                PendingFuture pendingFuture = (PendingFuture) target;
                // The completer follows pendingFuture's outcome; the returned label records that
                // cancellation is not propagated.
                FutureChains.propagate(false, pendingFuture, aeCompleter, CameraExecutors.directExecutor());
                return "nonCancellationPropagating[" + pendingFuture + "]";
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // accept ignores caseId, so target must be an Exception for every instance that reaches
        // this method.
        Exception error = (Exception) target;
        ((DrmEventDispatcher.Listener) obj).onError(error);
    }

    /**
     * caseId 4 performs the HTTP upload; every other id groups cursor rows into a map. Any
     * Throwable, checked ones included, is rethrown unchecked through sneakyThrow.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (caseId) {
                case 4: {
                    TransportBackend backend = (TransportBackend) target;
                    TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) obj;
                    // Null check on backend, as above.
                    backend.getClass();
                    URL url = request.url;
                    String string = request.apiKey;
                    String str = "CctTransportBackend";
                    String tag = Logging.tag(str);
                    // Level 4 is Log.INFO; the message is built only when that level is enabled
                    // for the tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", new Object[]{url}));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically; 301, 302 and 307 are handed back
                    // with their Location so the caller decides.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent",
                            String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
                    // The body is written through a GZIPOutputStream, so this header must stay in
                    // step with that stream.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is sent only when a key is present.
                    if (string != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", string);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                backend.dataEncoder.encode(request.body,
                                        new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable th) {
                                // Hand-written try-with-resources: a failure while closing is
                                // attached as suppressed to the original error, which is then
                                // rethrown.
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable suppressed) {
                                    th.addSuppressed(suppressed);
                                }
                                throw th;
                            }
                            // Closing the gzip stream writes its trailer and closes the
                            // connection's output stream; this has to finish before
                            // getResponseCode sends the request.
                            gZIPOutputStream.close();
                        } catch (Throwable th) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable suppressed) {
                                    th.addSuppressed(suppressed);
                                }
                            }
                            throw th;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException iOException) {
                        Logging.error(str, "Couldn't open connection, returning with 500", iOException);
                        return new TransportBackend.HttpResponse(500, null, 0);
                    } catch (EncodingFailure | IOException e) {
                        Logging.error(str, "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.HttpResponse(400, null, 0);
                    }
                    // Only the write phase is mapped to status codes; an IOException from here on
                    // escapes through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer valueOf = Integer.valueOf(responseCode);
                    String statusTag = Logging.tag(str);
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", new Object[]{valueOf}));
                    }
                    Logging.debug(str, "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.debug(str, "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only these three codes count as redirects; 303 and 308 fall through to the
                    // non-200 branch. A missing Location header makes new URL(null) throw
                    // MalformedURLException, which escapes through the outer catch.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new TransportBackend.HttpResponse(responseCode,
                                new URL(httpURLConnection.getHeaderField("Location")), 0);
                    }
                    // Any other non-200 code is returned without reading the body, with waitMillis
                    // 0.
                    if (responseCode != 200) {
                        return new TransportBackend.HttpResponse(responseCode, null, 0);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    try {
                        // The body is decompressed only when the server reports gzip; otherwise
                        // the raw stream is parsed.
                        InputStream inputStream2 =
                                "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream)
                                        : inputStream;
                        try {
                            // Of the parsed batch response only waitMillis is kept. A parse
                            // failure is rethrown after both streams are closed.
                            TransportBackend.HttpResponse response = new TransportBackend.HttpResponse(responseCode, null,
                                    BatchResponse.parse(new BufferedReader(new InputStreamReader(inputStream2))).waitMillis);
                            // The wrapper is closed before the raw stream; closing the
                            // GZIPInputStream already closes the stream it wraps, so the second
                            // close has nothing left to do.
                            if (inputStream2 != null) {
                                inputStream2.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        } catch (Throwable th) {
                            if (inputStream2 != null) {
                                try {
                                    inputStream2.close();
                                } catch (Throwable suppressed) {
                                    th.addSuppressed(suppressed);
                                }
                            }
                            throw th;
                        }
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable suppressed) {
                                th.addSuppressed(suppressed);
                            }
                        }
                        throw th;
                    }
                }
                // Groups rows by event id into the caller's map, which is changed in place; the
                // return value is always null. An empty cursor leaves the map unchanged.
                default: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        // Column 0 must hold the event id as a long; columns 1 and 2 feed
                        // Metadata. A set is created the first time an id is seen.
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(eventId));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(eventId), set);
                        }
                        set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword is there only so the compiler accepts
            // this path.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // caseId 10 serves TicketsScreen; any other id serves ProfilePhotoFragment.
        switch (this.caseId) {
            case 10: {
                TicketsScreen this$0 = (TicketsScreen) target;
                ActivityResult it = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this$0,
                        "this$0");
                // Only when it.getResultCode() equals 42100 is the screen refreshed; every other value is
                // ignored.
                if (it.getResultCode() == 42100) {
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    this$0.refresh(requireContext);
                    return;
                }
                return;
            }
            default: {
                ProfilePhotoFragment this$0 = (ProfilePhotoFragment) target;
                ActivityResult it2 =
                        (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this$0,
                        "this$0");
                // -1 is the value of Activity.RESULT_OK; any other value does nothing.
                if (it2.getResultCode() == -1) {
                    Intent resultIntent = it2.getData();
                    // Execution continues after this error is shown, so the null-uri check below
                    // also reports for a null intent.
                    if (resultIntent == null) {
                        BaseProfilePhotoViewModel profileViewModel = this$0.getProfileViewModel();
                        String string = this$0.getString(R.string.profile_picture_error_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.profile_picture_error_title)");
                        String string2 = this$0.getString(R.string.profile_picture_error_message);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.profile_picture_error_message)");
                        BaseProfilePhotoViewModel.showUnknownError(profileViewModel, string, string2);
                    }
                    try {
                        Uri uri = (resultIntent != null ? resultIntent.getData() : null) == null ? null : resultIntent.getData();
                        if (uri == null) {
                            BaseProfilePhotoViewModel profileViewModel2 = this$0.getProfileViewModel();
                            String string3 = this$0.getString(R.string.profile_picture_error_title);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.profile_picture_error_title)");
                            String string4 = this$0.getString(R.string.profile_picture_error_message);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.profile_picture_error_message)");
                            BaseProfilePhotoViewModel.showUnknownError(profileViewModel2, string3, string4);
                            return;
                        }
                        Context context;
                        ContentResolver contentResolver;
                        // The content URI is opened once here for decoding. decodeStream consumes
                        // this stream, so a second stream is opened below for EXIF.
                        InputStream inputStream = (resultIntent != null ? resultIntent.getData() : null) != null
                                && (context = this$0.getContext()) != null
                                && (contentResolver = context.getContentResolver()) != null
                                ? contentResolver.openInputStream(uri) : null;

                        // A null stream, including a fragment with no context, shows the generic
                        // error and stops.
                        if (inputStream == null) {
                            BaseProfilePhotoViewModel profileViewModel3 = this$0.getProfileViewModel();
                            String string5 = this$0.getString(R.string.profile_picture_error_title);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.profile_picture_error_title)");
                            String string6 = this$0.getString(R.string.profile_picture_error_message);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.profile_picture_error_message)");
                            BaseProfilePhotoViewModel.showUnknownError(profileViewModel3, string5, string6);
                            return;
                        }
                        // decodeStream returns null for data it cannot decode; that case shows the
                        // generic error below.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        if (bitmap != null) {
                            InputStream photoStream = null;
                            Context context2;
                            ContentResolver contentResolver2;
                            // Second stream over the same URI, read only for EXIF data.
                            if ((resultIntent == null ? null : resultIntent.getData()) != null
                                    && (context2 = this$0.getContext()) != null
                                    && (contentResolver2 = context2.getContentResolver()) != null) {
                                photoStream = contentResolver2.openInputStream(uri);
                            }

                            if (photoStream == null) {
                                BaseProfilePhotoViewModel profileViewModel4 = this$0.getProfileViewModel();
                                String string7 = this$0.getString(R.string.profile_picture_error_title);
                                Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.profile_picture_error_title)");
                                String string8 = this$0.getString(R.string.profile_picture_error_message);
                                Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.profile_picture_error_message)");
                                BaseProfilePhotoViewModel.showUnknownError(profileViewModel4, string7, string8);
                                return;
                            }
                            BaseProfilePhotoViewModel photoViewModel = this$0.getProfileViewModel();
                            photoViewModel.getClass();
                            photoViewModel.imageService.getClass();
                            ExifData exifData = new ExifData();
                            // The EXIF data is read first and passed to processPhoto together with
                            // the bitmap.
                            exifData.read(photoStream);
                            photoViewModel.processPhoto(bitmap, exifData);
                            photoStream.close();
                            return;
                        }
                        BaseProfilePhotoViewModel profileViewModel5 = this$0.getProfileViewModel();
                        String string9 = this$0.getString(R.string.profile_picture_error_title);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.profile_picture_error_title)");
                        String string10 = this$0.getString(R.string.profile_picture_error_message);
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.profile_picture_error_message)");
                        BaseProfilePhotoViewModel.showUnknownError(profileViewModel5, string9, string10);
                    } catch (Exception e) {
                        BaseProfilePhotoViewModel profileViewModel6 = this$0.getProfileViewModel();
                        String string11 = this$0.getString(R.string.profile_picture_error_title);
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.profile_picture_error_title)");
                        String string12 = this$0.getString(R.string.profile_picture_error_message);
                        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.profile_picture_error_message)");
                        profileViewModel6.reportError(string11, string12, e);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final EventListener create(Call call) {
        return Util.b((EventListener) target, call);
    }

    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 28 all pass the value unchanged to the Function1 in target; the static field
        // read in some of them does not affect the result. Any id above 28 runs the deposit return
        // handling in default.
        switch (this.caseId) {
            case 0: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                int i10 = BaseHomeActivity.NONE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                int i12 = PlayScreen.INITIAL_VALUE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                int i16 = ResultFragment.requestCode;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                int i20 = PlayRetailCodeDetailActivity.DEFAULT_VALUE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 22: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 25: {
                int i28 = AccountFragment.DEFAULT_CODE;
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 27: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 28: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                DepositActivity this$0 = (DepositActivity) target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0,
                        "this$0");
                // Only an explicit FALSE stops processing; null goes through, because
                // areEqual(null, FALSE) is false.
                if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    Uri data = this$0.getIntent().getData();
                    // Both the "id" query parameter and the last path segment are required; if
                    // either is missing nothing happens.
                    String queryParameter = data != null ? data.getQueryParameter("id") : null;
                    Uri data2 = this$0.getIntent().getData();
                    String lastPathSegment = data2 != null ? data2.getLastPathSegment() : null;
                    if (queryParameter != null && lastPathSegment != null) {
                        DepositViewModel depositViewModel = this$0.getDepositViewModel();
                        depositViewModel.getClass();
                        MutableLiveData<nl.jalsatra.android.core.error.Error> error = depositViewModel.error;
                        // Clears any earlier error before this result is handled.
                        error.setValue(null);
                        MutableLiveData<Transaction> transaction = depositViewModel.transaction;
                        BaseCache baseCache = depositViewModel.walletRepository;
                        baseCache.getClass();
                        Transaction transaction2 = (Transaction) baseCache.get("payment_transaction", Transaction.class);
                        Transaction selected = null;
                        // The cached transaction is used only if its id matches the "id"
                        // parameter. Otherwise null is posted and nothing further runs.
                        if (Intrinsics.areEqual(transaction2 != null ? transaction2.getId() : null, queryParameter)) {
                            selected = transaction2;
                        }
                        transaction.setValue(selected);
                        Transaction value = transaction.getValue();
                        if (value != null) {
                            depositViewModel.productOrder = value.getProductOrder();
                            ArrayList<Integer> allowedDepositAmounts = depositViewModel.depositOptions.getValue();
                            if (allowedDepositAmounts != null) {
                                // indexOf returns -1 when the amount is not one of the offered
                                // options, and selectOption then receives -1.
                                depositViewModel.selectOption(allowedDepositAmounts.indexOf(Integer.valueOf(value.getAmount())));
                            }
                            boolean isError = Intrinsics.areEqual(lastPathSegment, "error");
                            // "error" and "reject" both post the payment error. Neither is
                            // "success", so both also go on to the validate-and-verify branch
                            // below.
                            if (isError ? true : Intrinsics.areEqual(lastPathSegment, "reject")) {
                                ErrorMapper errorMapper = depositViewModel.getErrorMapper();
                                errorMapper.getClass();
                                DepositException depositException = new DepositException(lastPathSegment);
                                Context context = errorMapper.getContext();
                                String string = context.getString(R.string.deposit_payment_status_error_message);
                                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…ent_status_error_message)");
                                String string2 = context.getString(R.string.deposit_payment_status_error_title);
                                nl.jalsatra.android.core.error.Error paymentError =
                                        new nl.jalsatra.android.core.error.Error(depositException, string, string2);
                                errorMapper.logError(paymentError);
                                error.setValue(paymentError);
                            }
                            // Any segment other than "success" (including "error", "reject" and
                            // unknown values) takes the validate-and-verify path.
                            boolean isSuccess = Intrinsics.areEqual(lastPathSegment, "success");
                            ProductOrderRepository repository = depositViewModel.productOrderRepository;
                            CompositeDisposable compositeDisposable = depositViewModel.compositeDisposable;
                            if (isSuccess) {
                                ProductOrder productOrder = value.getProductOrder();
                                if (productOrder != null) {
                                    depositViewModel.productOrder = productOrder;
                                    String token = repository.tokenStore.getToken();
                                    // Throws NullPointerException when no token is stored, before
                                    // any purchase call is made.
                                    Intrinsics.checkNotNull(token);
                                    compositeDisposable.add(
                                            io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                                                    LiveDataTransforms.observeOnMainThreadSingle(
                                                            repository.api.purchase(token, queryParameter, productOrder)),
                                                    new OrderCreateErrorHandler(depositViewModel),
                                                    new OrderCreatedHandler(depositViewModel, queryParameter, productOrder)));
                                } else {
                                    MutableLiveData<OrderStatus> orderStatus = depositViewModel.orderStatus;
                                    // Without a product order the payment counts as a balance
                                    // top-up; walletBalance is narrowed to int here.
                                    OrderStatus.BalanceUpdated balanceUpdated = new OrderStatus.BalanceUpdated(value.getAmount(), (int) depositViewModel.walletBalance);
                                    orderStatus.setValue(balanceUpdated);
                                }
                            } else {
                                depositViewModel.validateAmount(value.getAmount());
                                ProductOrder productOrder2 = depositViewModel.productOrder;
                                // Verification runs only if a product order was set earlier; the
                                // transaction assigned above may have set it to null.
                                if (productOrder2 != null) {
                                    io.reactivex.Single verify = repository.verifyProductOrder(productOrder2);
                                    VerifyResultMapper resultMapper = VerifyResultMapper.INSTANCE;
                                    FunctionAdapter mapperFunction = new FunctionAdapter(2, resultMapper);
                                    compositeDisposable.add(
                                            io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                                                    new io.reactivex.internal.operators.single.SingleDoOnError<>(verify, mapperFunction),
                                                    new VerifyErrorHandler(depositViewModel),
                                                    new OrderPriceHandler(depositViewModel)));
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final PendingTask then(Object obj) {
        return FirebaseMessaging.c((String) target, (TopicsSubscriber) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // caseId 6 reports a track change from the PlaybackState in target; any other id reports
        // the engine's current media metadata.
        switch (this.caseId) {
            case 6: {
                PlaybackState playbackState = (PlaybackState) target;
                PlayerApi.Listener listener = (PlayerApi.Listener) obj;
                listener.onTracksChanged(playbackState.selection.tracks);
                return;
            }
            default: {
                PlayerEngine.InternalListener internalListener = (PlayerEngine.InternalListener) target;
                ((PlayerApi.Listener) obj).onMetadataChanged(internalListener.this$0.mediaMetadata);
                return;
            }
        }
    }

    // Rethrows checked exceptions from apply without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
