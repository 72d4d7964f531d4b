// LayoutWeightElement is internal to foundation-layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import androidx.compose.foundation.layout.LayoutWeightElement

import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModulePermission
import com.brimevo.core.i18n.Strings

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

import widgets.ModuleSurfaceContent

/**
 * Composable content for an extension module: variant 0 emits the overflow menu items,
 * any other variant emits the module card itself.
 */
class ExtensionModuleCard private constructor(
    @JvmField val variant: Int,
    @JvmField val module: ExtensionModule,
    @JvmField val expandedState: a1.g1_2,
    @JvmField val actions: CallbackLambda,
    @JvmField val onConfigure: (() -> Unit)?,
    @JvmField val settingsHolder: ExtensionInstallAction,
    @JvmField val enabledState: a1.g1_2,
    @JvmField val pinnedState: a1.g1_2,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the card variant (variant 1). Its first parameter is an ExtensionModule, while the
     * menu-items constructor starts with a CallbackLambda, so the two overloads are told apart by
     * the order and types of their arguments.
     */
    constructor(
        module: ExtensionModule,
        expandedState: a1.g1_2,
        actions: CallbackLambda,
        onConfigure: (() -> Unit)?,
        settingsHolder: ExtensionInstallAction,
        enabledState: a1.g1_2,
        pinnedState: a1.g1_2,
    ) : this(1, module, expandedState, actions, onConfigure, settingsHolder, enabledState, pinnedState)

    /**
     * Builds the menu-items variant (variant 0). The card branch of invoke calls this constructor
     * for the dropdown content and forwards its own module, callbacks and all three state holders,
     * so the items and the dropdown share one expandedState object.
     */
    constructor(
        actions: CallbackLambda,
        onConfigure: (() -> Unit)?,
        module: ExtensionModule,
        settingsHolder: ExtensionInstallAction,
        expandedState: a1.g1_2,
        enabledState: a1.g1_2,
        pinnedState: a1.g1_2,
    ) : this(0, module, expandedState, actions, onConfigure, settingsHolder, enabledState, pinnedState)

    /**
     * Neither branch reads p1. Both cast p2 to the composer and read p3 as the integer of changed
     * flags. Variant 0 emits the overflow items, any other variant emits the whole card, and both
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This sentinel is compared by identity with the value from impl.L(). A match means no
        // click lambda is stored yet, so a new one is built and passed to impl.f0.
        val empty = a1.m_2.a
        when (variant) {
            0 -> {
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                // The early return happens only when the flags masked with 0x51 equal 16 and
                // impl.C() returns true; then impl.P() is called and no item is emitted. For
                // example, changed = 0x10 gives 16 and can return early, while changed = 0x11
                // gives 17 and always emits.
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // Each item repeats one pattern: open a group with impl.V, reuse or build its
                // click lambda, close the group with impl.p(false), then pass text, lambda and
                // icon from SelectedColor to x0.n_2.b.
                val actionsText = SelectedColor.actionsItemText
                val impl = composer as a1.r
                impl.V(-1101811417)
                val actionsChanged = impl.f(actions)
                var actionsClick = impl.L()
                // The actions lambda is rebuilt when impl.f(actions) returns true or the stored
                // value is the sentinel. Otherwise the lambda stored earlier is reused.
                if (actionsChanged || actionsClick === empty) {
                    actionsClick = CallbackLambda(8, actions, expandedState)
                    impl.f0(actionsClick)
                }
                val onActionsClick = actionsClick as () -> Unit
                impl.p(false)
                x0.n_2.b(actionsText, onActionsClick, null, SelectedColor.actionsItemIcon, null, false, null, null, impl, 3078, 500)
                val enabledText = SelectedColor.enabledItemText
                impl.V(-1101802538)
                var enabledClick = impl.L()
                // Unlike the actions item, this lambda is built only when the sentinel is found,
                // and nothing else triggers a rebuild. It therefore keeps the expandedState and
                // enabledState it captured first. The pinned item below follows the same rule with
                // pinnedState.
                if (enabledClick === empty) {
                    enabledClick = ResetStateAction(expandedState, enabledState, 7)
                    impl.f0(enabledClick)
                }
                val onEnabledClick = enabledClick as () -> Unit
                impl.p(false)
                x0.n_2.b(enabledText, onEnabledClick, null, SelectedColor.enabledItemIcon, null, false, null, null, impl, 3126, 500)
                val pinnedText = SelectedColor.pinnedItemText
                impl.V(-1101793034)
                var pinnedClick = impl.L()
                if (pinnedClick === empty) {
                    pinnedClick = ResetStateAction(expandedState, pinnedState, 8)
                    impl.f0(pinnedClick)
                }
                val onPinnedClick = pinnedClick as () -> Unit
                impl.p(false)
                x0.n_2.b(pinnedText, onPinnedClick, null, SelectedColor.pinnedItemIcon, null, false, null, null, impl, 3126, 500)
                // This group is opened even when onConfigure is null and is closed by the
                // impl.p(false) after the if, so V and p stay paired on both paths. Every impl.V
                // in this method is matched by an impl.p(false) in this way, and edits must keep
                // that pairing.
                impl.V(-1101785635)
                val configure = onConfigure
                // A null onConfigure leaves out the configure item entirely. When present, its
                // lambda is rebuilt if impl.f(configure) returns true or nothing is stored yet.
                if (configure != null) {
                    val configureText = SelectedColor.configureItemText
                    impl.V(-1953188473)
                    val configureChanged = impl.f(configure)
                    var configureClick = impl.L()
                    if (configureChanged || configureClick === empty) {
                        configureClick = ToggleGuardAction(configure, expandedState, 2)
                        impl.f0(configureClick)
                    }
                    val onConfigureClick = configureClick as () -> Unit
                    impl.p(false)
                    x0.n_2.b(configureText, onConfigureClick, null, SelectedColor.configureItemIcon, null, false, null, null, impl, 3078, 500)
                }
                impl.p(false)
                // The install item, and the x0.w3_2.i call before it, appear only for modules that
                // are not built in. The card branch shows the built-in badge in exactly the
                // opposite case, so a module gets either the badge or the install item, never
                // both.
                if (!module.builtIn) {
                    x0.w3_2.i(null, 0.0f, 0L, impl, 0, 7)
                    val installText = SelectedColor.installItemText
                    impl.V(-1101765687)
                    val installChanged = impl.f(settingsHolder)
                    var installClick = impl.L()
                    if (installChanged || installClick === empty) {
                        installClick = CallbackLambda(9, settingsHolder, expandedState)
                        impl.f0(installClick)
                    }
                    val onInstallClick = installClick as () -> Unit
                    impl.p(false)
                    x0.n_2.b(installText, onInstallClick, null, SelectedColor.installItemIcon, null, false, null, null, impl, 3078, 500)
                }
                return Unit
            }
            else -> {
                // Card layout: a padded outer column holds a header row (module surface, an info
                // column with title and metadata rows, and the overflow box). Below it come an
                // optional description, an optional tag row and an optional notices row, and each
                // one is preceded by a g0.b_2.a call.
                val composer = p2 as a1.n_2
                val changed = (p3 as Number).toInt()
                val rowAlignment = m1.b_2.A
                val lineAlignment = m1.b_2.B
                // The early return uses the same mask rule as variant 0: only when the value
                // masked with 0x51 is 16 and impl.C() returns true.
                if ((changed and 0x51) == 16) {
                    val impl = composer as a1.r
                    if (impl.C()) {
                        impl.P()
                        return Unit
                    }
                }
                // The spacing scale used below: 16 pads the outer column and sets the notice row
                // gap and the notice icon size. 12, 8 and 4 go to the smaller gaps and modifiers.
                val spacingLarge = 16f
                val modifier = m1.n_2.a
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacingLarge)
                val columnArrangement = g0.h_2.c
                val columnAlignment = m1.b_2.D
                val columnPolicy = g0.t_2.a(columnArrangement, columnAlignment, composer, 0)
                val impl = composer as a1.r
                // Every column, row and box in this branch sets up its node the same way. It reads
                // impl.P as the key, takes impl.m() and the resolved modifier, and opens with
                // impl.Z(). It then calls impl.l(nodeFactory) when impl.O is true and impl.i0()
                // otherwise. Finally it applies policy, locals, key hash and modifier through the
                // k2.j setters in that order. A later impl.p(true) closes each such node.
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnModifier = m1.a_2.c(impl, paddedModifier)
                val nodeFactory = k2.j.b
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                val setPolicy = k2.j.f
                a1.e_2.a0(impl, columnPolicy, setPolicy)
                val setLocals = k2.j.e
                a1.e_2.a0(impl, columnLocals, setLocals)
                val setKeyHash = k2.j.g
                // The key-hash setter runs only when impl.O is true or the value from impl.L()
                // differs from the key read above. Otherwise the step is skipped.
                if (impl.O || impl.L() != columnKey) {
                    t0.a_2.B(columnKey, impl, columnKey, setKeyHash)
                }
                val setModifier = k2.j.d
                a1.e_2.a0(impl, columnModifier, setModifier)

                // Header row: module surface, title column and overflow menu.
                val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // The header row is the first child of the padded column. It spans full width
                // through c_2.e(modifier, 1.0f) and aligns its children with rowAlignment.
                val headerPolicy = g0.j1_2.b(g0.h_2.a, rowAlignment, impl, 48)
                val headerKey = impl.P
                val headerLocals = impl.m()
                val headerNodeModifier = m1.a_2.c(impl, headerModifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, headerPolicy, setPolicy)
                a1.e_2.a0(impl, headerLocals, setLocals)
                if (impl.O || impl.L() != headerKey) {
                    t0.a_2.B(headerKey, impl, headerKey, setKeyHash)
                }
                a1.e_2.a0(impl, headerNodeModifier, setModifier)
                val spacingMedium = 12f
                // The module surface is drawn by x0.p8.a. Its content is
                // ModuleSurfaceContent(module, 11), wrapped through i1.d_2.d under a fixed key.
                x0.p8.a(null, m0.f_2.a(spacingMedium), x0.w3_2.z(impl).h, 0L, 0.0f, 0.0f, null,
                        i1.d_2.d(-1559154653, true, ModuleSurfaceContent(module, 11), impl), impl, 12582912, 121)
                g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.q(modifier, spacingMedium))
                // This guard tests the literal 1.0, so it cannot throw here. Any weight put in
                // place of it must stay above zero for the check to pass.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // With fill set to true, the info column takes all width left in the header row
                // after the surface, the gap and the overflow box.
                val weightElement = LayoutWeightElement(1.0f, true)
                val infoPolicy = g0.t_2.a(columnArrangement, columnAlignment, impl, 0)
                val infoKey = impl.P
                val infoLocals = impl.m()
                val infoModifier = m1.a_2.c(impl, weightElement)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, infoPolicy, setPolicy)
                a1.e_2.a0(impl, infoLocals, setLocals)
                if (impl.O || impl.L() != infoKey) {
                    t0.a_2.B(infoKey, impl, infoKey, setKeyHash)
                }
                a1.e_2.a0(impl, infoModifier, setModifier)
                val spacingSmall = 8f
                // The title row places the name and the optional badge 8 apart and aligns them
                // with lineAlignment.
                val titlePolicy = g0.j1_2.b(g0.h_2.h(spacingSmall), lineAlignment, impl, 54)
                val titleKey = impl.P
                val titleLocals = impl.m()
                val titleModifier = m1.a_2.c(impl, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, titlePolicy, setPolicy)
                a1.e_2.a0(impl, titleLocals, setLocals)
                if (impl.O || impl.L() != titleKey) {
                    t0.a_2.B(titleKey, impl, titleKey, setKeyHash)
                }
                a1.e_2.a0(impl, titleModifier, setModifier)
                val name = module.name
                val titleStyle = x0.w3_2.E(impl).h
                val fontWeight = y2.k_2.w
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The name gets weight 1 with fill set to false. It may therefore stay narrower
                // than its share instead of being stretched across all free width, which keeps the
                // badge right after the text.
                x0.y9.b(name, LayoutWeightElement(1.0f, false), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2,
                        false, 1, 0, titleStyle, impl, 196608, 3120, 55260)
                impl.V(-1101868270)
                // The badge is emitted only for built-in modules and is sized with 24. Its group
                // is opened and closed whether or not the badge appears.
                if (module.builtIn) {
                    x0.c1_2.a(ModuleBadges.builtIn, SelectedColor.builtInBadgeLabel, androidx.compose.foundation.layout.c_2.g(modifier, 24f), false, null, null,
                            null, null, null, impl, 438, 2040)
                }
                impl.p(false)
                // Closes the title row opened above. The info column stays open for the metadata
                // row that follows.
                impl.p(true)
                val spacingTiny = 4f
                g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(modifier, spacingTiny))
                val metaPolicy = g0.j1_2.b(g0.h_2.h(spacingSmall), lineAlignment, impl, 54)
                val metaKey = impl.P
                val metaLocals = impl.m()
                val metaModifier = m1.a_2.c(impl, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, metaPolicy, setPolicy)
                a1.e_2.a0(impl, metaLocals, setLocals)
                if (impl.O || impl.L() != metaKey) {
                    t0.a_2.B(metaKey, impl, metaKey, setKeyHash)
                }
                a1.e_2.a0(impl, metaModifier, setModifier)
                // Category and version share one row. The version text is the result of p0.w_2.i
                // applied to "v" and the version name.
                val categoryText = module.category.displayName.toString()
                val categoryStyle = x0.w3_2.E(impl).n
                x0.y9.b(categoryText, null, x0.w3_2.z(impl).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, categoryStyle, impl,
                        0, 0, 65530)
                val versionText = p0.w_2.i("v", module.version.name)
                val versionStyle = x0.w3_2.E(impl).o
                x0.y9.b(versionText, null, x0.w3_2.z(impl).A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, impl,
                        0, 0, 65530)
                // Closes the metadata row, then the info column.
                impl.p(true)
                impl.p(true)

                // Overflow menu anchor and dropdown.
                val boxPolicy = g0.o_2.e(m1.b_2.r, false)
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxModifier = m1.a_2.c(impl, modifier)
                impl.Z()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.i0()
                }
                a1.e_2.a0(impl, boxPolicy, setPolicy)
                a1.e_2.a0(impl, boxLocals, setLocals)
                if (impl.O || impl.L() != boxKey) {
                    t0.a_2.B(boxKey, impl, boxKey, setKeyHash)
                }
                a1.e_2.a0(impl, boxModifier, setModifier)
                impl.V(-1878301635)
                // Both menu lambdas are built only when the stored value is the sentinel. Each is
                // a MenuStateAction over the same expandedState, and the two differ only in the
                // integer argument, 5 or 6.
                var openMenu = impl.L()
                if (openMenu === empty) {
                    openMenu = MenuStateAction(expandedState, 5)
                    impl.f0(openMenu)
                }
                val onOpenMenu = openMenu as () -> Unit
                impl.p(false)
                x0.w3_2.j(onOpenMenu, null, false, null, SelectedColor.menuButtonContent, impl, 196614, 30)
                // The dropdown's open flag is read from expandedState.value on every run of this
                // branch. If the value is not a Boolean, the cast throws ClassCastException.
                val expanded = expandedState.value as Boolean
                impl.V(-1878292802)
                var dismissMenu = impl.L()
                if (dismissMenu === empty) {
                    dismissMenu = MenuStateAction(expandedState, 6)
                    impl.f0(dismissMenu)
                }
                val onDismissMenu = dismissMenu as () -> Unit
                impl.p(false)
                // The dropdown content is this same class in variant 0, built through the
                // menu-items constructor. Its items therefore act on the expandedState that this
                // dropdown reads.
                x0.n_2.a(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        i1.d_2.d(-1163244589, true, ExtensionModuleCard(actions, onConfigure, module, settingsHolder, expandedState, enabledState, pinnedState), impl), impl, 48,
                        2044)
                // Closes the overflow box, then the header row.
                impl.p(true)
                impl.p(true)

                impl.V(1156497610)
                // The description block appears only when xf.k_2.M returns false for
                // module.description.
                if (!xf.k_2.M(module.description)) {
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(modifier, spacingMedium))
                    val description = module.description
                    val descriptionStyle = x0.w3_2.E(impl).k
                    x0.y9.b(description, null, x0.w3_2.z(impl).s, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                            2, 0, descriptionStyle, impl, 0, 3120, 55290)
                }
                impl.p(false)
                impl.V(1156512330)
                // The tag row is emitted only when the tag list is not empty. Its items are spaced
                // 8 apart and drawn by ModuleTagsContent(module, 8).
                if (module.tags.isNotEmpty()) {
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(modifier, spacingMedium))
                    c2.c_2.i(null, null, null, g0.h_2.h(spacingSmall), null, null, false, ModuleTagsContent(module, 8), impl, 24576, 239)
                }
                impl.p(false)

                // Notices for URL restrictions and dangerous permissions.
                val noUrlMatches = module.urlMatches.isEmpty()
                val permissions = module.permissions
                val dangerous = ArrayList<ModulePermission>()
                // Collects the dangerous permissions in their original order. For A (dangerous), B
                // (not dangerous) and C (dangerous) the list is [A, C]. An empty permissions list
                // leaves it empty.
                for (permission in permissions) {
                    if (permission.dangerous) {
                        dangerous.add(permission)
                    }
                }
                impl.V(1156536177)
                // Example: a module with no URL matches and one dangerous permission still gets
                // the notices row, but the row holds only the permissions notice.
                if (!noUrlMatches || dangerous.isNotEmpty()) {
                    g0.b_2.a(impl, androidx.compose.foundation.layout.c_2.g(modifier, spacingMedium))
                    x0.w3_2.i(null, 0.0f, 0L, impl, 0, 7)
                    val noticeModifier = ie.h_2.w(modifier, spacingSmall, impl, modifier, 1.0f)
                    val noticePolicy = g0.j1_2.b(g0.h_2.h(spacingLarge), rowAlignment, impl, 6)
                    val noticeKey = impl.P
                    val noticeLocals = impl.m()
                    val noticeNodeModifier = m1.a_2.c(impl, noticeModifier)
                    val noticeFactory = k2.j.b
                    impl.Z()
                    if (impl.O) {
                        impl.l(noticeFactory)
                    } else {
                        impl.i0()
                    }
                    val noticeSetPolicy = k2.j.f
                    a1.e_2.a0(impl, noticePolicy, noticeSetPolicy)
                    val noticeSetLocals = k2.j.e
                    a1.e_2.a0(impl, noticeLocals, noticeSetLocals)
                    val noticeSetKeyHash = k2.j.g
                    if (impl.O || impl.L() != noticeKey) {
                        t0.a_2.B(noticeKey, impl, noticeKey, noticeSetKeyHash)
                    }
                    val noticeSetModifier = k2.j.d
                    a1.e_2.a0(impl, noticeNodeModifier, noticeSetModifier)
                    impl.V(579331336)
                    // The sites notice, shown only when the module has URL matches, puts an icon
                    // sized 16 and tinted with color a next to the formatted text.
                    if (!noUrlMatches) {
                        val sitesPolicy = g0.j1_2.b(g0.h_2.h(spacingTiny), lineAlignment, impl, 54)
                        val sitesKey = impl.P
                        val sitesLocals = impl.m()
                        val sitesModifier = m1.a_2.c(impl, modifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(noticeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, sitesPolicy, noticeSetPolicy)
                        a1.e_2.a0(impl, sitesLocals, noticeSetLocals)
                        if (impl.O || impl.L() != sitesKey) {
                            t0.a_2.B(sitesKey, impl, sitesKey, noticeSetKeyHash)
                        }
                        a1.e_2.a0(impl, sitesModifier, noticeSetModifier)
                        val sitesIcon = se.p_2.L()
                        val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, spacingLarge)
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(sitesIcon, null, iconModifier, (impl.k(colorSchemeLocal) as x0.h1_2).a, impl, 432, 0)
                        // The only format argument is the number of URL match entries. With 3
                        // entries the string receives 3, so its format spec must accept one
                        // integer argument.
                        val sitesText = String.format(
                            Strings.onlyEffectiveOnMatchingSites,
                            *arrayOf(
                                (module.urlMatches.size)
                            )
                        )
                        val sitesStyle = (impl.k(x0.wa_2.a) as x0.va_2).o
                        x0.y9.b(sitesText, null, (impl.k(colorSchemeLocal) as x0.h1_2).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, sitesStyle, impl, 0, 0, 65530)
                        impl.p(true)
                    }
                    impl.p(false)
                    impl.V(579361482)
                    // The permissions notice is tinted with color w of the scheme, unlike the
                    // sites notice, which uses a.
                    if (dangerous.isNotEmpty()) {
                        val permissionsPolicy = g0.j1_2.b(g0.h_2.h(spacingTiny), lineAlignment, impl, 54)
                        val permissionsKey = impl.P
                        val permissionsLocals = impl.m()
                        val permissionsModifier = m1.a_2.c(impl, modifier)
                        impl.Z()
                        if (impl.O) {
                            impl.l(noticeFactory)
                        } else {
                            impl.i0()
                        }
                        a1.e_2.a0(impl, permissionsPolicy, noticeSetPolicy)
                        a1.e_2.a0(impl, permissionsLocals, noticeSetLocals)
                        if (impl.O || impl.L() != permissionsKey) {
                            t0.a_2.B(permissionsKey, impl, permissionsKey, noticeSetKeyHash)
                        }
                        a1.e_2.a0(impl, permissionsModifier, noticeSetModifier)
                        val permissionsIcon = u0.c_2.l()
                        val iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, spacingLarge)
                        val colorSchemeLocal = x0.j1_2.a
                        x0.c3_2.b(permissionsIcon, null, iconModifier, (impl.k(colorSchemeLocal) as x0.h1_2).w, impl, 432, 0)
                        // The filtered dangerous list and PermissionFilterLambda.PERMISSION_NAME
                        // are passed to bf.o_2.j1, and its result becomes the single format
                        // argument.
                        val permissionsText = String.format(
                            Strings.requiresSensitivePermissions,
                            *arrayOf(
                                (bf.o_2.j1(dangerous, null, null, null, PermissionFilterLambda.PERMISSION_NAME, 31))
                            )
                        )
                        val permissionsStyle = (impl.k(x0.wa_2.a) as x0.va_2).o
                        x0.y9.b(permissionsText, null, (impl.k(colorSchemeLocal) as x0.h1_2).w, 0L, null, null, null, 0L, null, null, 0L, 2,
                                false, 1, 0, permissionsStyle, impl, 0, 3120, 55290)
                        impl.p(true)
                    }
                    // Closes the permissions group, then the notices row.
                    impl.p(false)
                    impl.p(true)
                }
                // Closes the notices group, then the outer padded column opened at the start of
                // this branch.
                impl.p(false)
                impl.p(true)
                return Unit
            }
        }
    }
}
