/*
 * Runs MediaFilesKt.copyMediaToLocal for a captured Application, Uri and flag inside a coroutine
 * and returns its result directly, without suspending. The two kinds, 0 and 1, take identical
 * paths in every method; kind only decides which number a new copy gets.
 */
package app.community3;

import android.app.Application;
import android.net.Uri;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CopyMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final boolean overwrite;
    public final Uri uri;
    public final int kind;

    /**
     * Parameters come in the order application, Uri, flag, continuation, kind, and kind is stored
     * first.
     */
    public CopyMediaContinuation(Application application, Uri uri, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.application = application;
        this.uri = uri;
        this.overwrite = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance bound to the given continuation; any kind other than 0
        // comes out as 1, so kind 7 becomes 1.
        switch (this.kind) {
            case 0:
                return new CopyMediaContinuation(this.application, this.uri, this.overwrite, continuation, 0);
            default:
                return new CopyMediaContinuation(this.application, this.uri, this.overwrite, continuation, 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be a CoroutineScope; it is cast and then passed to
                // create, which ignores it.
                return ((CopyMediaContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CopyMediaContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the delivered value is a failed Result; invoke always
                // passes Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                return MediaFilesKt.copyMediaToLocal(this.application, this.uri, this.overwrite);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return MediaFilesKt.copyMediaToLocal(this.application, this.uri, this.overwrite);
        }
    }
}
