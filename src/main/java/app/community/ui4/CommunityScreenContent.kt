/*
 * Provides a three-argument content lambda with two kinds that share the same captured state. Any
 * kind other than 0 receives a g0.e1_2 padding value, builds a modifier from c_2.c and that
 * padding, and passes a new kind-0 instance, wrapped by i1.d_2.d, to bf.p_2.o. Kind 0 calls
 * sf.f_2.c while isLoading holds true. Otherwise it hands a non-null post to c2.c_2.h inside a
 * CommunityPostList, or builds a box and column with an icon and Strings.communityPostNotFound
 * when postState holds null.
 */
package app.community.ui4

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.MutableState
import app.community2.CloudApiClient
import app.community2.CommunityPostItem
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import app.navigation.RouteArgAction
import x0.c3_2
import x0.y9

class CommunityScreenContent(
    val isLoading: MutableState<*>,
    val postState: MutableState<*>,
    val actions: RouteArgAction,
    val repository: eg.c_2,
    val user: CloudApiClient,
    val pageSize: Int,
    val theme: x0.d8_2,
    val loadingState: MutableState<*>,
    val postsFlow: MutableState<*>,
    val kind: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 0 never reads scope, and the other kind requires it to be a g0.e1_2. In both kinds
     * changedArg must be a Number.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                // 0x51 keeps the values 1, 16 and 64. With changed 16 the result is 16, so P() and
                // an early return follow when C() is true. With changed 17 the result is 17, and
                // content is always emitted.
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                if (isLoading.value as Boolean) {
                    val impl = composer as a1.r
                    // Each V() here is matched by a later p(false). The loading group closes right
                    // after sf.f_2.c, the inner V(-844959118) group closes after the post check,
                    // and the outer group closes at the end.
                    impl.V(-424706143)
                    sf.f_2.c(impl, 0)
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(-423932817)
                    val post = postState.value as CommunityPostItem?
                    impl.V(-844959118)
                    // shown is Unit when a post was handed on and null when postState held null,
                    // and only null leads to the not-found layout. The inner group is closed
                    // before that layout is built.
                    val shown: Unit? = if (post == null) {
                        null
                    } else {
                        c2.c_2.h(null, null, null, null, null, null, false, CommunityPostList(post, actions, repository, user, pageSize, theme, postState, loadingState, postsFlow), impl, 0, 255)
                        Unit
                    }
                    impl.p(false)
                    if (shown == null) {
                        // Not-found message: a full-size box holding a centered column with an icon and text
                        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                        // The same sequence runs twice: Z(), node creation, the setters and the
                        // key-hash check. It runs first for the box from g0.o_2.e and then for the
                        // nested column from g0.t_2.a, which reuses the setter references and
                        // constructor.
                        val boxPolicy = g0.o_2.e(m1.b_2.v, false)
                        val boxKey = impl.P
                        val boxLocals = impl.m()
                        val boxModifier = m1.a_2.c(impl, fill)
                        val constructor = k2.j.b
                        impl.Z()
                        if (impl.O) {
                            impl.l(constructor)
                        } else {
                            impl.i0()
                        }
                        val setMeasurePolicy = k2.j.f
                        a1.e_2.a0(impl, boxPolicy, setMeasurePolicy)
                        val setLocals = k2.j.e
                        a1.e_2.a0(impl, boxLocals, setLocals)
                        val setKeyHash = k2.j.g
                        if (impl.O || impl.L() != boxKey) {
                            t0.a_2.B(boxKey, impl, boxKey, setKeyHash)
                        }
                        val setModifier = k2.j.d
                        a1.e_2.a0(impl, boxModifier, setModifier)
                        val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.E, impl, 48)
                        val columnKey = impl.P
                        val columnLocals = impl.m()
                        val base = m1.n_2.a
                        val columnModifier = m1.a_2.c(impl, base)
                        impl.Z()
                        if (impl.O) {
                            impl.l(constructor)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, columnPolicy, setMeasurePolicy)
                        a1.e_2.a0(impl, columnLocals, setLocals)
                        if (impl.O || impl.L() != columnKey) {
                            t0.a_2.B(columnKey, impl, columnKey, setKeyHash)
                        }
                        a1.e_2.a0(impl, columnModifier, setModifier)
                        val icon = u0.j.e()
                        val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 48f)
                        val colorSchemeLocal = x0.j1_2.a
                        // Draws a 48f icon tinted from field s with 0.2f, then an 8f c_2.g
                        // element, then text tinted from the same field with 0.5f.
                        c3_2.b(icon, null, iconModifier, t1.w_2.b(0.2f, (impl.k(colorSchemeLocal) as x0.h1_2).s), impl, 432, 0)
                        g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(base, 8f))
                        val text = Strings.communityPostNotFound
                        val fontSize = ld.l_2.e0(15)
                        y9.b(text, null, t1.w_2.b(0.5f, (impl.k(colorSchemeLocal) as x0.h1_2).s), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 3072, 0, 131058)
                        // The two p(true) calls close the column and then the box, one for each
                        // Z() above.
                        impl.p(true)
                        impl.p(true)
                    }
                    impl.p(false)
                }
                return Unit
            }
            else -> {
                val padding = scope as g0.e1_2
                val composer = composerArg as a1.n_2
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    // When changed has none of the bits in 0xe set, f(padding) adds 4 if it
                    // returns true and 2 otherwise. For example, changed 16 with f false gives
                    // dirty 18, and 18 and 0x5b is 18, so P() runs if C() is true. With f true,
                    // dirty is 20, which masks to 16, so content is emitted.
                    dirty = changed or (if ((composer as a1.r).f(padding)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, padding)
                    // Hands every captured value on to a new kind-0 instance. The key 609799010,
                    // true and the composer go to i1.d_2.d with it.
                    val content = i1.d_2.d(609799010, true, CommunityScreenContent(isLoading, postState, actions, repository, user, pageSize, theme, loadingState, postsFlow, 0), composer)
                    bf.p_2.o(modifier, content, composer, 48)
                }
                return Unit
            }
        }
    }
}
