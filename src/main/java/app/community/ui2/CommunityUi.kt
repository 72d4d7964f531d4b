/*
 * Draws the community feed screen, a single feed row and a loading list by calling the Compose
 * runtime directly, builds vector icons on demand, and answers two device-feature questions.
 * renderCommunityScreen turns three view-model values into state, keeps one remembered snackbar
 * host, starts two keyed effects, and passes state and callbacks into three composable lambdas
 * given to e6_2.a. Each render function ends by putting a lambda built from its own arguments on
 * the current scope, when there is one. The icon getters and feature checks share one pattern:
 * read a nullable field, compute only when it is null, then store the result.
 */
package app.community.ui2

import a1.m_2
import a1.r
import af.q_2
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import com.brimevo.ui.viewmodel.CommunityViewModel
import g0.j1_2
import g0.t_2
import ie.h_2
import app.ui.compose3.u_2
import app.ui.compose3.ve_2
import k2.j
import m0.f_2
import model.CommunityPost
import app.navigation.RouteArgAction as n_2
import app.navigation.NavAction2 as p_2
import app.ui6.pm
import app.ui6.vh_2
import app.ui6.ze_2
import t1.a1_2
import t1.w_2
import app.community.ui4.g0_2
import x0.c3_2
import x0.d8_2
import x0.e6_2
import x0.h1_2
import x0.y9
import y1.e_2
import y1.f0_2
import y1.y_2
import y1.z_2

/**
 * Compose pieces of the community screen, lazily built and cached vector icons,
 * and device feature checks.
 */
object CommunityUi {

    /**
     * Null until isWatch first runs. After that it holds that PackageManager answer for as long as
     * the object lives, because nothing in this object resets it.
     */
    @JvmField
    var isWatchCache: Boolean? = null

    /**
     * Only isLegacyWatchOrCnGoogle writes this field, and only on calls that get past its watch
     * test. On a watch below API 24 it can therefore stay null.
     */
    @JvmField
    var cnGoogleFeatureCache: Boolean? = null

    @JvmField
    var spareFeatureCache1: Boolean? = null

    @JvmField
    var spareFeatureCache2: Boolean? = null

    @JvmField
    var spareIconCache1: e_2? = null

    /**
     * Each icon field starts null and is written once, by its matching getter below. The getters
     * return whatever is stored, so putting a different e_2 here changes the icon for every later
     * caller.
     */
    @JvmField
    var chevronRightIconCache: e_2? = null

    @JvmField
    var downloadIconCache: e_2? = null

    @JvmField
    var spareIconCache2: e_2? = null

    @JvmField
    var spareIconCache3: e_2? = null

    @JvmField
    var spareIconCache4: e_2? = null

    @JvmField
    var spareIconCache5: e_2? = null

    @JvmField
    var spareIconCache6: e_2? = null

    /**
     * Filled by getShieldIcon. That is the only icon here whose node list includes y_2 and z_2
     * nodes.
     */
    @JvmField
    var shieldIconCache: e_2? = null

    @JvmField
    var spareIconCache7: e_2? = null

    @JvmField
    var spareIconCache8: e_2? = null

    @JvmField
    var spareIconCache9: e_2? = null

    /**
     * Filled by getAssignmentIcon. Like every other icon field, it is read before building and
     * written through also() after building.
     */
    @JvmField
    var assignmentIconCache: e_2? = null

    @JvmField
    var spareIconCache10: e_2? = null

    @JvmField
    var cardGiftcardIconCache: e_2? = null

    @JvmField
    var closeIconCache: e_2? = null

    @JvmField
    var dateRangeIconCache: e_2? = null

    @JvmField
    var directionsCarIconCache: e_2? = null

    @JvmField
    var expandLessIconCache: e_2? = null

    @JvmField
    var spareIconCache11: e_2? = null

    @JvmField
    var gpsFixedIconCache: e_2? = null

    @JvmField
    var spareIconCache12: e_2? = null

    @JvmField
    var labelIconCache: e_2? = null

    @JvmField
    var lockIconCache: e_2? = null

    @JvmField
    var natureIconCache: e_2? = null

    @JvmField
    var peopleIconCache: e_2? = null

    @JvmField
    var spareIconCache13: e_2? = null

    @JvmField
    var refreshIconCache: e_2? = null

    // ── Screen ───────────────────────────────────────────────────────────────

