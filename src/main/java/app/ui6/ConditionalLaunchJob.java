/*
 * Holds what is needed to start a hosts import: a flag, the scope, a CloudApiClient, a path, six
 * a1.g1_2 values and two MutableIntState values. invoke makes a fresh copy bound to the given
 * continuation and runs invokeSuspend on it. invokeSuspend returns straight away. Before
 * returning, and only when autoStart is false, it builds an ImportHostsCoroutine from the captured
 * values and passes a call to its uploadHosts, with this scope, to zf.a0_2.t.
 */
package app.ui6;

import app.community2.CloudApiClient;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoStart;
    public final CoroutineScope scope;
    public final CloudApiClient config;
    public final String path;
    public final a1.g1_2 stateA;
    public final a1.g1_2 stateB;
    public final a1.g1_2 stateC;
    public final a1.g1_2 stateD;
    public final a1.g1_2 stateE;
    public final a1.g1_2 stateF;
    public final androidx.compose.runtime.MutableIntState channelA;
    public final androidx.compose.runtime.MutableIntState channelB;

    public ConditionalLaunchJob(boolean autoStart, CoroutineScope coroutineScope, CloudApiClient manager, String path, a1.g1_2 stateA, a1.g1_2 stateB, a1.g1_2 stateC, a1.g1_2 stateD, a1.g1_2 stateE, a1.g1_2 stateF, androidx.compose.runtime.MutableIntState channelA, androidx.compose.runtime.MutableIntState channelB, Continuation continuation) {
        super(2, continuation);
        this.autoStart = autoStart;
        this.scope = coroutineScope;
        this.config = manager;
        this.path = path;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.channelA = channelA;
        this.channelB = channelB;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured field into a new instance so that each run has its own
        // continuation. A field added to the constructor must also be passed here, or the copy
        // will not have it.
        return new ConditionalLaunchJob(this.autoStart, this.scope, this.config, this.path, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.channelA, this.channelB, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalLaunchJob job = (ConditionalLaunchJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // invokeSuspend here always returns Unit, so nothing is lost when its result is dropped.
        job.invokeSuspend(unitValue);
        return unitValue;
    }

    // Launches the import job only when autoStart is off.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        // When autoStart is true, nothing is built or passed on, and only Unit is returned.
        if (!this.autoStart) {
            List sortOptions = AppStoreScreens.items;
            // stateD is cast to MutableState here. A value of another type throws
            // ClassCastException before uploadHosts can be reached.
            ImportHostsCoroutine importJob = new ImportHostsCoroutine(this.config, this.path, 1, this.stateA, this.stateB, this.stateC, (androidx.compose.runtime.MutableState) this.stateD, this.stateE, this.stateF, this.channelA, this.channelB);
            // The lambda ignores its first argument and casts its second to Continuation for
            // uploadHosts. The null and the 3 are passed along as given.
            zf.a0_2.t(this.scope, null, (Function2<Object, Object, Object>) (s, c) -> importJob.uploadHosts((Continuation) c), 3);
        }
        return Unit.INSTANCE;
    }
}
