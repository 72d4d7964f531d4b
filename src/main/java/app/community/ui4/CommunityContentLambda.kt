/*
 * With kind 0, draws SegmentedTabs and then calls u0.k_2.b with the current value of tabState. Any
 * other kind builds a padding modifier and draws a new kind-0 instance inside it. tabState
 * supplies the selected index, is handed to TabSelectLambda, and is read again as the first
 * argument of u0.k_2.b. model, onSearch, onFilter and the four State fields are never read here.
 * They only pass through to ScreenContentLambda3 and to the nested instance.
 */
package app.community.ui4

import actionicons.CommunityIconsAndScreens
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.CommunityViewModel
import kotlin.jvm.internal.Lambda
import app.ui.compose3.ScreenContentLambda3
import screens.TabSelectLambda

/**
 * コミュニティ画面のタブと内容を描く Composable ラムダ。
 * kind 0 は本体、それ以外は padding を当てた背景で kind 0 を包む。
 */
internal class CommunityContentLambda(
    private val tabState: a1.d1_2,
    private val countState: androidx.compose.runtime.State<Int>,
    private val model: CommunityViewModel,
    private val onSearch: qe.n_2,
    private val onFilter: qe.n_2,
    private val selectedTab: androidx.compose.runtime.State<Any?>,
    private val loading: androidx.compose.runtime.State<Any?>,
    private val query: androidx.compose.runtime.State<Any?>,
    private val refreshing: androidx.compose.runtime.State<Any?>,
    private val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            p1 as g0.s_2
            val composer = p2 as a1.n_2
            // 0x51 keeps bits 0, 4 and 6, so the skip test below passes only when bit 4 is the
            // only one of those set. For example, changed = 48 masks to 16 and consults C(), while
            // changed = 17 masks to 17 and renders. Because && short-circuits, C() runs only when
            // the mask test holds.
            val changed = (p3 as Number).toInt()
            // 入力が変わっておらずスキップ可能なら何もしない
            if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val column = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
                val impl = composer as a1.r
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val materialized = m1.a_2.c(composer, m1.n_2.a)
                val constructor = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(composer, column, k2.j.f)
                a1.e_2.a0(composer, localMap, k2.j.e)
                val setHash = k2.j.g
                if (impl.O || impl.L() != compositeKeyHash) {
                    t0.a_2.B(compositeKeyHash, impl, compositeKeyHash, setHash)
                }
                a1.e_2.a0(composer, materialized, k2.j.d)
                // The label order fixes the indices: 0 is Strings.communityTabAll and 1 is
                // Strings.communityTabActivity.
                val tabs = bf.p_2.y0(arrayOf(Strings.communityTabAll, Strings.communityTabActivity))
                val selectedIndex = (tabState as ParcelableSnapshotMutableIntState).d()
                // A count of zero or below gives a null badge, so 0 gives null and 3 gives 3.
                // countState.value must be a Number, or the cast throws.
                val badge = if ((countState.value as Number).toInt() > 0) (countState.value as Number).toInt() else null
                // タブ選択時のコールバックを一度だけ生成して保持する
                impl.V(1080518510)
                var onSelect = impl.L()
                if (onSelect === a1.m_2.a) {
                    // The new lambda is built from tabState, the same state that selectedIndex was
                    // read from, with kind 4.
                    onSelect = TabSelectLambda(tabState, 4)
                    impl.f0(onSelect)
                }
                impl.p(false)
                CommunityIconsAndScreens.SegmentedTabs(
                    tabs,
                    selectedIndex,
                    badge,
                    onSelect as (Int) -> Unit,
                    composer,
                    3072,
                )
                s6.r.d(null, composer, 0, 1)
                // ScreenContentLambda3 receives every field except tabState and countState, plus
                // kind 18.
                u0.k_2.b(
                    (tabState as ParcelableSnapshotMutableIntState).d(),
                    null,
                    a0.f_2.r(280, 0, null, 6),
                    "tabCross",
                    i1.d_2.d(
                        -2099350422, true,
                        ScreenContentLambda3(
                            model, onSearch, onFilter, selectedTab, loading, query, refreshing,
                            18,
                        ),
                        composer,
                    ),
                    composer,
                    0x6d80,
                    2,
                )
                impl.p(true)
            }
            Unit
        }
        else -> {
            val paddingValues = p1 as g0.e1_2
            val composer = p2 as a1.n_2
            val changed = (p3 as Number).toInt()
            // padding の変化を dirty ビットに反映する
            val dirty = if ((changed and 0xe) == 0) {
                // When bits 1 to 3 of changed are all clear, 4 is ORed in if f returns true for
                // paddingValues, and 2 otherwise. If any of those bits is already set, changed is
                // used unchanged.
                changed or (if ((composer as a1.r).f(paddingValues)) 4 else 2)
            } else {
                changed
            }
            // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4. With changed = 16 and f
            // false, dirty is 18 and may skip; with f true, dirty is 20, which masks to 16, so it
            // renders.
            if ((dirty and 0x5b) == 18 && (composer as a1.r).C()) {
                (composer as a1.r).P()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c,
                    paddingValues,
                )
                // The nested instance copies every field except kind, so it shares this instance's
                // states and callbacks.
                bf.p_2.o(
                    modifier,
                    i1.d_2.d(
                        577845862, true,
                        CommunityContentLambda(
                            tabState, countState, model, onSearch, onFilter, selectedTab, loading,
                            query, refreshing, 0,
                        ),
                        composer,
                    ),
                    composer,
                    48,
                )
            }
            Unit
        }
    }
}
