/*
 * Draws a single review as a row: an avatar, a spacer, then a column filling the remaining width
 * that stacks the name, an optional meta line, five stars and optional text. invoke calls render
 * with one of two sets of group keys, chosen by caseIndex. render emits the layout nodes directly
 * through the composer and repeats one call sequence for the row, the column and the star row.
 * Conditional parts are wrapped in keyed groups that are opened and closed on both paths.
 */
package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement
import avatar.userAvatar
import kotlin.jvm.internal.Lambda
import app.community2.AppReview as Review

/** Renders one review: avatar, author name, meta line, star rating and text. */
class ListItemContent(@JvmField val item: Review, @JvmField val caseIndex: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Both variants draw the same row; they differ only in their composition group keys.
        when (caseIndex) {
            0 -> render(o as a1.n_2, (o1 as Number).toInt(), -87928766, -69073476, -69064310, -87884101)
            else -> render(o as a1.n_2, (o1 as Number).toInt(), -891708548, 933644051, 933648078, -891687769)
        }
        return Unit
    }

    private fun render(
        composer: a1.n_2,
        changed: Int,
        metaGroupKey: Int,
        starsGroupKey: Int,
        starGroupKey: Int,
        textGroupKey: Int
    ) {
        // Early exit: with changed = 6, 6 and 0xb gives 2, so if C() is true, P() runs and nothing
        // is emitted. With changed = 7 the mask gives 3, so drawing goes ahead.
        if ((changed and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
            return
        }
        val horizontalPadding = 16f
        val verticalPadding = 12f
        val modifier = m1.n_2.a
        val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding)
        val startArrangement = g0.h_2.a
        val topAlignment = m1.b_2.A
        val rowPolicy = g0.j1_2.b(startArrangement, topAlignment, composer, 0)
        val impl = composer as a1.r
        // The same sequence is repeated for the column and the star row. It reads P, m() and the
        // modifier, calls Z(), then l(nodeFactory) when O is true or i0() otherwise, then sets the
        // measure policy, locals, key hash and modifier.
        val rowKeyHash = impl.P
        val rowLocals = impl.m()
        val rowNodeModifier = m1.a_2.c(composer, rowModifier)
        val nodeFactory = k2.j.b
        impl.Z()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.i0()
        }
        val setMeasurePolicy = k2.j.f
        a1.e_2.a0(composer, rowPolicy, setMeasurePolicy)
        val setLocals = k2.j.e
        a1.e_2.a0(composer, rowLocals, setLocals)
        val setKeyHash = k2.j.g
        // The key hash is written only when O is true or when L() differs from the hash read
        // before Z().
        if (impl.O || impl.L() != rowKeyHash) {
            t0.a_2.B(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        val setModifier = k2.j.d
        a1.e_2.a0(composer, rowNodeModifier, setModifier)

        // Avatar next to the text column
        val review = item
        val authorName = review.username
        val rating = review.rating
        userAvatar(authorName, null, 36f, null, composer, 384, 10)
        g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 10f))
        // The condition is constant, so the exception is never reached. A weight of 1.0 with fill
        // true gives the column all the width left after the 36-size avatar and the 10-size
        // spacer.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val columnModifier = LayoutWeightElement(1.0f, true)
        val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
        val columnKeyHash = impl.P
        val columnLocals = impl.m()
        val columnNodeModifier = m1.a_2.c(composer, columnModifier)
        impl.Z()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.i0()
        }
        a1.e_2.a0(composer, columnPolicy, setMeasurePolicy)
        a1.e_2.a0(composer, columnLocals, setLocals)
        if (impl.O || impl.L() != columnKeyHash) {
            t0.a_2.B(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        a1.e_2.a0(composer, columnNodeModifier, setModifier)
        val nameText = review.username
        val nameWeight = y2.k_2.x
        val nameSize = ld.l_2.e0(14)
        val colorSchemeLocal = x0.j1_2.a
        x0.y9.b(nameText, null, (impl.k(colorSchemeLocal) as x0.h1_2).q, nameSize, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 199680, 0, 131026)

        // Meta line: tag, IP and date
        val meta = ArrayList<String>()
        val tag = review.tag
        if (tag != null) {
            meta.add(tag)
        }
        val ip = review.ip
        if (ip != null) {
            meta.add("IP " + ip)
        }
        val createdAt = review.createdAt
        if (createdAt != null) {
            meta.add(xf.r.t(xf.k_2.r0(16, createdAt), "T", " "))
        }
        // V(metaGroupKey) and the p(false) below bracket the conditional text on both paths, so
        // the group is present even when meta is empty.
        impl.V(metaGroupKey)
        if (!meta.isEmpty()) {
            // Entries are joined with a middle dot padded by two spaces on each side, e.g. a tag
            // and an IP give "tag  ·  IP …".
            val metaText = bf.o_2.j1(meta, "  \u00b7  ", null, null, null, 62)
            val metaSize = ld.l_2.e0(11)
            val metaColor = t1.w_2.b(0.35f, (impl.k(colorSchemeLocal) as x0.h1_2).s)
            x0.y9.b(metaText, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 1f, 0.0f, 0.0f, 13), metaColor, metaSize,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3120, 3120, 120816)
        }
        impl.p(false)

        // Five-star rating
        val starSpacing = g0.h_2.h(1f)
        val starsModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 2f, 1)
        val starsPolicy = g0.j1_2.b(starSpacing, topAlignment, composer, 6)
        val starsKeyHash = impl.P
        val starsLocals = impl.m()
        val starsNodeModifier = m1.a_2.c(composer, starsModifier)
        impl.Z()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.i0()
        }
        a1.e_2.a0(composer, starsPolicy, setMeasurePolicy)
        a1.e_2.a0(composer, starsLocals, setLocals)
        if (impl.O || impl.L() != starsKeyHash) {
            t0.a_2.B(starsKeyHash, impl, starsKeyHash, setKeyHash)
        }
        a1.e_2.a0(composer, starsNodeModifier, setModifier)
        impl.V(starsGroupKey)
        // Always draws exactly five icons. Star i uses the first icon and the fixed tint when i <
        // rating, otherwise the other icon and a tint from t1.w_2.b with 0.2. A rating of 3 fills
        // stars 0 to 2; 5 or more fills all five, and 0 or less fills none.
        for (i in 0 until 5) {
            val starIcon = if (i < rating) sf.f_2.B() else w4.a_2.g()
            val starModifier = androidx.compose.foundation.layout.c_2.m(modifier, 13f)
            // This group wraps only the tint choice and is closed before the icon is drawn.
            impl.V(starGroupKey)
            val tint: Long
            if (i < rating) {
                tint = t1.s0.d(4294951175L)
            } else {
                tint = t1.w_2.b(0.2f, (impl.k(x0.j1_2.a) as x0.h1_2).s)
            }
            impl.p(false)
            x0.c3_2.b(starIcon, null, starModifier, tint, composer, 432, 0)
        }
        // p(false) pairs with V(starsGroupKey), and p(true) follows the star row's node sequence.
        impl.p(false)
        impl.p(true)

        // Review text, shown only when not blank
        impl.V(textGroupKey)
        val content = review.content
        // Text is drawn only when content is non-null and xf.k_2.M(content) returns false; a null
        // content draws nothing.
        if (content != null && !xf.k_2.M(content)) {
            val text = review.content
            val textSize = ld.l_2.e0(15)
            val textLineHeight = ld.l_2.e0(21)
            x0.y9.b(text, null, t1.w_2.b(0.9f, (impl.k(x0.j1_2.a) as x0.h1_2).q), textSize, null, null, null, 0L,
                    null, null, textLineHeight, 0, false, 0, 0, null, composer, 3072, 6, 130034)
        }
        // Last step. Its three flags line up with the text group opened by V(textGroupKey) and
        // with the column and row sequences, which have no other closing call.
        ie.h_2.A(impl, false, true, true)
    }
}
