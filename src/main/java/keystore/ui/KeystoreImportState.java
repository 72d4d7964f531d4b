package keystore.ui;

import app.task.g1_2;

import app.kotlin.q_2;

import app.music.ChannelTestResult;
import app.music.MusicChannel;
import app.music.OnlineMusicApi;

import com.brimevo.core.i18n.Strings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import of.p_2;

import shared.SharedValues;

import zf.y_2;

/**
 * One class holds seven bodies, chosen by lambdaId. Each writes a different kind of value into
 * state, so the state must match the id: a Boolean for 0 and 2 to 5, a map for 1, and a String for
 * 6.
 */
public final class KeystoreImportState extends gf.i_2 implements p_2 {
    public final int lambdaId;
    public final g1_2 state;

    public KeystoreImportState(g1_2 mutableState, ef.e_2 continuation, int i) {
        super(2, continuation);
        this.lambdaId = i;
        this.state = mutableState;
    }

    @Override
    public final ef.e_2 create(Object obj, ef.e_2 continuation) {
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
        return switch (this.lambdaId) {
            case 0 -> {
                KeystoreImportState anon0 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit = q_2.a;
                anon0.invokeSuspend(unit);
                yield unit;
            }
            case 1 -> {
                KeystoreImportState anon1 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit1 = q_2.a;
                anon1.invokeSuspend(unit1);
                yield unit1;
            }
            case 2 -> {
                KeystoreImportState anon01 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit = q_2.a;
                anon01.invokeSuspend(unit);
                yield unit;
            }
            case 3 -> {
                KeystoreImportState anon2 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit2 = q_2.a;
                anon2.invokeSuspend(unit2);
                yield unit2;
            }
            case 4 -> {
                KeystoreImportState anon12 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit1 = q_2.a;
                anon12.invokeSuspend(unit1);
                yield unit1;
            }
            case 5 -> {
                KeystoreImportState anon02 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit = q_2.a;
                anon02.invokeSuspend(unit);
                yield unit;
            }
            case 6 -> {
                KeystoreImportState anon13 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit3 = q_2.a;
                anon13.invokeSuspend(unit3);
                yield unit3;
            }
            default -> {
                KeystoreImportState anon14 = (KeystoreImportState) create((y_2) obj, (ef.e_2) obj2);
                q_2 unit4 = q_2.a;
                anon14.invokeSuspend(unit4);
                yield unit4;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return switch (this.lambdaId) {
            case 0 -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                // Ids 0, 2 and 5 store true; ids 3 and 4 store false.
                this.state.setValue(Boolean.TRUE);
                yield q_2.a;
            }
            case 1 -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                // Collect the stored test result of every known channel, keyed by channel key
                Map tempMap = new LinkedHashMap<>();
                for (MusicChannel channel : (List<MusicChannel>) OnlineMusicApi.channels) {
                    OnlineMusicApi api = OnlineMusicApi.INSTANCE;
                    String key = channel.getKey();
                    ChannelTestResult channelTestResult = (ChannelTestResult) OnlineMusicApi.testResults.get(key);
                    if (channelTestResult != null) {
                        // A repeated key overwrites the earlier result but keeps its first
                        // position.
                        tempMap.put(channel.getKey(), channelTestResult);
                    }
                }
                // The whole value is replaced with a new map on every run, never edited in place.
                this.state.setValue(tempMap);
                yield q_2.a;
            }
            case 2 -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                this.state.setValue(Boolean.TRUE);
                yield q_2.a;
            }
            case 3 -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                this.state.setValue(Boolean.FALSE);
                yield q_2.a;
            }
            case 4 -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                this.state.setValue(Boolean.FALSE);
                yield q_2.a;
            }
            case 5 -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                this.state.setValue(Boolean.TRUE);
                yield q_2.a;
            }
            case 6 -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                // The message is read when the body runs, not when the instance is created.
                String keystoreImportFailed = Strings.INSTANCE.getKeystoreImportFailed();
                xf.h_2 sharedValue = SharedValues.DEFAULT;
                this.state.setValue(keystoreImportFailed);
                yield q_2.a;
            }
            // This is reached only if the constructor got an id outside 0 to 6, since create
            // already maps such ids to 6.
            default -> {
                ff.a_2 coroutineSingletons = ff.a_2.COROUTINE_SUSPENDED;
                eh.a_2.U(result);
                String keystoreImportFailed = Strings.INSTANCE.getKeystoreImportFailed();
                xf.h_2 sharedValue = SharedValues.DEFAULT;
                this.state.setValue(keystoreImportFailed);
                yield q_2.a;
            }
        };
    }
}
