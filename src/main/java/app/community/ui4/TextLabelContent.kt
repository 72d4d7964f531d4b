/*
 * Draws text through y9.b in a style chosen by kind. Kinds 0, 1, 3 and 4 prefix text with '#' and
 * color it with CommunityScreens.languageColor, differing only in padding pair and size. Kind 2
 * passes text to p0.w_2.i together with "v". Kinds 5 and 7 substitute a fixed string when xf.k_2.M
 * holds for text. Kind 6 and every kind outside 0 to 7 draw text unchanged.
 */
package app.community.ui4

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import app.community.ui2.CommunityScreens
import x0.y9

/** 文字列を Text として描く Composable コンテンツ（タグ、バージョン、空なら既定文言など）。 */
internal class TextLabelContent(private val text: String, private val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as a1.n_2
            // Only bits 0, 1 and 3 of p2 are kept, and drawing happens unless the result is
            // exactly 2 and C() returns true. For example, p2 = 6 masks to 2 and consults C(),
            // while p2 = 3 draws at once. The same test guards every kind.
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                // The color is computed from text without the '#', so a given text gets the same
                // color in kinds 0, 1, 3 and 4. Those kinds differ only in the padding pair and in
                // size (11, 12, 10 and 10).
                y9.b(
                    "#$text",
                    androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 3f),
                    CommunityScreens.languageColor(text),
                    ld.l_2.e0(11),
                    null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199728, 0, 131024,
                )
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        1 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                y9.b(
                    "#$text",
                    androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 8f, 3f),
                    CommunityScreens.languageColor(text),
                    ld.l_2.e0(12),
                    null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199728, 0, 131024,
                )
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        2 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                // No '#' is added here, and the slot the tag kinds fill with y2.k_2.w is left
                // null. The color comes from t1.w_2.b with 0.5f and field s of the x0.h1_2 read
                // from the composer, and that cast throws for any other type.
                y9.b(
                    p0.w_2.i("v", text),
                    androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 5f, 1f),
                    t1.w_2.b(0.5f, ((composer as a1.r).k(x0.j1_2.a) as x0.h1_2).s),
                    ld.l_2.e0(10),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3120, 0, 131056,
                )
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        3 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                y9.b(
                    "#$text",
                    androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 5f, 1f),
                    CommunityScreens.languageColor(text),
                    ld.l_2.e0(10),
                    null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199728, 0, 131024,
                )
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        4 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                y9.b(
                    "#$text",
                    androidx.compose.foundation.layout.a_2.l(m1.n_2.a, 6f, 2f),
                    CommunityScreens.languageColor(text),
                    ld.l_2.e0(10),
                    null, y2.k_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199728, 0, 131024,
                )
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        5 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                val textVal = text
                // Strings.activateApp replaces text only when M returns true for it; otherwise
                // text is shown unchanged, as in kind 6.
                val label = if (xf.k_2.M(textVal)) Strings.activateApp else textVal
                y9.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        6 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                y9.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        7 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                val textVal = text
                // Same rule as kind 5, with Strings.activationCode as the replacement.
                val label = if (xf.k_2.M(textVal)) Strings.activationCode else textVal
                y9.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
        else -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt() and 0xb
            if (!(changed == 2 && (composer as a1.r).C())) {
                // Identical to kind 6, so any kind above 7 or below 0 also draws text as it is.
                y9.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                (composer as a1.r).P()
            }
            Unit
        }
    }
}
