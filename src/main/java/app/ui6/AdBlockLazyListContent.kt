/*
 * Builds the rows of a lazy list in one of three layouts. The constructor used fixes `mode` and
 * stores its arguments in shared untyped fields, and `invoke` casts those fields back according to
 * `mode`. Mode 0 emits one row per entry of a source list, and adds an extra empty-state item when
 * that list is empty. Mode 1 emits keyed rows from a single read of the list. Mode 2 lays out a
 * fixed sequence of sections around a built-in list of ten hosts sources. Each per-item content
 * object is wrapped by `i1.c_2` before it reaches the list scope.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import adblock.rules.HostsSource
import app.ui.compose3.ExtensionListContent
import app.ui.compose3.ListItemContent2

/**
 * Serves as the one-argument list-builder lambda. Every branch casts the receiver to
 * `LazyListScope`, so any other receiver throws `ClassCastException`.
 */
class AdBlockLazyListContent : kotlin.jvm.internal.Lambda<Unit>, Function1<Any, Unit> {
    /**
     * Set only by the constructors: the first constructor sets 2, the second sets 0 and the third
     * sets 1. `invoke` treats any value other than 0 or 1 as the mode-2 layout.
     */
    val mode: Int
    /**
     * Holds a list in modes 0 and 1 but a `MutableIntState` in mode 2. In mode 2, `invoke` uses it
     * as the count handed to the source rows and as the value that decides whether the error
     * section is shown.
     */
    val sourcesState: State<*>
    val stateT: MutableState<*>
    val pendingState: Any
    val enabledState: MutableState<*>
    val loadingState: MutableState<*>
    val dataSource: Any
    val adBlocker: Any
    /**
     * Holds a `Context` in modes 0 and 2. In mode 1 it holds the `MutableIntState` count, and
     * `invoke` casts it back to that type.
     */
    val context: Any
    val settings: Any
    val errorState: MutableState<*>

    /**
     * Mode-2 constructor. It is the only constructor that takes a concrete `AdBlocker` and
     * `Context`, and the hosts-source rows receive both directly.
     */
    constructor(sourcesState: MutableIntState, stateT: MutableState<*>, pendingState: e.h_2, enabledState: MutableState<*>, loadingState: MutableState<*>, dataSource: eg.c_2, blocker: AdBlocker, context: Context, settings: x0.d8_2, errorState: MutableState<*>) : super(1) {
        this.mode = 2
        this.sourcesState = sourcesState
        this.stateT = stateT
        this.pendingState = pendingState
        this.enabledState = enabledState
        this.loadingState = loadingState
        this.dataSource = dataSource
        this.adBlocker = blocker
        this.context = context
        this.settings = settings
        this.errorState = errorState
    }

    /**
     * Mode-0 constructor. The blocker, data source and settings arrive as `MutableState` holders
     * rather than as the objects themselves.
     */
    constructor(sourcesState: State<*>, stateT: MutableState<*>, context: Context, enabledState: MutableState<*>, loadingState: MutableState<*>, errorState: MutableState<*>, pendingState: MutableState<*>, dataSource: MutableState<*>, adBlocker: MutableState<*>, settings: MutableState<*>) : super(1) {
        this.mode = 0
        this.sourcesState = sourcesState
        this.stateT = stateT
        this.context = context
        this.enabledState = enabledState
        this.loadingState = loadingState
        this.errorState = errorState
        this.pendingState = pendingState
        this.dataSource = dataSource
        this.adBlocker = adBlocker
        this.settings = settings
    }

