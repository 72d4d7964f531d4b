/*
 * Two-argument composable lambda that takes the composer as its first argument and, by kind,
 * renders one piece of UI from content. Most kinds forward content and changed or 1 to a single
 * view function; kinds 1 to 3 look up an item in an interval list, and kind 12 builds a
 * colored-dot label row in place. The meaning of changed depends on kind: recomposition flags for
 * forwarding kinds, the absolute item index for kinds 1 to 3, and the shown count for kind 12. The
 * second argument is read only by kinds 1, 2, 3 and 12.
 */
package app.ui3

import app.agent.ui.AgentToolViews
import chat.ChatViews
import actionicons.ConversationMessage
import actionicons.ViewModelCallback
import com.brimevo.core.extension.agent.ToolCallInfo
import com.brimevo.core.stats.OverallStats
import com.brimevo.data.model.WebApp
import com.brimevo.util.EmptyStateInfo
import downloads.DownloadHost
import app.ui.compose3.MimeTypePickerAction
import gallery.StatusViews
import content.ContentItem
import kotlin.jvm.internal.Lambda
import app.project.LogEntry
import screens.ContentWrappers
import screens.ScreenParts
import stats.StatsViews
import style.Dimensions
import tags.TextItem
import theme.Containers
import util.Extensions
import widgets.EmptyStates
import widgets.LogViews

/**
 * Content is cast to a different type in each branch, so a mismatched kind and content pair fails
 * with ClassCastException only when invoked, not when constructed.
 */
