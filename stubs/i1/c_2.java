// Stand-in for Jetpack Compose (minified i1.c_2 = ComposableLambdaImpl): wraps a composable body (block, tracked, key)
// and calls it with the composer and flags, whatever its arity (content, item content, scoped content...); a
// source-form () -> Unit content is called as it is.
// g(a, b, c, composer, changed) = the three-argument invoke (ComposeLambda kind 2's restart).
package i1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 implements androidx.compose.runtime.internal.ComposableLambda {
    public final Object block;
    public final boolean tracked;
    public final int key;

    public c_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // A source-form content (a plain () -> Unit) reaches the composer through currentComposer.
        if (block instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0) block).invoke();
        // A merged scoped-content class (Function3) used as unscoped content (a surface's) gets no scope.
        if (!(block instanceof Function2) && block instanceof Function3) return ((Function3) block).invoke(null, a, b);
        return ((Function2) block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) block).invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) block).invoke(a, b, c, d);
    }

    /** i(a, b, c, d, e, composer, changed) = the five-argument invoke (ScaffoldLambda kind 0's restart). */
    public Object i(Object a, Object b, Object c, Object d, Object e, androidx.compose.runtime.Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function7) block).invoke(a, b, c, d, e, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) block).invoke(a, b, c, d, e);
    }

    /** d(p1, composer, changed) = invoke(p1, composer, changed): the restart of a one-parameter content. */
    public Object d(Object a, Object composer, int changed) {
        return invoke(a, composer, changed);
    }

    /** The three-argument call with its changed flags as an int (ComposeLambda kind 2's restart). */
    public Object g(Object a, Object b, Object c, Object composer, int changed) {
        return invoke(a, b, c, composer, changed);
    }
}