    /**
     * Mode-1 constructor. It has no `Context` parameter, so the `context` field is reused to carry
     * `countState`.
     */
    constructor(sourcesState: State<*>, stateT: MutableState<*>, enabledState: MutableState<*>, loadingState: MutableState<*>, errorState: MutableState<*>, pendingState: MutableState<*>, dataSource: MutableState<*>, countState: MutableIntState, adBlocker: MutableState<*>, settings: MutableState<*>) : super(1) {
        this.mode = 1
        this.sourcesState = sourcesState
        this.stateT = stateT
        this.enabledState = enabledState
        this.loadingState = loadingState
        this.errorState = errorState
        this.pendingState = pendingState
        this.dataSource = dataSource
        this.context = countState
        this.adBlocker = adBlocker
        this.settings = settings
    }

    // Fills the LazyColumn; the constructor used decides which screen's items are built.
    override fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val listScope = receiver as LazyListScope
                // The empty-state item is added in addition to the row items, not instead of them.
                // `size` is read afterwards and is 0 in that case.
                if ((sourcesState.value as List<*>).isEmpty()) {
                    com.android.billingclient.api.f_2.q(listScope, null, ComposableSingletons.emptyListItem, 3)
                }
                val size = (sourcesState.value as List<*>).size
                val itemContext = this.context as Context
                val pending = this.pendingState as MutableState<*>
                val dataState = this.dataSource as MutableState<*>
                val blockerState = this.adBlocker as MutableState<*>
                val settingsState = this.settings as MutableState<*>
                // Passes the `State` itself rather than its value, so the row content reads the
                // list when it composes.
                val content = ListItemContent2(sourcesState, stateT, itemContext, enabledState, loadingState, errorState, pending, dataState, blockerState, settingsState)
                val composable = i1.c_2(content, true, 561705392)
                com.android.billingclient.api.f_2.r(listScope, size, composable)
            }
            1 -> {
                val listScope = receiver as LazyListScope
                // Unlike mode 0, the list value is read once here. That one value feeds the count,
                // the key and type lambdas and the rows, so all of them agree within this pass.
                val value = sourcesState.value as List<*>
                val pending = this.pendingState as MutableState<*>
                val dataState = this.dataSource as MutableState<*>
                val countState = this.context as MutableIntState
                val blockerState = this.adBlocker as MutableState<*>
                val settingsState = this.settings as MutableState<*>
                val size = value.size
                // Key provider for `items`. Lazy lists reject duplicate keys, so `ListItemLambda`
                // mode 15 must give a distinct value for each entry.
                val itemKey = ListItemLambda(value, 15)
                // Content-type provider. Compose can reuse compositions between items that report
                // the same type.
                val itemType = ListItemLambda(value, 16)
                val content = ListItemContent2(value, stateT, enabledState, loadingState, errorState, pending, dataState, countState, blockerState, settingsState)
                listScope.items(size, itemKey, itemType, i1.c_2(content, true, -632812321))
            }
            else -> {
                val listScope = receiver as LazyListScope
                val countState = sourcesState as MutableIntState
                // Sections are emitted in a fixed order: store section, `afterFirstSection`, app
                // items, `afterSecondSection`, hosts sources, an optional error section, then
                // `listFooter`. Reordering these calls reorders the screen.
                val sectionContent = StoreSectionContent(countState, stateT as a1.g1_2, 6)
                val sectionComposable = i1.c_2(sectionContent, true, -828856514)
                com.android.billingclient.api.f_2.q(listScope, null, sectionComposable, 3)
                com.android.billingclient.api.f_2.q(listScope, null, AdBlockComposableSingletons.afterFirstSection, 3)
                val launcher = pendingState as e.h_2
                val enabled = enabledState
                val loading = loadingState
                // `AppListItemsLambda` mode 5 receives the launcher taken from `pendingState`,
                // plus the enabled and loading states.
                val appItems = AppListItemsLambda(launcher, enabled, loading, 5)
                com.android.billingclient.api.f_2.q(listScope, null, i1.c_2(appItems, true, -1183109514), 3)
                com.android.billingclient.api.f_2.q(listScope, null, AdBlockComposableSingletons.afterSecondSection, 3)
                // The source list is rebuilt on every `invoke`. The first five descriptions come
                // from `Strings`, and the last five are fixed English literals.
                val strings = Strings
                val hostsAdGuardDesc = strings.hostsAdGuardDesc
                val adGuardSource = HostsSource("AdGuard DNS Filter",
                    "https://adguardteam.github.io/AdGuardSDNSFilter/Filters/filter.txt", hostsAdGuardDesc)
                val hostsStevenBlackDesc = strings.hostsStevenBlackDesc
                val stevenBlackSource = HostsSource("StevenBlack Hosts",
                    "https://raw.githubusercontent.com/StevenBlack/hosts/master/hosts", hostsStevenBlackDesc)
                val hostsAdAwayDesc = strings.hostsAdAwayDesc
                val adAwaySource = HostsSource("AdAway Default", "https://adaway.org/hosts.txt", hostsAdAwayDesc)
                val hostsAntiADDesc = strings.hostsAntiADDesc
                val antiAdSource = HostsSource("Anti-AD", "https://anti-ad.net/hosts.txt", hostsAntiADDesc)
                val hosts1HostsLiteDesc = strings.hosts1HostsLiteDesc
                // Order matters here. The rows are added with a null key, so each source is
                // identified by its index, and inserting or reordering entries moves row state
                // onto a different source.
                val list = bf.p_2.y0(arrayOf(adGuardSource, stevenBlackSource, adAwaySource, antiAdSource,
                    HostsSource("1Hosts Lite", "https://o0.pages.dev/Lite/hosts.txt", hosts1HostsLiteDesc),
                    HostsSource("EasyList", "https://easylist.to/easylist/easylist.txt",
                        "EasyList \u2014 primary filter list for international ads"),
                    HostsSource("EasyPrivacy", "https://easylist.to/easylist/easyprivacy.txt",
                        "EasyPrivacy \u2014 comprehensive tracker blocking"),
                    HostsSource("EasyList China", "https://easylist-downloads.adblockplus.org/easylistchina.txt",
                        "EasyList China \u2014 Chinese site ad filters"),
                    HostsSource("uBlock Filters",
                        "https://raw.githubusercontent.com/uBlockOrigin/uAssets/master/filters/filters.txt",
                        "uBlock Origin default filters"),
                    HostsSource("Peter Lowe's List",
                        "https://pgl.yoyo.org/adservers/serverlist.php?hostformat=hosts&showintro=0",
                        "Peter Lowe's ad & tracking server list")))
                val scope = dataSource as eg.c_2
                val blocker = adBlocker as AdBlocker
                val itemContext = this.context as Context
                val appSettings = this.settings as x0.d8_2
                // Refers to the same object as `countState` above. The count given to the rows and
                // the count tested below are therefore one state.
                val sourceCount = sourcesState as MutableIntState
                val size = list.size
                // Content-type provider over the fixed list, built with `ListItemSelector` mode 3.
                val itemType = ListItemSelector(list, 3)
                val selected = stateT as a1.g1_2
                val enabledSources = enabledState as a1.g1_2
                // Every row shares the same selection state, enabled-sources state, scope,
                // blocker, context, settings and count. Only the list index distinguishes one row
                // from another.
                val listContent = ExtensionListContent(list, selected, enabledSources, scope, blocker, itemContext, appSettings, sourceCount)
                val listComposable = i1.c_2(listContent, true, -632812321)
                listScope.items(size, null, itemType, listComposable)
                // The error section appears only when the count is above zero. A count of 0 or
                // below skips straight to the footer.
                if (countState.intValue > 0) {
                    val errors = errorState
                    val errorSection = ComposeSectionRenderer(errors, 25)
                    val errorComposable = i1.c_2(errorSection, true, -1833640935)
                    com.android.billingclient.api.f_2.q(listScope, null, errorComposable, 3)
                }
                com.android.billingclient.api.f_2.q(listScope, null, AdBlockComposableSingletons.listFooter, 3)
            }
        }
    }
}