    @JvmStatic
    fun renderCommunityScreen(
        communityViewModel: CommunityViewModel,
        onBack: p_2,
        onItemClick: n_2,
        composer: a1.n_2,
        changed: Int
    ) {
        // The composer parameter is cast to r. Any other a1.n_2 implementation therefore fails
        // here with ClassCastException before anything is emitted.
        val composerImpl = composer as r
        composerImpl.X(1952041411)
        // uiState is derived from isLoading, not from a whole state object. Both the top-bar
        // lambda and the content lambda receive it.
        val uiState = qf.a_2.b0(communityViewModel.isLoading, composerImpl)
        // feedState is read from favorites and goes only into the content lambda.
        val feedState = qf.a_2.b0(communityViewModel.favorites, composerImpl)
        // messageState.value is read below as a nullable String and serves as the key of the
        // second effect.
        val messageState = qf.a_2.b0(communityViewModel.message, composerImpl)
        composerImpl.V(1256254220)
        val remembered = composerImpl.L()
        // When the value from L() equals m_2.a, a fresh host is made by h_2.x; otherwise the
        // earlier value is reused. Both paths cast to d8_2, so a stored value of any other type
        // throws.
        val snackbarHostState = (if (remembered == m_2.a) h_2.x(composerImpl) else remembered) as d8_2
        // Every V(...) call in this object is followed by exactly one p(false) after the block it
        // wraps. Keep that pairing when adding or removing conditional content.
        composerImpl.p(false)
        // The first effect runs g0_2 built with the view model and is keyed on the constant q_2.a.
        // The second effect's key, by contrast, changes whenever the message does.
        val loadEffect = g0_2(0, communityViewModel, null)
        a1.e_2.f(composerImpl, q_2.a, loadEffect)
        // Re-run whenever the snackbar message changes
        a1.e_2.f(
            composerImpl,
            messageState.value as String?,
            te.l_2(messageState, snackbarHostState, communityViewModel, null, 1)
        )
        // w_2.j_2 is passed in the seventh argument position of e6_2.a.
        val containerColor = w_2.j_2
        // Slot lambdas: the second argument gets uiState and onBack through ze_2, the fourth gets
        // the snackbar host through ve_2, and the tenth gets uiState, onItemClick and feedState
        // through u_2. onItemClick never reaches the top-bar lambda, and onBack never reaches the
        // content lambda.
        e6_2.a(
            null,
            i1.d_2.d(576004231, true, ze_2(22, uiState, onBack), composerImpl),
            null,
            i1.d_2.d(420023689, true, ve_2(snackbarHostState, 18), composerImpl),
            null,
            0,
            containerColor,
            0L,
            null,
            i1.d_2.d(-14869294, true, u_2(uiState, onItemClick, feedState, 25), composerImpl),
            composerImpl,
            806882352,
            437
        )
        // When t() returns a scope, its d field is set to a pm built from the view model, both
        // callbacks and changed. The other two render functions end the same way with their own
        // arguments.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = pm(communityViewModel, onBack, onItemClick, changed, 18)
        }
    }

    // ── Post Item ────────────────────────────────────────────────────────────

    @JvmStatic
    fun renderPostItem(
        post: CommunityPost,
        onClick: s4.b_2,
        composer: a1.n_2,
        changed: Int
    ) {
        // The same cast to r as in the screen function applies here, so a composer of another
        // class throws.
        val composerImpl = composer as r
        composerImpl.X(940818762)
        // base is the starting modifier for every child in this row. Children are built from it,
        // not from the padded modifier, so the outer padding and click handling stay on the outer
        // row alone.
        val base = m1.n_2.a
        // onClick is the fourth argument of the clickable modifier. The padding is then applied on
        // top of that modifier, so taps landing on the 16 and 12 padding also reach onClick.
        val clickable = androidx.compose.foundation.a_2.d(c_2.e(base, 1.0f), false, null, onClick, 7)
        // horizontalPadding (16) is also reused as the gap between the like and comment groups and
        // as the trailing icon size. Changing it moves the row padding and both of those together.
        val horizontalPadding = 16f
        val padded = androidx.compose.foundation.layout.a_2.l(clickable, horizontalPadding, 12f)
        val rowAlignment = m1.b_2.A
        val startArrangement = g0.h_2.a
        // The outer row combines startArrangement with m1.b_2.A and flag 48. startArrangement is
        // reused for the author row and for the like/comment group.
        val rowPolicy = j1_2.b(startArrangement, rowAlignment, composerImpl, 48)
        // Hash, locals and modifier are read before Z() starts the node. The same sequence runs
        // for each of the five layouts in this function: read, start, then setters j.f, j.e, j.d
        // and the hash check.
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = m1.a_2.c(composerImpl, padded)
        // nodeFactory and the four setters are fetched once and shared by all five layouts in this
        // function.
        val nodeFactory = j.b
        composerImpl.Z()
        // O selects between l(nodeFactory) and i0(). Both paths are followed by the same setter
        // calls, so each branch must stay in place.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = j.f
        a1.e_2.a0(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = j.e
        a1.e_2.a0(composerImpl, rowLocals, setLocals)
        val setHash = j.g
        // B is called only when O is set or when L() differs from rowHash. A reused node with an
        // unchanged hash skips it.
        if (composerImpl.O || composerImpl.L() != rowHash) {
            t0.a_2.B(rowHash, composerImpl, rowHash, setHash)
        }
        val setModifier = j.d
        a1.e_2.a0(composerImpl, rowModifier, setModifier)

        // Author avatar
        s6.r.b(post.authorName, null, 40f, null, composerImpl, 384, 10)
        // A fixed 10-unit spacer separates the avatar from the info column.
        g0.b_2.a(composerImpl, c_2.q(base, 10f))

        // Info column
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // Weight 1.0 with fill set to true lets the info column take the width left over after the
        // 40 avatar and the 10 spacer.
        val weightElement = LayoutWeightElement(1.0f, true)
        // The info column uses g0.h_2.c with m1.b_2.D, the same pair the placeholder's text column
        // uses.
        val columnPolicy = t_2.a(g0.h_2.c, m1.b_2.D, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        // Only the weight element goes into the column modifier; it is not chained onto base.
        val columnModifier = m1.a_2.c(composerImpl, weightElement)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, columnPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != columnHash) {
            t0.a_2.B(columnHash, composerImpl, columnHash, setHash)
        }
        a1.e_2.a0(composerImpl, columnModifier, setModifier)

        // Author row
        val authorRowAlignment = m1.b_2.B
        val authorRowPolicy = j1_2.b(startArrangement, authorRowAlignment, composerImpl, 48)
        val authorRowHash = composerImpl.P
        val authorRowLocals = composerImpl.m()
        val authorRowModifier = m1.a_2.c(composerImpl, base)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, authorRowPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, authorRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != authorRowHash) {
            t0.a_2.B(authorRowHash, composerImpl, authorRowHash, setHash)
        }
        a1.e_2.a0(composerImpl, authorRowModifier, setModifier)
        val authorName = post.authorName
        val semiBold = y2.k_2.x
        // The author name is drawn at size 14 with y2.k_2.x as its weight; the remaining style
        // positions keep their defaults.
        y9.b(
            authorName, null, 0L, ld.l_2.e0(14), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, composerImpl, 199680, 0, 131030
        )
        composerImpl.V(2039378203)
        // The verified icon and its 2-unit spacer appear only when authorVerified is true. The
        // icon is tinted with field a of the value read through x0.j1_2.a.
        if (post.authorVerified) {
            g0.b_2.a(composerImpl, c_2.q(base, 2f))
            c3_2.b(
                s1.e_2.w(), null, c_2.m(base, 14f), (composerImpl.k(x0.j1_2.a) as h1_2).a, composerImpl,
                432, 0
            )
        }
        composerImpl.p(false)
        val authorMeta = post.authorMeta
        composerImpl.V(2039385920)
        if (authorMeta != null) {
            // Example: an authorMeta of "2h" becomes two spaces, a middle dot, two more spaces,
            // then "2h". A null meta adds nothing, and its group still closes below.
            val metaText = "  \u00b7  " + authorMeta
            val metaSize = ld.l_2.e0(13)
            // The meta text uses field s combined with 0.35 by w_2.b. That is the same muted color
            // the stats icons and counts use.
            y9.b(
                metaText, null, w_2.b(0.35f, (composerImpl.k(x0.j1_2.a) as h1_2).s), metaSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058
            )
        }
        composerImpl.p(false)
        // Closes the author row. The info column stays open for the title, the preview and the
        // stats.
        composerImpl.p(true)

        // Title
        val title = post.title
        val medium = y2.k_2.w
        // The title is drawn at size 15 with y2.k_2.w as its weight, which differs from the author
        // name's y2.k_2.x.
        y9.b(
            title, null, 0L, ld.l_2.e0(15), null, medium, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            composerImpl, 199680, 3120, 120790
        )

        // Content preview
        composerImpl.V(-860643018)
        val content = post.content
        // A preview is drawn only when content is non-null and xf.k_2.M(content) returns false. A
        // null content skips both the check and the text.
        if (content != null && !xf.k_2.M(content)) {
            val contentText = post.content
            val contentSize = ld.l_2.e0(14)
            val contentLineHeight = ld.l_2.e0(19)
            // The preview is drawn at size 14 with a line height of 19, colored from field q
            // combined with 0.8.
            y9.b(
                contentText, null, w_2.b(0.8f, (composerImpl.k(x0.j1_2.a) as h1_2).q), contentSize, null, null,
                null, 0L, null, null, contentLineHeight, 2, false, 2, 0, null, composerImpl, 3072, 3126, 119794
            )
        }
        composerImpl.p(false)

        // Stats row
        val statsRowModifierSource = h_2.w(base, 8f, composerImpl, base, 1.0f)
        // Only this row uses g0.h_2.g with flag 54 instead of startArrangement with 48. Its two
        // children are the like/comment group and the trailing icon.
        val statsRowPolicy = j1_2.b(g0.h_2.g, authorRowAlignment, composerImpl, 54)
        val statsRowHash = composerImpl.P
        val statsRowLocals = composerImpl.m()
        val statsRowModifier = m1.a_2.c(composerImpl, statsRowModifierSource)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, statsRowPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, statsRowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != statsRowHash) {
            t0.a_2.B(statsRowHash, composerImpl, statsRowHash, setHash)
        }
        a1.e_2.a0(composerImpl, statsRowModifier, setModifier)
        val statsGroupPolicy = j1_2.b(startArrangement, authorRowAlignment, composerImpl, 48)
        val statsGroupHash = composerImpl.P
        val statsGroupLocals = composerImpl.m()
        val statsGroupModifier = m1.a_2.c(composerImpl, base)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        a1.e_2.a0(composerImpl, statsGroupPolicy, setMeasurePolicy)
        a1.e_2.a0(composerImpl, statsGroupLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != statsGroupHash) {
            t0.a_2.B(statsGroupHash, composerImpl, statsGroupHash, setHash)
        }
        a1.e_2.a0(composerImpl, statsGroupModifier, setModifier)
        // The group runs: icon, 3-unit gap, like count, 16-unit gap, second icon, 3-unit gap,
        // comment count. Both icons are 14 in size and both counts are 12.
        val likeIcon = u0.d_2.h()
        val iconSize = 14f
        val iconModifier = c_2.m(base, iconSize)
        // x0.j1_2.a is kept as a key, but composerImpl.k is called again for each tinted child.
        val localColorScheme = x0.j1_2.a
        c3_2.b(
            likeIcon, null, iconModifier, w_2.b(0.35f, (composerImpl.k(localColorScheme) as h1_2).s), composerImpl,
            432, 0
        )
        val iconGap = 3f
        g0.b_2.a(composerImpl, c_2.q(base, iconGap))
        // likeCount passes through toInt() before toString(), so it always prints as a whole
        // number. commentCount below is printed as stored.
        val likeText = post.likeCount.toInt().toString()
        val likeTextSize = ld.l_2.e0(12)
        y9.b(
            likeText, null, w_2.b(0.35f, (composerImpl.k(localColorScheme) as h1_2).s), likeTextSize, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058
        )
        g0.b_2.a(composerImpl, c_2.q(base, horizontalPadding))
        c3_2.b(
            s1.b_2.t(), null, c_2.m(base, iconSize), w_2.b(0.35f, (composerImpl.k(localColorScheme) as h1_2).s),
            composerImpl, 432, 0
        )
        g0.b_2.a(composerImpl, c_2.q(base, iconGap))
        val commentText = post.commentCount.toString()
        val commentTextSize = ld.l_2.e0(12)
        y9.b(
            commentText, null, w_2.b(0.35f, (composerImpl.k(localColorScheme) as h1_2).s), commentTextSize, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058
        )
        // Closes the like/comment group. The trailing icon that follows is the stats row's second
        // child.
        composerImpl.p(true)
        // The trailing icon is sized with horizontalPadding (16) and tinted with field a, the same
        // as the verified badge.
        c3_2.b(
            se.p_2.B(), null, c_2.m(base, horizontalPadding), (composerImpl.k(localColorScheme) as h1_2).a,
            composerImpl, 432, 0
        )
        // These three closes end the stats row, the info column and the outer clickable row, in
        // that order. Together with the two earlier closes they balance the five layouts opened
        // above.
        composerImpl.p(true)
        composerImpl.p(true)
        composerImpl.p(true)
        val scope = composerImpl.t()
        if (scope != null) {
            // The scope is given vh_2 built from the post, onClick and changed.
            scope.d = vh_2(post, onClick, changed, 7)
        }
    }

    // ── Loading Placeholder ──────────────────────────────────────────────────

    @JvmStatic
    fun renderLoadingPlaceholder(modifier: m1.q_2, composer: a1.n_2, changed: Int) {
        // startAlignment is shared by the outer column and by each item's text column.
        val startAlignment = m1.b_2.D
        val composerImpl = composer as r
        composerImpl.X(1339071048)
        // Worked example: with changed 0 and f(modifier) false, dirty becomes 2; with f true, it
        // becomes 4. With changed 6, the bits under 0xe are already set, so f is not called and
        // dirty stays 6.
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
        // Skipping requires (dirty and 0xb) to equal 2 and C() to be true. Dirty 2 or 6 qualify,
        // but dirty 4 does not (4 and 0xb is 0), so when f returned true the body always renders.
        if ((dirty and 0xb) == 2 && composerImpl.C()) {
            composerImpl.P()
        } else {
            // The caller's modifier gets 16 through a_2.k. The item rows below start from a fresh
            // base instead of this modifier.
            val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
            val columnPolicy = t_2.a(g0.h_2.c, startAlignment, composerImpl, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = m1.a_2.c(composerImpl, padded)
            val nodeFactory = j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composerImpl, columnPolicy, j.f)
            a1.e_2.a0(composerImpl, columnLocals, j.e)
            val setHash = j.g
            if (composerImpl.O || composerImpl.L() != columnHash) {
                t0.a_2.B(columnHash, composerImpl, columnHash, setHash)
            }
            a1.e_2.a0(composerImpl, columnModifier, j.d)
            // The five items sit between V(2129927281) and p(false). The count is a literal and
            // does not depend on any feed data.
            composerImpl.V(2129927281)
            // Show 5 shimmer-like placeholder items
            repeat(5) {
                val verticalPadding = 10f
                val base = m1.n_2.a
                // Each item row gets 10 from a_2.m with 0 in the other position. verticalPadding
                // is also reused as the gap between the square block and the text.
                val itemPadding = androidx.compose.foundation.layout.a_2.m(base, 0.0f, verticalPadding, 1)
                val rowAlignment = m1.b_2.A
                val rowPolicy = j1_2.b(g0.h_2.a, rowAlignment, composerImpl, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowModifier = m1.a_2.c(composerImpl, itemPadding)
                val itemNodeFactory = j.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(itemNodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = j.f
                a1.e_2.a0(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = j.e
                a1.e_2.a0(composerImpl, rowLocals, setLocals)
                val setItemHash = j.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    t0.a_2.B(rowHash, composerImpl, rowHash, setItemHash)
                }
                val setModifier = j.d
                a1.e_2.a0(composerImpl, rowModifier, setModifier)
                val avatarSize = 40f
                // The square block is 40 by 40. It is the only s6.r.f call given f_2.a; the four
                // bars pass null in that position.
                s6.r.f(avatarSize, avatarSize, f_2.a, null, composerImpl, 54, 8)
                g0.b_2.a(composerImpl, c_2.q(base, verticalPadding))
                val textColumnPolicy = t_2.a(g0.h_2.c, startAlignment, composerImpl, 0)
                val textColumnHash = composerImpl.P
                val textColumnLocals = composerImpl.m()
                val textColumnModifier = m1.a_2.c(composerImpl, base)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(itemNodeFactory)
                } else {
                    composerImpl.i0()
                }
                a1.e_2.a0(composerImpl, textColumnPolicy, setMeasurePolicy)
                a1.e_2.a0(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != textColumnHash) {
                    t0.a_2.B(textColumnHash, composerImpl, textColumnHash, setItemHash)
                }
                a1.e_2.a0(composerImpl, textColumnModifier, setModifier)
                // The bars are 120x13, 180x14, 260x13 and 160x13, with 6-unit spacers from c_2.g
                // between them. Only the second bar uses 14.
                val lineHeight = 13f
                s6.r.f(120f, lineHeight, null, null, composerImpl, 54, 12)
                val lineGap = 6f
                g0.b_2.a(composerImpl, c_2.g(base, lineGap))
                s6.r.f(180f, 14f, null, null, composerImpl, 54, 12)
                g0.b_2.a(composerImpl, c_2.g(base, lineGap))
                s6.r.f(260f, lineHeight, null, null, composerImpl, 54, 12)
                g0.b_2.a(composerImpl, c_2.g(base, lineGap))
                s6.r.f(160f, lineHeight, null, null, composerImpl, 54, 12)
                // These two closes end the text column and then the item row.
                composerImpl.p(true)
                composerImpl.p(true)
                // s6.r.d is called after every row, including the fifth, so it runs five times per
                // render.
                s6.r.d(null, composerImpl, 0, 1)
            }
            // p(false) ends the loop group and p(true) ends the outer column.
            composerImpl.p(false)
            composerImpl.p(true)
        }
        // This scope registration sits outside the skip branch, so it runs whether the body was
        // drawn or skipped.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = g0.l_2(modifier, changed, 3)
        }
    }

    // ── Icons ────────────────────────────────────────────────────────────────

    @JvmStatic
    fun getAssignmentIcon(): e_2 {
        // Later calls return the stored icon without rebuilding it; only a null field triggers
        // construction.
        val cached = assignmentIconCache
        if (cached != null) {
            return cached
        }
        // The builder gets the name "Outlined.Assignment" and 24.0 for all four size values. Every
        // getter passes the same numbers and differs only in name and drawing.
        val builder = y1.d_2("Outlined.Assignment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        // The fill wraps w_2.b, the same color source used by every icon in this object.
        val fill = a1_2(w_2.b)
        // Commands collect on this i_2 instance, and its a list is handed to the builder once the
        // shape is complete.
        val path = com.android.billingclient.api.i_2()
        path.i(7.0f, 15.0f)
        path.f(7.0f)
        path.n(2.0f)
        // Helpers on t0.a_2 and p0.w_2 take the path as their first argument and interleave with
        // the direct calls. The overall call order is the drawing order, so reordering changes the
        // shape.
        t0.a_2.L(path, 7.0f, 17.0f, 7.0f, 11.0f)
        path.f(10.0f)
        path.n(2.0f)
        path.g(7.0f, 13.0f)
        path.b()
        p0.w_2.t(path, 7.0f, 7.0f, 10.0f, 2.0f)
        t0.a_2.L(path, 7.0f, 9.0f, 19.0f, 3.0f)
        path.f(-4.18f)
        path.c(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f)
        path.d(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f)
        path.g(5.0f, 3.0f)
        path.d(-0.14f, 0.0f, -0.27f, 0.01f, -0.4f, 0.04f)
        path.d(-0.39f, 0.08f, -0.74f, 0.28f, -1.01f, 0.55f)
        path.d(-0.18f, 0.18f, -0.33f, 0.4f, -0.43f, 0.64f)
        path.d(-0.1f, 0.23f, -0.16f, 0.49f, -0.16f, 0.77f)
        path.n(14.0f)
        path.d(0.0f, 0.27f, 0.06f, 0.54f, 0.16f, 0.78f)
        path.l(0.25f, 0.45f, 0.43f, 0.64f)
        path.d(0.27f, 0.27f, 0.62f, 0.47f, 1.01f, 0.55f)
        path.d(0.13f, 0.02f, 0.26f, 0.03f, 0.4f, 0.03f)
        path.f(14.0f)
        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.g(21.0f, 5.0f)
        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.b()
        path.i(12.0f, 2.75f)
        path.d(0.41f, 0.0f, 0.75f, 0.34f, 0.75f, 0.75f)
        path.l(-0.34f, 0.75f, -0.75f, 0.75f)
        path.l(-0.75f, -0.34f, -0.75f, -0.75f)
        path.l(0.34f, -0.75f, 0.75f, -0.75f)
        p0.w_2.w(path, 19.0f, 19.0f, 5.0f, 19.0f)
        p0.w_2.x(path, 5.0f, 5.0f, 14.0f, 14.0f)
        // Every icon adds its drawing with the same trailing arguments (0, fill, null, 1.0, 0, 2,
        // 1.0); only the node source and the fill instance differ.
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        // also() stores the built icon in the field before returning it, so this exact instance is
        // returned from then on.
        return builder.b().also { assignmentIconCache = it }
    }

    @JvmStatic
    fun getCardGiftcardIcon(): e_2 {
        val cached = cardGiftcardIconCache
        if (cached != null) {
            return cached
        }
        // Follows the same build-and-store flow as getAssignmentIcon, under the name
        // "Outlined.CardGiftcard".
        val builder = y1.d_2("Outlined.CardGiftcard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = com.android.billingclient.api.i_2()
        path.i(20.0f, 6.0f)
        path.f(-2.18f)
        path.d(0.11f, -0.31f, 0.18f, -0.65f, 0.18f, -1.0f)
        path.d(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        path.d(-1.05f, 0.0f, -1.96f, 0.54f, -2.5f, 1.35f)
        path.h(-0.5f, 0.67f)
        path.h(-0.5f, -0.68f)
        path.c(10.96f, 2.54f, 10.05f, 2.0f, 9.0f, 2.0f)
        path.c(7.34f, 2.0f, 6.0f, 3.34f, 6.0f, 5.0f)
        path.d(0.0f, 0.35f, 0.07f, 0.69f, 0.18f, 1.0f)
        path.g(4.0f, 6.0f)
        path.d(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
        path.g(2.0f, 19.0f)
        path.d(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
        path.f(16.0f)
        path.d(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
        path.g(22.0f, 8.0f)
        path.d(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
        path.b()
        // The segments starting at (15, 4) and at (9, 4) use identical relative offsets, so they
        // are the same shape shifted 6 units along x.
        path.i(15.0f, 4.0f)
        path.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        path.l(-0.45f, 1.0f, -1.0f, 1.0f)
        path.l(-1.0f, -0.45f, -1.0f, -1.0f)
        path.l(0.45f, -1.0f, 1.0f, -1.0f)
        path.b()
        path.i(9.0f, 4.0f)
        path.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        path.l(-0.45f, 1.0f, -1.0f, 1.0f)
        path.l(-1.0f, -0.45f, -1.0f, -1.0f)
        path.l(0.45f, -1.0f, 1.0f, -1.0f)
        p0.w_2.w(path, 20.0f, 19.0f, 4.0f, 19.0f)
        path.n(-2.0f)
        path.f(16.0f)
        path.n(2.0f)
        path.b()
        // The last segment starts at (20, 14) and ends through p0.w_2.o with 20, 8 and 6.
        path.i(20.0f, 14.0f)
        path.g(4.0f, 14.0f)
        path.g(4.0f, 8.0f)
        path.f(5.08f)
        path.g(7.0f, 10.83f)
        path.g(8.62f, 12.0f)
        path.g(12.0f, 7.4f)
        path.h(3.38f, 4.6f)
        path.g(17.0f, 10.83f)
        path.g(14.92f, 8.0f)
        p0.w_2.o(path, 20.0f, 8.0f, 6.0f)
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { cardGiftcardIconCache = it }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getChevronRightIcon(): e_2 {
        val cached = chevronRightIconCache
        if (cached != null) {
            return cached
        }
        // "Filled" in this name, as in Download and Shield, separates it from the "Outlined"
        // icons.
        val builder = y1.d_2("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        // This icon is an explicit node list rather than a path builder. The list is
        // ArrayList<Any> with capacity 32 and is cast to List<Nothing> when passed, which the
        // UNCHECKED_CAST suppression covers.
        val nodes = ArrayList<Any>(32)
        nodes.add(y1.m_2(10.0f, 6.0f))
        nodes.add(y1.l_2(8.59f, 7.41f))
        nodes.add(y1.l_2(13.17f, 12.0f))
        nodes.add(y1.t_2(-4.58f, 4.59f))
        nodes.add(y1.l_2(10.0f, 18.0f))
        nodes.add(y1.t_2(6.0f, -6.0f))
        // y1.i_2.c ends the list, as it does in the other two node-list icons.
        nodes.add(y1.i_2.c)
        y1.d_2.a(builder, nodes as List<Nothing>, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { chevronRightIconCache = it }
    }

    @JvmStatic
    fun getCloseIcon(): e_2 {
        val cached = closeIconCache
        if (cached != null) {
            return cached
        }
        val builder = y1.d_2("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        // p0.w_2.n returns the path with its first four values already applied. The outline then
        // continues through nine g calls and ends with p0.w_2.r.
        val path = p0.w_2.n(19.0f, 6.41f, 17.59f, 5.0f)
        path.g(12.0f, 10.59f)
        path.g(6.41f, 5.0f)
        path.g(5.0f, 6.41f)
        path.g(10.59f, 12.0f)
        path.g(5.0f, 17.59f)
        path.g(6.41f, 19.0f)
        path.g(12.0f, 13.41f)
        path.g(17.59f, 19.0f)
        path.g(19.0f, 17.59f)
        p0.w_2.r(path, 13.41f, 12.0f, 19.0f, 6.41f)
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { closeIconCache = it }
    }

    @JvmStatic
    fun getDateRangeIcon(): e_2 {
        val cached = dateRangeIconCache
        if (cached != null) {
            return cached
        }
        // Same pattern under "Outlined.DateRange". Its drawing mixes direct calls with p0.w_2.o,
        // p0.w_2.y, p0.w_2.l and p0.w_2.t.
        val builder = y1.d_2("Outlined.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = com.android.billingclient.api.i_2()
        path.i(7.0f, 11.0f)
        path.f(2.0f)
        path.n(2.0f)
        p0.w_2.o(path, 7.0f, 13.0f, -2.0f)
        path.i(21.0f, 6.0f)
        path.n(14.0f)
        path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        path.g(5.0f, 22.0f)
        path.d(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        path.h(0.01f, -14.0f)
        path.d(0.0f, -1.1f, 0.88f, -2.0f, 1.99f, -2.0f)
        p0.w_2.y(path, 1.0f, 6.0f, 2.0f, 2.0f)
        path.n(2.0f)
        path.f(8.0f)
        path.g(16.0f, 2.0f)
        p0.w_2.l(path, 2.0f, 2.0f, 1.0f)
        path.d(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        path.b()
        path.i(5.0f, 8.0f)
        path.f(14.0f)
        path.g(19.0f, 6.0f)
        p0.w_2.o(path, 5.0f, 6.0f, 2.0f)
        path.i(19.0f, 20.0f)
        path.g(19.0f, 10.0f)
        path.g(5.0f, 10.0f)
        path.n(10.0f)
        path.f(14.0f)
        path.b()
        p0.w_2.t(path, 15.0f, 13.0f, 2.0f, -2.0f)
        path.f(-2.0f)
        path.n(2.0f)
        path.b()
        path.i(11.0f, 13.0f)
        path.f(2.0f)
        path.n(-2.0f)
        path.f(-2.0f)
        path.n(2.0f)
        path.b()
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { dateRangeIconCache = it }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getDirectionsCarIcon(): e_2 {
        val cached = directionsCarIconCache
        if (cached != null) {
            return cached
        }
        val builder = y1.d_2("Outlined.DirectionsCar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        // black is kept in a local because three separate fills are made from it: one for the body
        // and one for each wheel. Each a1_2 call creates a new instance.
        val black = w_2.b
        val fill = a1_2(black)
        val path = p0.w_2.e(18.92f, 6.01f)
        path.c(18.72f, 5.42f, 18.16f, 5.0f, 17.5f, 5.0f)
        path.f(-11.0f)
        path.d(-0.66f, 0.0f, -1.21f, 0.42f, -1.42f, 1.01f)
        path.g(3.0f, 12.0f)
        path.n(8.0f)
        path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        path.f(1.0f)
        path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.n(-1.0f)
        path.f(12.0f)
        path.n(1.0f)
        path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        path.f(1.0f)
        path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.n(-8.0f)
        path.h(-2.08f, -5.99f)
        path.b()
        path.i(6.85f, 7.0f)
        path.f(10.29f)
        path.h(1.08f, 3.11f)
        path.e(5.77f)
        t0.a_2.L(path, 6.85f, 7.0f, 19.0f, 17.0f)
        path.e(5.0f)
        path.n(-5.0f)
        path.f(14.0f)
        path.n(5.0f)
        path.b()
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        // Each wheel is added as its own entry after the body, in the order body, left wheel,
        // right wheel.
        val leftWheelFill = a1_2(black)
        val leftWheel = ArrayList<Any>(32)
        leftWheel.add(y1.m_2(7.5f, 14.5f))
        leftWheel.add(y1.u_2(-1.5f, 0.0f))
        leftWheel.add(y1.q_2(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
        leftWheel.add(y1.q_2(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
        y1.d_2.a(builder, leftWheel as List<Nothing>, 0, leftWheelFill, null, 1.0f, 0, 2, 1.0f)
        val rightWheelFill = a1_2(black)
        val rightWheel = ArrayList<Any>(32)
        // The right wheel list matches the left one except for its start point: 16.5 instead of
        // 7.5 on x, which puts them 9 units apart at the same height of 14.5.
        rightWheel.add(y1.m_2(16.5f, 14.5f))
        rightWheel.add(y1.u_2(-1.5f, 0.0f))
        rightWheel.add(y1.q_2(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
        rightWheel.add(y1.q_2(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
        y1.d_2.a(builder, rightWheel as List<Nothing>, 0, rightWheelFill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { directionsCarIconCache = it }
    }

    @JvmStatic
    fun getDownloadIcon(): e_2 {
        val cached = downloadIconCache
        if (cached != null) {
            return cached
        }
        // "Filled.Download" is built from two segments on a single i_2 path, ending with p0.w_2.p.
        val builder = y1.d_2("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = com.android.billingclient.api.i_2()
        path.i(5.0f, 20.0f)
        path.f(14.0f)
        path.n(-2.0f)
        path.e(5.0f)
        path.m(20.0f)
        path.b()
        path.i(19.0f, 9.0f)
        path.f(-4.0f)
        path.m(3.0f)
        path.e(9.0f)
        path.n(6.0f)
        path.e(5.0f)
        p0.w_2.p(path, 7.0f, 7.0f, 19.0f, 9.0f)
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { downloadIconCache = it }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getExpandLessIcon(): e_2 {
        val cached = expandLessIconCache
        if (cached != null) {
            return cached
        }
        // Same node-list form as the chevron. It starts at (12, 8) and ends with y1.i_2.c.
        val builder = y1.d_2("Outlined.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val nodes = ArrayList<Any>(32)
        nodes.add(y1.m_2(12.0f, 8.0f))
        nodes.add(y1.t_2(-6.0f, 6.0f))
        nodes.add(y1.t_2(1.41f, 1.41f))
        nodes.add(y1.l_2(12.0f, 10.83f))
        nodes.add(y1.t_2(4.59f, 4.58f))
        nodes.add(y1.l_2(18.0f, 14.0f))
        nodes.add(y1.t_2(-6.0f, -6.0f))
        nodes.add(y1.i_2.c)
        y1.d_2.a(builder, nodes as List<Nothing>, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { expandLessIconCache = it }
    }

    @JvmStatic
    fun getGpsFixedIcon(): e_2 {
        val cached = gpsFixedIconCache
        if (cached != null) {
            return cached
        }
        // Same pattern under "Outlined.GpsFixed". The path comes from p0.w_2.e already positioned
        // at 12, 8.
        val builder = y1.d_2("Outlined.GpsFixed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = p0.w_2.e(12.0f, 8.0f)
        path.d(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
        path.l(1.79f, 4.0f, 4.0f, 4.0f)
        path.l(4.0f, -1.79f, 4.0f, -4.0f)
        path.l(-1.79f, -4.0f, -4.0f, -4.0f)
        path.b()
        path.i(20.94f, 11.0f)
        path.d(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
        t0.a_2.J(path, 13.0f, 1.0f, -2.0f, 2.06f)
        path.c(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f)
        p0.w_2.s(path, 1.0f, 11.0f, 2.0f, 2.06f)
        path.d(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
        t0.a_2.J(path, 11.0f, 23.0f, 2.0f, -2.06f)
        path.d(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
        path.g(23.0f, 13.0f)
        path.n(-2.0f)
        path.f(-2.06f)
        path.b()
        path.i(12.0f, 19.0f)
        path.d(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f)
        path.l(3.13f, -7.0f, 7.0f, -7.0f)
        path.l(7.0f, 3.13f, 7.0f, 7.0f)
        path.l(-3.13f, 7.0f, -7.0f, 7.0f)
        path.b()
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { gpsFixedIconCache = it }
    }

    @JvmStatic
    fun getLabelIcon(): e_2 {
        val cached = labelIconCache
        if (cached != null) {
            return cached
        }
        // Same pattern under "Outlined.Label", starting from p0.w_2.e at 17.63, 5.84.
        val builder = y1.d_2("Outlined.Label", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = p0.w_2.e(17.63f, 5.84f)
        path.c(17.27f, 5.33f, 16.67f, 5.0f, 16.0f, 5.0f)
        path.g(5.0f, 5.01f)
        path.c(3.9f, 5.01f, 3.0f, 5.9f, 3.0f, 7.0f)
        path.n(10.0f)
        path.d(0.0f, 1.1f, 0.9f, 1.99f, 2.0f, 1.99f)
        path.g(16.0f, 19.0f)
        path.d(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f)
        p0.w_2.m(path, 22.0f, 12.0f, -4.37f, -6.16f)
        path.i(16.0f, 17.0f)
        path.e(5.0f)
        path.m(7.0f)
        path.f(11.0f)
        p0.w_2.p(path, 3.55f, 5.0f, 16.0f, 17.0f)
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { labelIconCache = it }
    }

    @JvmStatic
    fun getLockIcon(): e_2 {
        val cached = lockIconCache
        if (cached != null) {
            return cached
        }
        val builder = y1.d_2("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        // t0.a_2.t returns the path with five values already applied, like p0.w_2.e and p0.w_2.n
        // in other getters.
        val path = t0.a_2.t(18.0f, 8.0f, -1.0f, 17.0f, 6.0f)
        path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
        path.k(7.0f, 3.24f, 7.0f, 6.0f)
        path.n(2.0f)
        path.g(6.0f, 8.0f)
        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.n(10.0f)
        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.f(12.0f)
        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.g(20.0f, 10.0f)
        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.b()
        path.i(9.0f, 6.0f)
        path.d(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
        path.l(3.0f, 1.34f, 3.0f, 3.0f)
        path.n(2.0f)
        p0.w_2.r(path, 9.0f, 8.0f, 9.0f, 6.0f)
        path.i(18.0f, 20.0f)
        path.g(6.0f, 20.0f)
        p0.w_2.x(path, 6.0f, 10.0f, 12.0f, 10.0f)
        path.i(12.0f, 17.0f)
        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.l(-0.9f, -2.0f, -2.0f, -2.0f)
        path.l(-2.0f, 0.9f, -2.0f, 2.0f)
        path.l(0.9f, 2.0f, 2.0f, 2.0f)
        path.b()
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { lockIconCache = it }
    }

    @JvmStatic
    fun getNatureIcon(): e_2 {
        val cached = natureIconCache
        if (cached != null) {
            return cached
        }
        // Same pattern under "Outlined.Nature", built on a fresh i_2 path.
        val builder = y1.d_2("Outlined.Nature", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = com.android.billingclient.api.i_2()
        path.i(13.0f, 16.12f)
        path.f(-0.03f)
        path.d(3.49f, -0.4f, 6.2f, -3.36f, 6.2f, -6.95f)
        path.d(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f)
        path.l(-7.0f, 3.13f, -7.0f, 7.0f)
        path.d(0.0f, 3.47f, 2.52f, 6.34f, 5.83f, 6.89f)
        path.m(20.0f)
        path.e(5.0f)
        path.n(2.0f)
        path.f(14.0f)
        path.n(-2.0f)
        path.f(-6.0f)
        path.n(-3.88f)
        path.b()
        path.i(7.17f, 9.17f)
        path.d(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f)
        path.l(5.0f, 2.24f, 5.0f, 5.0f)
        path.l(-2.24f, 5.0f, -5.0f, 5.0f)
        path.l(-5.0f, -2.24f, -5.0f, -5.0f)
        path.b()
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { natureIconCache = it }
    }

    @JvmStatic
    fun getPeopleIcon(): e_2 {
        val cached = peopleIconCache
        if (cached != null) {
            return cached
        }
        // Same pattern under "Outlined.People", with its drawing split into five segments.
        val builder = y1.d_2("Outlined.People", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = p0.w_2.e(9.0f, 13.75f)
        path.d(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
        t0.a_2.J(path, 2.0f, 19.0f, 14.0f, -1.75f)
        path.d(0.0f, -2.33f, -4.66f, -3.5f, -7.0f, -3.5f)
        path.b()
        path.i(4.34f, 17.0f)
        path.d(0.84f, -0.58f, 2.87f, -1.25f, 4.66f, -1.25f)
        path.l(3.82f, 0.67f, 4.66f, 1.25f)
        t0.a_2.L(path, 4.34f, 17.0f, 9.0f, 12.0f)
        path.d(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
        path.k(10.93f, 5.0f, 9.0f, 5.0f)
        path.k(5.5f, 6.57f, 5.5f, 8.5f)
        path.k(7.07f, 12.0f, 9.0f, 12.0f)
        path.b()
        path.i(9.0f, 7.0f)
        path.d(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
        path.k(9.83f, 10.0f, 9.0f, 10.0f)
        path.l(-1.5f, -0.67f, -1.5f, -1.5f)
        path.k(8.17f, 7.0f, 9.0f, 7.0f)
        path.b()
        path.i(16.04f, 13.81f)
        path.d(1.16f, 0.84f, 1.96f, 1.96f, 1.96f, 3.44f)
        t0.a_2.J(path, 18.0f, 19.0f, 4.0f, -1.75f)
        path.d(0.0f, -2.02f, -3.5f, -3.17f, -5.96f, -3.44f)
        path.b()
        path.i(15.0f, 12.0f)
        path.d(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
        path.k(16.93f, 5.0f, 15.0f, 5.0f)
        path.d(-0.54f, 0.0f, -1.04f, 0.13f, -1.5f, 0.35f)
        path.d(0.63f, 0.89f, 1.0f, 1.98f, 1.0f, 3.15f)
        path.l(-0.37f, 2.26f, -1.0f, 3.15f)
        path.d(0.46f, 0.22f, 0.96f, 0.35f, 1.5f, 0.35f)
        path.b()
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { peopleIconCache = it }
    }

    @JvmStatic
    fun getRefreshIcon(): e_2 {
        val cached = refreshIconCache
        if (cached != null) {
            return cached
        }
        // Same pattern under "Outlined.Refresh", with a single segment starting at 17.65, 6.35.
        val builder = y1.d_2("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val path = p0.w_2.e(17.65f, 6.35f)
        path.c(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
        path.d(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
        path.l(3.57f, 8.0f, 7.99f, 8.0f)
        path.d(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
        path.f(-2.08f)
        path.d(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
        path.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
        path.l(2.69f, -6.0f, 6.0f, -6.0f)
        path.d(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
        path.g(13.0f, 11.0f)
        path.f(7.0f)
        path.m(4.0f)
        path.h(-2.35f, 2.35f)
        path.b()
        y1.d_2.a(builder, path.a, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { refreshIconCache = it }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getShieldIcon(): e_2 {
        val cached = shieldIconCache
        if (cached != null) {
            return cached
        }
        val builder = y1.d_2("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = f0_2.a
        val fill = a1_2(w_2.b)
        val nodes = ArrayList<Any>(32)
        nodes.add(y1.m_2(12.0f, 1.0f))
        nodes.add(y1.l_2(3.0f, 5.0f))
        // y_2(6.0) and z_2(5.0) appear only in this icon's node list, around the two y1.r nodes.
        nodes.add(y_2(6.0f))
        nodes.add(y1.r(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
        nodes.add(y1.r(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
        nodes.add(z_2(5.0f))
        nodes.add(y1.t_2(-9.0f, -4.0f))
        nodes.add(y1.i_2.c)
        y1.d_2.a(builder, nodes as List<Nothing>, 0, fill, null, 1.0f, 0, 2, 1.0f)
        return builder.b().also { shieldIconCache = it }
    }

    // ── Device Features ──────────────────────────────────────────────────────

    @JvmStatic
    fun isWatch(context: Context): Boolean {
        // packageManager is fetched on every call, even when the cached answer is used.
        val packageManager: PackageManager = context.packageManager
        // The feature is checked once. Later calls return the cached Boolean and ignore the
        // context passed in, so a different context cannot change the answer.
        if (isWatchCache == null) {
            isWatchCache = packageManager.hasSystemFeature("android.hardware.type.watch")
        }
        return isWatchCache!!
    }

    /**
     * True on watches below API 24, otherwise only on devices with the "cn.google"
     * feature outside API 26..29.
     */
    @JvmStatic
    fun isLegacyWatchOrCnGoogle(context: Context): Boolean {
        // Worked cases: a watch on SDK 23 fails this test and returns true without touching
        // cnGoogleFeatureCache. A watch on SDK 24, or any non-watch, continues to the cn.google
        // check.
        if (!isWatch(context) || Build.VERSION.SDK_INT >= 24) {
            if (cnGoogleFeatureCache == null) {
                // The cn.google lookup is cached the same way as isWatch and is never repeated.
                cnGoogleFeatureCache = context.packageManager.hasSystemFeature("cn.google")
            }
            if (cnGoogleFeatureCache!!) {
                val sdkInt = Build.VERSION.SDK_INT
                // With cn.google present, SDK 25 gives true, SDK 26 through 29 give false, and SDK
                // 30 and above give true.
                if (sdkInt < 26 || sdkInt >= 30) {
                    return true
                }
            }
            // Without cn.google, the result is false at any SDK once the watch test has been
            // passed.
            return false
        }
        return true
    }
}