class ComposableRenderer(
    private val content: Any,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val composer = p1 as a1.n_2
                // Setting the low bit of changed, so 4 becomes 5, happens in every forwarding
                // kind; here it is passed straight through, while the other forwarding kinds route
                // it through e0.
                ContentWrappers.AnnotatedContent(content as Function2<*, *, *>, composer, changed or 1)
                Unit
            }
            1 -> {
                val composer = p1 as a1.n_2
                // The item is skipped only when the low two bits of p2 equal 2 and C() holds; p2
                // of 6 masks to 2 and can skip, while 7 masks to 3 and always composes.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Resolves the interval holding the index and invokes its item content with the local index.
                    val itemProvider = content as h0.h_2
                    val intervals = itemProvider.b.b
                    val index = changed
                    val interval = intervals.k(index)
                    // The item content receives the index minus the interval's a, so index 13 in
                    // an interval whose a is 10 becomes local index 3.
                    val localIndex = index - interval.a
                    (interval.c as h0.e_2).c.invoke(itemProvider.c, localIndex, composer, 0)
                }
                Unit
            }
            2 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Same lookup as kind 1, but the intervals come from b.c and the item gets the
                    // fixed i0.k_2.a with flags 6 instead of the provider's c with 0.
                    val intervals = (content as i0.j).b.c
                    val index = changed
                    val interval = intervals.k(index)
                    val localIndex = index - interval.a
                    val itemContent = (interval.c as i0.f_2).d
                    itemContent.invoke(i0.k_2.a, localIndex, composer, 6)
                }
                Unit
            }
            3 -> {
                val composer = p1 as a1.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Here the interval list comes from calling b.j() rather than reading a field,
                    // and the item receives j0.v_2.a with flags 0.
                    val intervals = (content as j0.q_2).b.j()
                    val index = changed
                    val interval = intervals.k(index)
                    val localIndex = index - interval.a
                    val itemContent = (interval.c as j0.m_2).b
                    itemContent.invoke(j0.v_2.a, localIndex, composer, 0)
                }
                Unit
            }
            4 -> {
                val composer = p1 as a1.n_2
                // Kinds 4 to 11, 13 to 15 and the else branch all share this shape: cast content,
                // then pass it with changed or 1 through e0 to one view function.
                StatusViews.StatusText(content as DownloadHost, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            5 -> {
                val composer = p1 as a1.n_2
                AgentToolViews.ParameterList(content as Map<*, *>, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            6 -> {
                val composer = p1 as a1.n_2
                AgentToolViews.renderToolCallInfo(content as ToolCallInfo, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            7 -> {
                val composer = p1 as a1.n_2
                Dimensions.renderHelper(content as ContentItem, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            8 -> {
                val composer = p1 as a1.n_2
                LogViews.LogEntryItem(content as LogEntry, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            9 -> {
                val composer = p1 as a1.n_2
                ScreenParts.galleryEmptyState(content as MimeTypePickerAction, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            10 -> {
                val composer = p1 as a1.n_2
                EmptyStates.showEmpty(content as EmptyStateInfo, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            11 -> {
                val composer = p1 as a1.n_2
                Containers.drawContainer(content as i1.c_2, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            12 -> {
                val composer = p1 as a1.n_2
                // Kind 12 masks p2 with 0xb, bits 0, 1 and 3, so a p2 of 2 can skip when C()
                // holds, while 10 masks to 10 and the row is composed.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
                    (composer as a1.r).P()
                } else {
                    // Row with a colored dot followed by "title: count".
                    val horizontalPadding = 12f
                    val verticalPadding = 6f
                    val modifierCompanion = m1.n_2.a
                    // The padding values 12 and 6 go into a_2.l together with the bare modifier.
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, verticalPadding)
                    val alignment = m1.b_2.B
                    val arrangement = g0.h_2.h(4f)
                    val textItem = content as TextItem
                    val measurePolicy = g0.j1_2.b(arrangement, alignment, composer, 54)
                    val composerImpl = composer as a1.r
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = m1.a_2.c(composer, paddedModifier)
                    val nodeFactory = k2.j.b
                    // The steps from Z() down to the final p(true) keep a fixed order: creation
                    // through l or reuse through i0 depending on O, then the measure policy, local
                    // map, compound key and modifier writes, then the two children.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    a1.e_2.a0(composer, measurePolicy, k2.j.f)
                    a1.e_2.a0(composer, localMap, k2.j.e)
                    val setCompoundKey = k2.j.g
                    // The compound key is written only when O holds or L() differs from the key
                    // captured from P before the node step.
                    if (composerImpl.O || composerImpl.L() != compoundKey) {
                        t0.a_2.B(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    a1.e_2.a0(composer, materializedModifier, k2.j.d)
                    // The first child takes the bare modifier passed through c_2.m with 8, clipped
                    // with m0.f_2.a, and combined with the item color and t1.s0.a.
                    g0.o_2.a(
                        androidx.compose.foundation.a_2.b(
                            Extensions.clip(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8f), m0.f_2.a),
                            t1.s0.d(textItem.color),
                            t1.s0.a,
                        ),
                        composer,
                        0,
                    )
                    // For a title of Errors and changed of 3 the label reads "Errors: 3"; the text
                    // uses the same item color and the n style read from the composition local
                    // x0.wa_2.a.
                    val label = textItem.title + ": " + changed
                    val textStyle = (composerImpl.k(x0.wa_2.a) as x0.va_2).n
                    x0.y9.b(
                        label, null, t1.s0.d(textItem.color), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        textStyle, composer, 0, 0, 65530,
                    )
                    composerImpl.p(true)
                }
                Unit
            }
            13 -> {
                val composer = p1 as a1.n_2
                StatsViews.renderTitle(content as WebApp, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            14 -> {
                val composer = p1 as a1.n_2
                StatsViews.showOverallStats(content as OverallStats, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            15 -> {
                val composer = p1 as a1.n_2
                ChatViews.chatMessageBubble(content as ConversationMessage, composer, a1.e_2.e0(changed or 1))
                Unit
            }
            else -> {
                // Any kind above 15 lands here, so an unexpected kind is cast to
                // ViewModelCallback.
                val composer = p1 as a1.n_2
                ChatViews.ExampleSuggestions(content as ViewModelCallback, composer, a1.e_2.e0(changed or 1))
                Unit
            }
        }
}
