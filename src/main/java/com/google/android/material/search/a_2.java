/*
 * Adapts one stored target to several callback interfaces at once. The constructor keeps the
 * target in s and an integer in r, and each interface method casts s to the type it expects; a, c
 * and d also switch on r to choose among several jobs. The jobs cover result delivery, camera
 * frame rotation and forwarding, event-store database work, inset-driven padding, a gzipped JSON
 * POST, observer removal and input-method content insertion. A caller must pair the target's
 * runtime type with the method it will invoke, and for a, c and d with the r value as well, or the
 * cast throws ClassCastException.
 */
package com.google.android.material.search;

import actions.DownloadUiState;

import agent.AgentStatus;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;

import auth.AuthError;

import backend.Payload;
import backend.TransportBackend;

import callbacks.ResponseCallback;
import callbacks.ResultHandler;

import camera.ApiClient2;
import camera.Camera1Session;
import camera.Camera2Session;
import camera.SessionHolder;

import codec.PriorityCodec;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.f0_2;
import com.google.android.material.internal.j0_2;
import com.google.android.material.internal.k0_2;

import commands.Command;

import compat.DelegateHolder;

import encoding.EncodingException;

import eventstore.CleanupTask;
import eventstore.EventStore;

import functions.SingleArgFunction;
import functions.TwoArgFunction;

import handlers.ResultCallback;

import input.InputContent;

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
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonObjectWriter;

import metrics.ClientMetrics;

import observers.ObserverRegistry;

import org.mozilla.gecko.media.GeckoHlsPlayer;
import org.webrtc.Logging;
import org.webrtc.VideoFrame$Buffer;
import org.webrtc.VideoSink;

import playback.PlaybackParameters;
import playback.PlayerAction;

import requests.RequestBody;
import requests.ServerResponse;

import app.ui.screen.UiHelpers;

import stats.SessionStats;

import sync.CriticalTask;

import task.MutableState;
import app.task.RegistrationHandle;

import transport.TransportContext;

import app.ui.AiCodingScreens;
import app.ui.ListUtils;

import upload.Uploader;

import views.ContentBuilder;
import views.LegacyContentBuilder;
import views.ViewSupport;
import views.WindowInsetsHolder;

public final class a_2 implements j0_2, ResultCallback, PlayerAction, VideoSink, Command, CriticalTask, AuthError {
    /**
     * Branch selector read only by a, c and d; each of them treats any value it does not list as
     * its default case.
     */
    public final int r;
    /**
     * Target object; its required type depends on which method is called and, for the switching
     * methods, on r.
     */
    public final Object s;

    public a_2(Object obj, int type) {
        this.r = type;
        this.s = obj;
    }

    @Override
    public void a(Object obj) {
        int type = this.r;
        Object target = this.s;
        // Only 10 takes a different path, handing target as a ResponseCallback to the credential
        // provider's static handler; 11, 12, 13 and every other value cast target to ResultHandler
        // and pass obj straight to it.
        switch (type) {
            case 10:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((ResponseCallback) target, obj);
                break;
            case 11: {
                ResultHandler listener = (ResultHandler) target;
                int ignored = HiddenActivity.t;
                listener.invoke(obj);
                break;
            }
            case 12: {
                ResultHandler listener = (ResultHandler) target;
                int ignored = HiddenActivity.t;
                listener.invoke(obj);
                break;
            }
            case 13: {
                ResultHandler listener = (ResultHandler) target;
                int ignored = HiddenActivity.t;
                listener.invoke(obj);
                break;
            }
            default: {
                ResultHandler listener = (ResultHandler) target;
                int ignored = HiddenActivity.t;
                listener.invoke(obj);
                break;
            }
        }
    }

    @Override
    public void b(GeckoHlsPlayer geckoHlsPlayer) {
        // Target must be the PlaybackParameters to push; the player is supplied on each call.
        geckoHlsPlayer.onPlaybackParametersChanged((PlaybackParameters) this.s);
    }

