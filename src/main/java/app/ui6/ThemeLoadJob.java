/*
 * One coroutine body with three behaviours, chosen by mode. All three use the same captured scope,
 * CloudApiClient, AppStoreItem and three a1.g1_2 values. invoke uses create to make a new instance
 * with the same mode, then runs invokeSuspend on it once. Mode 0 calls
 * AppStoreScreens.launchPrimaryAction and mode 1 calls launchSecondaryAction. Any other mode
 * builds a StoreActionTask for zf.a0_2.t. Every branch returns Unit without suspending.
 */
package app.ui6;

import app.community2.AppStoreItem;
import app.community2.CloudApiClient;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which action invokeSuspend runs.
    public final int mode;
    public final CoroutineScope scope;
    /**
     * Holds the CloudApiClient passed in as manager.
     */
    public final CloudApiClient config;
    /**
     * Despite its name, this holds the AppStoreItem passed in as item. It goes to every action.
     */
    public final AppStoreItem settings;
    public final a1.g1_2 themeState;
    public final a1.g1_2 loadingState;
    public final a1.g1_2 errorState;

    public ThemeLoadJob(CoroutineScope coroutineScope, CloudApiClient manager, AppStoreItem item, a1.g1_2 themeState, a1.g1_2 loadingState, a1.g1_2 errorState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.scope = coroutineScope;
        this.config = manager;
        this.settings = item;
        this.themeState = themeState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only modes 0 and 1 are kept as they are. Any other value, such as 5, becomes 2 in the
        // copy. That still selects the default branch of invokeSuspend, so the behaviour does not
        // change.
        switch (this.mode) {
            case 0:
                return new ThemeLoadJob(this.scope, this.config, this.settings, this.themeState, this.loadingState, this.errorState, continuation, 0);
            case 1:
                return new ThemeLoadJob(this.scope, this.config, this.settings, this.themeState, this.loadingState, this.errorState, continuation, 1);
            default:
                return new ThemeLoadJob(this.scope, this.config, this.settings, this.themeState, this.loadingState, this.errorState, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All three branches do the same thing. The mode is carried over by create and only
        // checked in invokeSuspend.
        switch (i) {
            case 0:
                ThemeLoadJob job = (ThemeLoadJob) create(coroutineScope, continuation);
                Unit unitValue = Unit.INSTANCE;
                job.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ThemeLoadJob job2 = (ThemeLoadJob) create(coroutineScope, continuation);
                Unit unitValue2 = Unit.INSTANCE;
                job2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                ThemeLoadJob job3 = (ThemeLoadJob) create(coroutineScope, continuation);
                Unit unitValue3 = Unit.INSTANCE;
                job3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The argument order differs from the constructor. The three states come first,
                // then the scope, the item and the client.
                AppStoreScreens.launchPrimaryAction(this.themeState, this.loadingState, this.errorState, this.scope, this.settings, this.config);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Takes the same arguments as mode 0. Only the method called is different.
                AppStoreScreens.launchSecondaryAction(this.themeState, this.loadingState, this.errorState, this.scope, this.settings, this.config);
                return Unit.INSTANCE;
            // Mode 2 does no loading itself. It builds a StoreActionTask (kind 3) from the captured
            // values and hands it, with this.scope, to zf.a0_2.t.
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List sortOptions = AppStoreScreens.items;
                // The task gets the client, the item and the three states in the order the fields
                // are declared, with null as its sixth argument.
                StoreActionTask loadJob = new StoreActionTask(this.config, this.settings, this.themeState, this.loadingState, this.errorState, null, 3);
                zf.a0_2.t(this.scope, null, loadJob, 3);
                return Unit.INSTANCE;
        }
    }
}
