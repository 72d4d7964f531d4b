// Stand-in for the minified string helper ie.h_2 of the app's build (a shrinker-merged class of
// kotlin string steps): p joins three parts into one string, as a string template does. Merged Compose steps:
// w = Spacer(Modifier.height(height)) followed by next.fillMaxWidth(fraction); x = the remembered step of
// remember { SnackbarHostState() } (a new host state, stored in the current slot); l = end the open group, start a
// replace group with the key and read a state (the step before a dialog's flag check); h = a remembered
// mutableStateOf(value, policy) stored in the current slot; A = end three nested layout nodes; v = w; E = end a group,
// then a spacer; C = a spacer, then a replace group with a key; u = a row spacer, then weight(1f); t = end two groups, then the modifier of a spacer of a height;
// m = a spacer of a height, then a state's value.
package ie

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic
    fun p(first: Any?, middle: String, last: Any?): String = "$first$middle$last"

    @JvmStatic
    fun w(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        return androidx.compose.foundation.layout.c_2.e(next, fraction)
    }

    @JvmStatic
    fun x(composer: Composer): SnackbarHostState = SnackbarHostState().also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun l(composer: a1.r, isNode: Boolean, key: Int, state: a1.g1_2): Any? {
        composer.p(isNode)
        composer.V(key)
        return state.value
    }

    @JvmStatic
    fun h(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<*>, composer: Composer): a1.g1_2 =
        a1.e_2.Q(value, policy).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun A(composer: a1.r, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }

    /** String concatenation (kotlin's plus on two strings, as the compiled form calls it). */
    @JvmStatic
    fun o(first: String, second: String): String = first + second
    /** The same step as [w]: a spacer of [height], then [next].fillMaxWidth([fraction]). */
    @JvmStatic
    fun v(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier =
        w(modifier, height, composer, next, fraction)

    /** A spacer of [height], then a replace group with [key] started on [group] (the tags editor's chip row). */
    @JvmStatic
    fun C(modifier: Modifier, height: Float, composer: Composer, group: a1.r, key: Int) {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        group.V(key)
    }

    /** Ends the open group (a node when [isNode]), then a spacer of [height]. */
    @JvmStatic
    fun E(composer: a1.r, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        composer.p(isNode)
        g0.b_2.a(spacerComposer, androidx.compose.foundation.layout.c_2.g(modifier, height))
    }
    /** The same step as [E] (the register form's code row ends, then a spacer). */
    @JvmStatic
    fun z(composer: a1.r, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        E(composer, isNode, modifier, height, spacerComposer)
    /** Ends the open group ([first]) and the one around it ([second]); gives [modifier] with [height], for a spacer. */
    @JvmStatic
    fun t(composer: a1.r, first: Boolean, second: Boolean, modifier: Modifier, height: Float): Modifier {
        composer.p(first)
        composer.p(second)
        return androidx.compose.foundation.layout.c_2.g(modifier, height)
    }

    /** m with an Int height and an untyped MutableState (the same steps). */
    @JvmStatic
    fun m(modifier: Modifier, height: Int, composer: Composer, state: androidx.compose.runtime.MutableState<Any?>): Any? =
        m(modifier, height.toFloat(), composer, state as a1.g1_2)

    /** A spacer of [height], then [state]'s value. */
    @JvmStatic
    fun m(modifier: Modifier, height: Float, composer: Composer, state: a1.g1_2): Any? {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, height))
        return state.value
    }
    /** A spacer of [width] in a row, then the weight modifier (weight 1, fill) of the node after it. */
    @JvmStatic
    fun u(modifier: Modifier, width: Float, composer: Composer): Modifier {
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, width))
        return androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true)
    }
}
