/*
 * Loads one video source into a MediaMetadataRetriever passed in by the caller. It chooses how to
 * set the data source from the path prefix, reads the duration, takes a frame at startMillis and
 * writes the results into the shared states. The retriever and the states come from the caller and
 * are not released here. Any exception stops the remaining steps and is logged, and states already
 * written keep their new values.
 */
package app.ui.compose3;

import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import com.brimevo.core.logging.AppLogger;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the video source, reads its duration and the frame at the start time,
 * and publishes them to the given states.
 */
public final class VideoTrimmerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String videoPath;
    public final MediaMetadataRetriever retriever;
    public final android.content.Context context;
    public final long startMillis;
    public final long endMillis;
    public final Function3 onProgress;
    public final MutableState loadingState;
    public final MutableLongState durationState;
    public final MutableState frameState;
    public final MutableLongState positionState;

    public VideoTrimmerJob(String videoPath,
                         MediaMetadataRetriever retriever,
                         android.content.Context context,
                         long startMillis,
                         long endMillis,
                         Function3 onProgress,
                         MutableState loadingState,
                         MutableLongState durationState,
                         MutableState frameState,
                         MutableLongState positionState,
                         Continuation e) {
        super(2, e);
        this.videoPath = videoPath;
        this.retriever = retriever;
        this.context = context;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onProgress = onProgress;
        this.loadingState = loadingState;
        this.durationState = durationState;
        this.frameState = frameState;
        this.positionState = positionState;
    }

    @Override
    public final Continuation create(Object value, Continuation e) {
        return new VideoTrimmerJob(videoPath, retriever, context, startMillis,
            endMillis, onProgress, loadingState, durationState, frameState, positionState, e);
    }

    @Override
    public final Object invoke(Object scope, Object e) {
        // The result of invokeSuspend is discarded and Unit returned; the body never suspends and
        // returns Unit whenever it returns, so the outcome is the same.
        VideoTrimmerJob job = (VideoTrimmerJob) create((CoroutineScope) scope, (Continuation) e);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // startsWith("/") check
            boolean isFilePath = StringsKt.startsWith(videoPath, "/", false);
            if (isFilePath) {
                retriever.setDataSource(videoPath);
            } else if (StringsKt.startsWith(videoPath, "content://", false)) {
                retriever.setDataSource(context, android.net.Uri.parse(videoPath));
            } else {
                retriever.setDataSource(videoPath);
            }
            // Set only after setDataSource returns, so a source that fails to open leaves the
            // loading state untouched.
            loadingState.setValue(Boolean.TRUE);
            // 9 = METADATA_KEY_DURATION
            String durationStr = retriever.extractMetadata(9);
            // Duration stays 0 when the key is absent or its text does not parse as a long;
            // "125000" gives 125000, and "abc" gives 0.
            long durationMs = 0;
            if (durationStr != null) {
                Long parsed = StringsKt.toLongOrNull(durationStr);
                if (parsed != null) durationMs = parsed;
            }
            // getFrameAtTime with start time, OPTION_CLOSEST_SYNC
            long startUs = startMillis * 1000L;
            android.graphics.Bitmap frame = retriever.getFrameAtTime(startUs, 2);
            ((ParcelableSnapshotMutableLongState) durationState).e(durationMs);

            // getFrameAtTime can return null when no frame is available; that null is stored as
            // is.
            frameState.setValue(frame);
            ((ParcelableSnapshotMutableLongState) positionState).e(startMillis);

            // onProgress runs only when no end was given and a positive duration was read:
            // endMillis 0 with duration 60000 calls it with (0, 60000, 60000), and a duration of 0
            // skips the call.
            if (endMillis == 0L && durationMs > 0L) {
                onProgress.invoke(0L, durationMs, durationMs);
            }
        } catch (Exception ex) {
            // Catching Exception keeps a bad path or unreadable media from propagating out of the
            // coroutine.
            AppLogger.INSTANCE.e("VideoTrimmer", "Operation failed", ex);
        }
        return Unit.INSTANCE;
    }
}
