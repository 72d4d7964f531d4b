// Stand-in for kotlin-stdlib's SuspendLambda under its minified name gf.i_2 (compiled coroutine bodies written in
// Kotlin subclass it): SuspendLambda is internal to kotlin-stdlib, so Kotlin can't name it; this public Java subclass
// adds nothing. A Kotlin body overrides invokeSuspend(result: Result<Any?>) (JVM name invokeSuspend(Object)).
package gf;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
