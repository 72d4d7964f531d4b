/*
 * Draws one of several small Compose pieces chosen by branch: a console message, a conditional
 * icon box, a sized or unsized box, a routed view, a rating row, an app-type icon, a map-size
 * count, a detected-port row, a profile icon, a payload icon or a rank label. The constructor
 * fixes color, payload and branch, and invoke later reads all three. Each branch casts payload to
 * the one type it expects, so a payload that does not match its branch throws ClassCastException.
 * The node-building branches emit through a shared sequence on the a1.r composer: Z(), then l or
 * i0, then the a0 calls and the conditional key-hash step, then p(true).
 */
package app.ui.screen

import a1.g1_2
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import app.auth.UserProfile
import app.community2.AppStoreItem
import app.community2.TeamRankingItem
import app.navigation.NavAction
import app.router.ViewRouter
import app.ui5.MessageFormat
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AppType
import g0.j1_2
import x0.c3_2
import x0.h1_2
import x0.va_2
import x0.wa_2
import x0.y9

/**
 * Composable content that draws console lines, icons, badges and small rows
 * in [color]; [branch] selects which one and [payload] carries its data.
 */
class ComposeContentRenderer(
    val color: Long,
    val payload: Any?,
    val branch: Int,
) : (a1.n_2, Int) -> Unit {

    /**
     * Ignores the branch argument and always passes 3, so an instance built from a NavAction is
     * always drawn by ViewRouter.render.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(color: Long, action: NavAction, branch: Int) : this(color, action as Any?, 3)

    /**
     * Takes the same values with payload first, which gives it a signature separate from the
     * primary constructor's (Long, Any?, Int).
     */
    constructor(payload: Any?, color: Long, branch: Int) : this(color, payload, branch)

    /**
     * Chooses what to draw from branch alone; changed is only masked and compared, and branch 3
     * does not look at it at all.
     */
    override fun invoke(composer: a1.n_2, changed: Int) {
        // The same base value is the starting point for icon sizes, padding and the materialized
        // modifier in several branches.
        val modifier = m1.n_2.a
        when (branch) {
            // When the masked flags equal 2 and C() returns true, this branch only calls P() and
            // draws nothing; every branch except 3 follows this pattern.
            0 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // ConsoleLogEntry here resolves to the class in this package; the else branch uses
                // app.console.ConsoleLogEntry instead.
                val message = (payload as ConsoleLogEntry).message
                val bodyLarge = ((composer as a1.r).k(wa_2.a) as va_2).l
                val fontSize = ld.l_2.e0(18)
                // Copies bodyLarge and overrides only y2.n_2.c and the value from e0(18); the
                // other theme fields carry through.
                val style = t2.i0_2.a(bodyLarge, 0L, 0L, null, y2.n_2.c, 0L, fontSize, null, 16646111)
                y9.b(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
            }
            1 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // The box and icon are emitted only when the state's d() equals color, so color
                // works as a match key in this branch and the icon's tint comes from t1.w_2.f.
                if ((payload as ParcelableSnapshotMutableLongState).d() == color) {
                    val measurePolicy = g0.o_2.e(m1.b_2.v, false)
                    val impl = composer as a1.r
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m1.a_2.c(composer, modifier)
                    // emit the layout node, then apply policy, locals, key hash and modifier
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) impl.l(constructor) else impl.i0()
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    // Writes keyHash through setKeyHash only when O is true or L() differs from
                    // keyHash, so an unchanged hash is not written again.
                    if (impl.O || impl.L() != keyHash) t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    a1.e_2.a0(composer, materialized, k2.j.d)
                    val icon = s6.r.k()
                    val tint = t1.w_2.f
                    c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), tint, composer, 3504, 0)
                    // Pairs with the Z() call above; each branch that calls Z() ends with p(true).
                    impl.p(true)
                }
            }
            // Masks changed with 3, where the other branches use 11.
            2 -> if ((changed and 3) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // 9205357640488583168L marks an unspecified size
                if (color != 9205357640488583168L) {
                    val impl = composer as a1.r
                    // The two sides of the size test open groups with different keys, 1828881000
                    // here and 1829217412 below, and each side closes its own with p(false).
                    impl.V(1828881000)
                    // In this branch color is a packed size, not a color: b(color) and a(color)
                    // supply the two size arguments applied to the payload modifier.
                    val sized = androidx.compose.foundation.layout.c_2.l(payload as m1.q_2, f3.g_2.b(color), f3.g_2.a(color), 0.0f, 0.0f, 12)
                    val measurePolicy = g0.o_2.e(m1.b_2.s, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m1.a_2.c(impl, sized)
                    val constructor = k2.j.b
                    impl.Z()
                    if (impl.O) impl.l(constructor) else impl.i0()
                    a1.e_2.a0(impl, measurePolicy, k2.j.f)
                    a1.e_2.a0(impl, localMap, k2.j.e)
                    val setKeyHash = k2.j.g
                    if (impl.O || impl.L() != keyHash) t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                    a1.e_2.a0(impl, materialized, k2.j.d)
                    // Inside the sized box, b is called with null and 1 as the last argument; the
                    // unsized path passes the payload modifier and 0.
                    n0.b_2.b(null, impl, 0, 1)
                    impl.p(true)
                    // p(true) closes the node opened by Z(), and p(false) closes the group opened
                    // by V.
                    impl.p(false)
                } else {
                    val impl = composer as a1.r
                    impl.V(1829217412)
                    n0.b_2.b(payload as m1.q_2, impl, 0, 0)
                    impl.p(false)
                }
            }
            // Hands color and the NavAction straight to the router and passes a1.e_2.e0(1) in
            // place of the incoming flags.
            3 -> ViewRouter.render(color, payload as NavAction, composer, a1.e_2.e0(1))
            4 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // Builds a row with padding of 6 and 2.5 and spacing of 3, holding the icon
                // followed by the rating text.
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 6f, 2.5f)
                val vertical = m1.b_2.B
                val spacing = g0.h_2.h(3f)
                val item = payload as AppStoreItem
                val rowPolicy = j1_2.b(spacing, vertical, composer, 54)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, padded)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) impl.l(constructor) else impl.i0()
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = sf.f_2.B()
                val iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 11f)
                c3_2.b(icon, null, iconSize, color, composer, 432, 0)
                // Formats with the default locale and half-up rounding, so a rating of 4.25 shows
                // as "4.3", or as "4,3" where the decimal separator is a comma.
                y9.b(String.format("%.1f", item.rating), null, color, ld.l_2.e0(11), null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                impl.p(true)
            }
            5 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val fill = androidx.compose.foundation.layout.c_2.c
                val alignment = m1.b_2.v
                // The cast accepts null, and a null type takes the non-IMAGE icon below.
                val type = payload as AppType?
                val measurePolicy = g0.o_2.e(alignment, false)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, fill)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) impl.l(constructor) else impl.i0()
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                a1.e_2.a0(composer, materialized, k2.j.d)
                // Only AppType.IMAGE picks s8.d_2.o(); every other type, and null, gets
                // u0.h_2.k().
                val icon = if (type == AppType.IMAGE) s8.d_2.o() else u0.h_2.k()
                c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 32f), color, composer, 432, 0)
                impl.p(true)
            }
            6 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // Shows how many entries the state's map holds, so a map with 3 keys reads "3"; a
                // value that is not a Map throws.
                val count = ((payload as androidx.compose.runtime.MutableState<*>).value as Map<*, *>).size.toString()
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 8f, 2f)
                val bodySmall = ((composer as a1.r).k(wa_2.a) as va_2).o
                y9.b(count, padded, color, 0L, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 196656, 0, 65496)
            }
            7 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                val vertical = m1.b_2.B
                // The port may be null, and it then appears as the text "null" because toString on
                // a null Int? gives that string.
                val port = payload as Int?
                val rowPolicy = j1_2.b(g0.h_2.a, vertical, composer, 48)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, padded)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) impl.l(constructor) else impl.i0()
                a1.e_2.a0(composer, rowPolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                a1.e_2.a0(composer, materialized, k2.j.d)
                val icon = s1.g_2.d()
                val iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 20f)
                c3_2.b(icon, null, iconSize, color, composer, 432, 0)
                // Puts an element of width 8 between the icon and the label.
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                // Ends the label with a colon and a space so the port number reads right after it.
                val label = "${Strings.njsDetectedPort}: "
                val bodyLarge = (impl.k(wa_2.a) as va_2).l
                // The label takes its color from the theme's s field; only the port text below
                // uses color.
                y9.b(label, null, (impl.k(x0.j1_2.a) as h1_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65530)
                val portText = port.toString()
                val portStyle = (impl.k(wa_2.a) as va_2).k
                y9.b(portText, null, color, 0L, null, y2.k_2.x, y2.n_2.c, 0L, null, null, 0L, 0, false, 0, 0, portStyle, composer, 196608, 0, 65434)
                impl.p(true)
            }
            8 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // Pro profiles get the same icon as the rating row in branch 4, and all other
                // profiles get u0.k_2.h().
                val icon = if ((payload as UserProfile).isPro) sf.f_2.B() else u0.k_2.h()
                c3_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), color, composer, 432, 0)
            }
            9 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // The payload is the icon itself, drawn with padding of 12 rather than a fixed
                // size.
                c3_2.b(payload as y1.e_2, null, androidx.compose.foundation.layout.a_2.k(modifier, 12f), color, composer, 432, 0)
            }
            10 -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val alignment = m1.b_2.v
                val ranking = payload as TeamRankingItem
                val measurePolicy = g0.o_2.e(alignment, false)
                val impl = composer as a1.r
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) impl.l(constructor) else impl.i0()
                a1.e_2.a0(composer, measurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setKeyHash = k2.j.g
                if (impl.O || impl.L() != keyHash) t0.a_2.B(keyHash, impl, keyHash, setKeyHash)
                a1.e_2.a0(composer, materialized, k2.j.d)
                // Builds the label with concat from the rank and "#" and draws it in color with
                // the value from e0(12).
                val rankText = MessageFormat.concat(ranking.rank, "#")
                val fontSize = ld.l_2.e0(12)
                y9.b(rankText, null, color, fontSize, null, y2.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                impl.p(true)
            }
            else -> if ((changed and 11) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // Any branch value outside 0 to 10 lands here and draws like branch 0, but it
                // expects an app.console.ConsoleLogEntry.
                val message = (payload as app.console.ConsoleLogEntry).message
                val bodyLarge = ((composer as a1.r).k(wa_2.a) as va_2).l
                val fontSize = ld.l_2.e0(18)
                val style = t2.i0_2.a(bodyLarge, 0L, 0L, null, y2.n_2.c, 0L, fontSize, null, 16646111)
                y9.b(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
            }
        }
    }
}
