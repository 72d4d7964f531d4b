/*
 * Copies the media behind a Uri into local storage for MainViewModel and, when that produces a
 * different path, deletes the file at the path it replaces. It runs as a two-argument suspend
 * lambda: invoke builds a new instance through create and runs it at once with Unit.
 */
package app.community3;

import android.net.Uri;

import com.brimevo.ui.viewmodel.MainViewModel;
import com.brimevo.util.MediaPathResolver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveUriContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel model;
    public final String previousPath;
    public final boolean replaceSource;
    public final Uri uri;

    public ResolveUriContinuation(MainViewModel mainViewModel, Uri uri, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        this.model = mainViewModel;
        this.uri = uri;
        this.replaceSource = z;
        this.previousPath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the captured view model, Uri, flag and previous path
        // carry over to the new instance.
        boolean z = this.replaceSource;
        return new ResolveUriContinuation(this.model, this.uri, z, this.previousPath, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveUriContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = MediaPathResolver.stable;
        // replaceSource is passed as the third argument of copyMediaToLocal, and the view model
        // supplies the Application.
        String resolved = MediaFilesKt.copyMediaToLocal(this.model.getApplication(), this.uri, this.replaceSource);
        // For example, with previous path "a.jpg" a result of "b.jpg" deletes a.jpg, while a
        // result of "a.jpg" or null deletes nothing; null is returned as is.
        if (resolved != null) {
            String str = this.previousPath;
            // The previously stored file is dropped once it has been replaced by a different one.
            if (str != null && !str.equals(resolved)) {
                MediaPathResolver.deleteFile(str);
            }
        }
        return resolved;
    }
}
