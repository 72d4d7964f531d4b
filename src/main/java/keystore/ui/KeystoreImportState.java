/*
 * Runs one of seven small coroutine bodies, chosen by lambdaId, and each body writes a single
 * value into a shared MutableState. create copies the state and id into a fresh instance, and
 * invoke runs that instance's body once with Unit. Ids 0, 2 and 5 set true, ids 3 and 4 set false,
 * id 1 sets a map of stored channel test results from OnlineMusicApi, and id 6 or any other id
 * sets the keystore import failure text. No body suspends, so each call finishes its write before
 * returning.
 */
package keystore.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.music.ChannelTestResult;
import app.music.MusicChannel;
import app.music.OnlineMusicApi;

import com.brimevo.core.i18n.Strings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class KeystoreImportState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values outside 0 to 6 behave like 6 in both create and invokeSuspend.
     */
    public final int lambdaId;
    /**
     * The value type depends on the id: Boolean for 0 and 2 to 5, a Map for 1, and a String for 6
     * and the rest.
     */
    public final MutableState<Object> state;

    public KeystoreImportState(MutableState<Object> mutableState, Continuation continuation, int i) {
        // Arity 2 matches the two arguments of invoke.
        super(2, continuation);
        this.lambdaId = i;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is ignored; each launch gets a new instance with the same state and id, so this
        // object stays reusable as a template.
        return switch (this.lambdaId) {
            case 0 -> new KeystoreImportState(this.state, continuation, 0);
            case 1 -> new KeystoreImportState(this.state, continuation, 1);
            case 2 -> new KeystoreImportState(this.state, continuation, 2);
            case 3 -> new KeystoreImportState(this.state, continuation, 3);
            case 4 -> new KeystoreImportState(this.state, continuation, 4);
            case 5 -> new KeystoreImportState(this.state, continuation, 5);
            case 6 -> new KeystoreImportState(this.state, continuation, 6);
            default -> new KeystoreImportState(this.state, continuation, 6);
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns Unit for every id, never the body's own result.
        return switch (this.lambdaId) {
            case 0 -> {
                // Every case works the same way. The casts need a CoroutineScope (null passes) and
                // a Continuation, and the body then runs once with Unit. Its return value is
                // dropped, since no body returns COROUTINE_SUSPENDED.
                KeystoreImportState anon0 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                anon0.invokeSuspend(unit);
                yield unit;
            }
            case 1 -> {
                KeystoreImportState anon1 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit1 = Unit.INSTANCE;
                anon1.invokeSuspend(unit1);
                yield unit1;
            }
            case 2 -> {
                KeystoreImportState anon01 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                anon01.invokeSuspend(unit);
                yield unit;
            }
            case 3 -> {
                KeystoreImportState anon2 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                anon2.invokeSuspend(unit2);
                yield unit2;
            }
            case 4 -> {
                KeystoreImportState anon12 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit1 = Unit.INSTANCE;
                anon12.invokeSuspend(unit1);
                yield unit1;
            }
            case 5 -> {
                KeystoreImportState anon02 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                anon02.invokeSuspend(unit);
                yield unit;
            }
            case 6 -> {
                KeystoreImportState anon13 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                anon13.invokeSuspend(unit3);
                yield unit3;
            }
            default -> {
                KeystoreImportState anon14 = (KeystoreImportState) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                anon14.invokeSuspend(unit4);
                yield unit4;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return switch (this.lambdaId) {
            case 0 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result is rethrown here, before the state is touched.
                ResultKt.throwOnFailure(result);
                // Ids 0, 2 and 5 write the same true value; only the id differs.
                this.state.setValue(Boolean.TRUE);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Collect the stored test result of every known channel, keyed by channel key
                Map tempMap = new LinkedHashMap<>();
                // Only channels with a stored result appear, in getChannels order. For example,
                // channels a, b and c with results for a and c give {a, c}, and no channels give
                // an empty map.
                for (MusicChannel channel : (List<MusicChannel>) OnlineMusicApi.INSTANCE.getChannels()) {
                    OnlineMusicApi api = OnlineMusicApi.INSTANCE;
                    String key = channel.getSourceKey();
                    ChannelTestResult channelTestResult = (ChannelTestResult) OnlineMusicApi.INSTANCE.getTestResults().get(key);
                    if (channelTestResult != null) {
                        tempMap.put(channel.getSourceKey(), channelTestResult);
                    }
                }
                // The state gets a new map object rather than an edit of the previous one.
                this.state.setValue(tempMap);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Ids 3 and 4 make the same write.
                this.state.setValue(Boolean.FALSE);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.FALSE);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.state.setValue(Boolean.TRUE);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // A String, not a Boolean, goes into the state here, so readers must check the
                // type.
                String keystoreImportFailed = Strings.INSTANCE.getKeystoreImportFailed();
                this.state.setValue(keystoreImportFailed);
                yield Unit.INSTANCE;
            }
            // Matches id 6, in line with create mapping unknown ids to 6.
            default -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String keystoreImportFailed = Strings.INSTANCE.getKeystoreImportFailed();
                this.state.setValue(keystoreImportFailed);
                yield Unit.INSTANCE;
            }
        };
    }
}