    @Override
    public void c(Payload frame) {
        int type = this.r;
        Object target = this.s;
        boolean mirrored = true;
        // Value 6 expects a legacy Camera session stored directly in s; any other value expects a
        // SessionHolder and uses its Camera2 session. Both branches drop the frame with a log line
        // unless the session state is 1.
        switch (type) {
            case 6:
                Camera1Session camera1Session = (Camera1Session) target;
                Camera.CameraInfo cameraInfo = camera1Session.cameraInfo;
                camera1Session.checkThread();
                if (camera1Session.state != 1) {
                    Logging.b(2, "Camera1Session", "Texture frame captured but camera is no longer running.");
                } else {
                    // The flag flips on the first frame delivered while running, so this block
                    // runs at most once per session.
                    if (!camera1Session.firstFrameReported) {
                        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - camera1Session.startTimeNs);
                        camera1Session.firstFrameReported = true;
                    }
                    // Mirroring is requested only when facing is 1, which android.hardware.Camera
                    // defines as the front camera.
                    VideoFrame$Buffer buffer = UiHelpers.rotateImage((ApiClient2) frame.content, cameraInfo.facing != 1 ? false : mirrored, 0);
                    int displayRotationDegrees = UiHelpers.getDisplayRotationDegrees(camera1Session.context);
                    // Back-facing cameras subtract the display rotation and front-facing ones add
                    // it; the sensor orientation is then added and the sum wrapped to 0..359. For
                    // example, a back camera with orientation 90 on a display at 90 gives (270 +
                    // 90) % 360 = 0, and a front camera with orientation 270 on a display at 90
                    // gives (90 + 270) % 360 = 0.
                    int rotation = ((cameraInfo.facing == 0 ? 360 - displayRotationDegrees : displayRotationDegrees) + cameraInfo.orientation) % 360;
                    long timestamp = frame.time;
                    Payload rotatedFrame = new Payload(buffer, rotation, timestamp);
                    camera1Session.events.onFrameCaptured(camera1Session, rotatedFrame);
                    // This method's reference to the rotated buffer is released right after the
                    // listener returns, so a listener that keeps the frame longer must hold its
                    // own reference.
                    buffer.release();
                }
                break;
            default:
                Camera2Session camera2Session = ((SessionHolder) target).session;
                SessionStats ignored = Camera2Session.stats;
                camera2Session.checkThread();
                if (camera2Session.state != 1) {
                    Logging.b(2, "Camera2Session", "Texture frame captured but camera is no longer running.");
                } else {
                    if (!camera2Session.firstFrameReported) {
                        camera2Session.firstFrameReported = true;
                        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - camera2Session.startTimeNs);
                    }
                    // Unlike the legacy branch, the rotation helper receives the negated sensor
                    // orientation, and mirroring follows the session's frontFacing flag.
                    VideoFrame$Buffer buffer2 = UiHelpers.rotateImage((ApiClient2) frame.content, camera2Session.frontFacing, -camera2Session.orientation);
                    int displayRotationDegrees2 = UiHelpers.getDisplayRotationDegrees(camera2Session.context);
                    // Same formula, with the sign chosen by frontFacing; for example, a back
                    // camera with orientation 90 on a display at 0 gives (360 + 90) % 360 = 90.
                    int rotation2 = ((!camera2Session.frontFacing ? 360 - displayRotationDegrees2 : displayRotationDegrees2) + camera2Session.orientation) % 360;
                    long timestamp2 = frame.time;
                    Payload rotatedFrame2 = new Payload(buffer2, rotation2, timestamp2);
                    camera2Session.events.onFrameCaptured(camera2Session, rotatedFrame2);
                    buffer2.release();
                }
                break;
        }
    }

    @Override
    public Object d() {
        int type = this.r;
        Object target = this.s;
        // Each branch runs its database work between beginTransaction and endTransaction.
        // setTransactionSuccessful is reached only when the work did not throw, so endTransaction
        // in finally rolls back on failure.
        switch (type) {
            case 15: {
                EventStore store = (EventStore) target;
                int ignored = ClientMetrics.loadMarker;
                // A fresh state object and map are built on each call and handed, with the store,
                // to the cursor callback whose result becomes the returned metrics.
                DownloadUiState state = new DownloadUiState();
                state.extra = null;
                state.first = new ArrayList<>();
                state.second = null;
                state.text = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventStore.useCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new org.mozilla.gecko.process.g_2(store, map, state, 5));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 16: {
                EventStore store = (EventStore) target;
                // Cutoff is the current time minus the configured maximum age; for example, a
                // clock at 1,000,000 ms and maxAgeMs 600,000 give 400,000. CleanupTask receives
                // that value inside the store's transaction and returns an Integer count.
                long cutoff = store.clock.getTime() - store.config.maxAgeMs;
                Integer count = (Integer) store.inTransaction(new CleanupTask(store, cutoff));
                return count;
            }
            case 17: {
                EventStore store = (EventStore) ((Uploader) target).eventStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Both statements share one transaction, so clearing the dropped-event rows
                    // and recording the upload time commit together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    // Returning from inside try still runs the finally block, which ends the
                    // transaction after it was marked successful.
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // In this branch target holds the EventStore in first and the scheduler in second.
                DownloadUiState downloadUiState = (DownloadUiState) target;
                SQLiteDatabase database = ((EventStore) downloadUiState.first).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    // DISTINCT with the join yields each transport context that has at least one
                    // event exactly once; column 0 (_id) is selected but not read below.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            AgentStatus builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.priority = PriorityCodec.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // Extras are stored as Base64 text decoded with flag 0 (DEFAULT); a
                            // null column leaves extras null instead of decoding.
                            builder.extras = string == null ? null : Base64.decode(string, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed in its own finally, so it is released before the
                        // transaction ends even when a row fails to build.
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the transaction has ended, so no scheduled work
                // begins while this transaction is open.
                for (Object item : list) {
                    TransportContext context = (TransportContext) item;
                    ((AgentStatus) downloadUiState.second).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public WindowInsetsHolder e(View view, WindowInsetsHolder insets, k0_2 padding) {
        // Padding goes on the SearchView's x view, not on the view this listener was attached to.
        View targetView = ((SearchView) this.s).x;
        boolean isRtl = f0_2.i(targetView);
        // padding.a and padding.c are relative start and end values, mapped to physical left and
        // right by layout direction. For example, a = 16 and c = 8 in RTL with zero side insets
        // give left padding 8 and right padding 16. Top and bottom keep b and d and ignore the
        // insets.
        int start = isRtl ? padding.c : padding.a;
        int end = isRtl ? padding.a : padding.c;
        targetView.setPadding(insets.getLeftInset() + start, padding.b, insets.getRightInset() + end, padding.d);
        return insets;
    }

    @Override
    public boolean f(View view) {
        int ignored = BottomSheetDragHandleView.D;
        // Result is whatever the drag handle's a() returns.
        return ((BottomSheetDragHandleView) this.s).a();
    }

    /**
     * Sends the request body as gzipped JSON by POST and turns the outcome into a Payload of
     * status code, redirect URL (or null) and a delay taken from a successful response. Connection
     * failures while writing become a synthetic 500, and encoding or other write errors a
     * synthetic 400. An IOException raised while reading the status or the response propagates to
     * the caller.
     */
    public Payload g(RegistrationHandle registrationHandle) throws IOException {
        TransportBackend backend = (TransportBackend) this.s;
        URL url = (URL) registrationHandle.url;
        String tag = AiCodingScreens.runtimeTag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30,000 ms; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the caller together with
        // their Location below.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // Declares the gzip body written below; Accept-Encoding lets the server gzip its reply,
        // which is handled when reading.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) registrationHandle.apiKey;
        // The key header is sent only when the handle carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            DelegateHolder encoder = backend.encoder;
            RequestBody body = (RequestBody) registrationHandle.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            EncoderConfig config = (EncoderConfig) encoder.delegate;
            JsonObjectWriter jsonWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            jsonWriter.write(body);
            jsonWriter.finish();
            // The buffered writer is never closed itself, so it must be flushed before
            // try-with-resources closes the gzip stream; otherwise buffered JSON would be missing
            // from the compressed body.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            AiCodingScreens.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new Payload(500, null, 0L);
        } catch (EncodingException | IOException e) {
            AiCodingScreens.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new Payload(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = AiCodingScreens.runtimeTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        AiCodingScreens.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        AiCodingScreens.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // The Location header is parsed into a URL for the caller to retry against, and the delay
        // stays 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new Payload(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 code, including other 3xx codes, returns with no URL and a delay of 0.
        if (responseCode != 200) {
            return new Payload(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long delay = ServerResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).delay;
            return new Payload(responseCode, null, delay);
        }
    }

    /**
     * Looks up the current function in the MutableState on every call, so replacing the state's
     * value redirects later calls without creating a new object.
     */
    @Override
    public void h(Object obj) {
        ((SingleArgFunction) ((MutableState) this.s).getValue()).invoke(obj);
    }

    // Removes this observer from the registered observers.
    public void i() {
        TwoArgFunction observer = (TwoArgFunction) this.s;
        // Reading and reassigning the list under ObserverRegistry.lock keeps a concurrent update
        // made under the same lock from being lost.
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = ListUtils.minus((Iterable) ObserverRegistry.observers, observer);
        }
    }

    /**
     * Handles content committed by an input method: it builds a content payload from holder's
     * InputContent and passes it to the edit text's receive-content path, returning true only when
     * receiveContent yields null. A permission failure returns false before anything is delivered.
     */
    public boolean j(DelegateHolder holder, int flags, Bundle bundle) {
        AppCompatEditText editText = (AppCompatEditText) this.s;
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag bit 1 requests read permission on the content URI, and permission is asked for only
        // on API 25 and above.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContent) holder.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) holder.delegate).unwrap();
            // The caller's bundle is copied rather than modified before the content info is added;
            // a null bundle is replaced by a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContent content = (InputContent) holder.delegate;
        ClipData data = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentBuilder builder;
        // API 31 and above build through DelegateHolder with the clip and 2; older versions set
        // the legacy builder's clip and source to the same values.
        if (sdkInt >= 31) {
            builder = new DelegateHolder(data, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        // Extras stay null when the permission branch was skipped and no bundle was passed.
        builder.setExtras(bundle);
        return ViewSupport.receiveContent(editText, builder.build()) == null;
    }
}
