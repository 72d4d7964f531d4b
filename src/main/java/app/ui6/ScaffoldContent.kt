/*
 * Supplies the composable bodies of a scaffold, chosen by kind. Kind 0 passes the NavAction and
 * ScaffoldSingletons.iconContent to x0.w3_2.j. Kind 1 calls x0.t_2.b with the title content,
 * colours and an action slot that wraps a kind-0 instance. Any other kind hands the same NavAction
 * to ComposeHelpers.screenContent.
 */
package app.ui6

import app.compose.util.ComposeHelpers
import app.navigation.NavAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

internal class ScaffoldContent(val content: NavAction?, val kind: Int, marker: Byte) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Always builds the kind-2 variant; the int argument is not used.
    constructor(content: NavAction?, ignored: Int) : this(content, 2, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val navAction = this.content;
        when (kind) {
            0 -> {
                val composer = p1 as a1.n_2;
                // Early return: with p2 = 2, 2 and 11 gives 2, and if C() is true, P() runs and
                // nothing else is emitted. With p2 = 3 the mask gives 3 and drawing goes on.
                if ((((p2 as Number).toInt() and 11) == 2)) {
                    val composerImpl = composer as a1.r;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit;
                    }
                }
                val iconContent = ScaffoldSingletons.iconContent;
                x0.w3_2.j(content, null, false, null, iconContent, composer, 196608, 30);
                return Unit;
            }

            1 -> {
                val composer = p1 as a1.n_2;
                if ((((p2 as Number).toInt() and 11) == 2)) {
                    val composerImpl = composer as a1.r;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit;
                    }
                }
                val titleContent = ScaffoldSingletons.titleContent;
                // The action slot nests a new kind-0 instance built with the same navAction, so
                // both kinds render one NavAction. The key 1969441232 identifies this lambda to
                // the composer, so it should stay fixed.
                val actionContent = i1.d_2.d(1969441232, true, ScaffoldContent(navAction, 0, 0), composer);
                val barDefault = x0.ua_2.a;
                val containerColor = t1.w_2.j_2;
                val colorsLocal = x0.j1_2.a;
                // The second colour is derived by passing 0.85 and field p of the x0.j1_2.a local
                // to t1.w_2.b, so it follows the current theme. The first colour is the constant
                // t1.w_2.j_2.
                x0.t_2.b(titleContent, null, actionContent, null, 0.0f, null, x0.ua_2.b(containerColor, t1.w_2.b(0.85f, ((composer as a1.r).k(colorsLocal) as x0.h1_2).p), 0L, 0L, 0L, composer, 28), composer, 390, 186);
                return Unit;
            }

            else -> {
                // Every kind other than 0 and 1 reaches this branch, including the 2 set by the
                // secondary constructor. Here p2 is only cast and its value is not used.
                val composer = p1 as a1.n_2;
                (p2 as Number).toInt();
                ComposeHelpers.screenContent(navAction, composer, a1.e_2.e0(1));
                return Unit;
            }
        }
    }
}
