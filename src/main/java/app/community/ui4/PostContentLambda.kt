/*
 * Draws either an author avatar for one CommunityPostItem (kinds 0 and 1) or a row of its
 * statistics (any other kind). When authorAvatarUrl is non-null, kinds 0 and 1 load it through a
 * b7.h_2 request; otherwise they draw a box holding one upper-cased initial. The two avatar kinds
 * differ only in group keys and in font size, 16 against 18. The statistics row shows the like,
 * comment, share and view counts, in that order, each paired with its Strings label.
 */
package app.community.ui4

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.i18n.Strings
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.community2.CommunityPostItem
import stats.StatItems
import x0.y9

/** 投稿者のアバター（画像または頭文字）と、投稿の統計行を描く Composable ラムダ。 */
internal class PostContentLambda(private val post: CommunityPostItem, private val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as a1.n_2
            // 0xb keeps bits 0, 1 and 3, so the test holds only for inputs such as 2 or 6 that set
            // bit 1 alone among those. C() is called only in that case.
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else if (post.authorAvatarUrl != null) {
                val impl = composer as a1.r
                impl.V(357561621)
                // The Context is read through the composer for LocalContext. The URL is set on
                // field c, and b() is called before a() produces the value passed to r6.p_2.a.
                val request = b7.h_2(impl.k(LocalContext) as Context)
                request.c = post.authorAvatarUrl
                request.b()
                r6.p_2.a(
                    request.a(), null,
                    eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a),
                    i2.i_2.a, impl, 1572920, 952,
                )
                impl.p(false)
            } else {
                // Reached when authorAvatarUrl is null. Each of the two branches passes its own
                // key to V and ends with p(false).
                val impl = composer as a1.r
                impl.V(357928072)
                val center = m1.b_2.v
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val box = g0.o_2.e(center, false)
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(impl, fill)
                val constructor = k2.j.b
                // This Z() is matched by the p(true) near the end of the branch, which runs before
                // the p(false) that pairs with V(357928072).
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, box, k2.j.f)
                a1.e_2.a0(impl, localMap, k2.j.e)
                val setHash = k2.j.g
                // The hash read before Z() is passed to B when O is true or when L() no longer
                // equals it.
                if (impl.O || impl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setHash)
                }
                a1.e_2.a0(impl, materialized, k2.j.d)
                // 表示名（なければユーザー名）の頭文字
                val initial = xf.k_2.r0(1, post.authorDisplayName ?: post.authorUsername).uppercase(Locale.ROOT)
                // The initial above falls back to authorUsername only when authorDisplayName is
                // null, because ?: tests only for null, so an empty display name is still used.
                // Locale.ROOT makes the upper-casing independent of the device locale, so 'i'
                // becomes 'I' even under Turkish rules.
                val fontSize = ld.l_2.e0(16)
                val bold = y2.k_2.x
                // The text color is field a of the x0.h1_2 read from the composer for x0.j1_2.a; a
                // value of any other type makes that cast throw.
                y9.b(
                    initial, null, (impl.k(x0.j1_2.a) as x0.h1_2).a, fontSize, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, impl, 199680, 0, 131026,
                )
                impl.p(true)
                impl.p(false)
            }
            Unit
        }
        1 -> {
            val composer = p1 as a1.n_2
            val changed = (p2 as Number).toInt()
            // Kind 1 reads authorAvatarUrl once, so the null test and the URL set on the request
            // come from the same read.
            val authorAvatarUrl = post.authorAvatarUrl
            if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else if (authorAvatarUrl != null) {
                val impl = composer as a1.r
                impl.V(1490233820)
                val request = b7.h_2(impl.k(LocalContext) as Context)
                request.c = authorAvatarUrl
                request.b()
                r6.p_2.a(
                    request.a(), null,
                    eh.a_2.z(androidx.compose.foundation.layout.c_2.c, m0.f_2.a),
                    i2.i_2.a, impl, 1572920, 952,
                )
                impl.p(false)
            } else {
                val impl = composer as a1.r
                impl.V(1490870002)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val box = g0.o_2.e(m1.b_2.v, false)
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(impl, fill)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, box, k2.j.f)
                a1.e_2.a0(impl, localMap, k2.j.e)
                val setHash = k2.j.g
                if (impl.O || impl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setHash)
                }
                a1.e_2.a0(impl, materialized, k2.j.d)
                // 表示名（なければユーザー名）の頭文字
                val initial = xf.k_2.r0(1, post.authorDisplayName ?: post.authorUsername).uppercase(Locale.ROOT)
                // Kind 1 draws the initial at 18, against 16 in kind 0; the rest of this branch
                // matches kind 0.
                val fontSize = ld.l_2.e0(18)
                val bold = y2.k_2.x
                y9.b(
                    initial, null, (impl.k(x0.j1_2.a) as x0.h1_2).a, fontSize, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, impl, 199680, 0, 131026,
                )
                impl.p(true)
                impl.p(false)
            }
            Unit
        }
        else -> {
            val composer = p1 as a1.n_2
            if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                // Only the post's four counts are read in this kind; the avatar and author fields
                // are unused.
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), 16f, 10f,
                )
                val rowMeasurePolicy = g0.j1_2.b(g0.h_2.f, m1.b_2.A, composer, 6)
                val impl = composer as a1.r
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, modifier)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, rowMeasurePolicy, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setHash = k2.j.g
                if (impl.O || impl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // Each count is passed through toString() with no further formatting in this code.
                StatItems.TitleWithSubtitle(post.likeCount.toString(), Strings.communityLike, composer, 0)
                StatItems.TitleWithSubtitle(post.commentCount.toString(), Strings.communityComment, composer, 0)
                StatItems.TitleWithSubtitle(post.shareCount.toString(), Strings.communityShare, composer, 0)
                StatItems.TitleWithSubtitle(post.viewCount.toString(), Strings.communityViews, composer, 0)
                impl.p(true)
            }
            Unit
        }
    }
}
