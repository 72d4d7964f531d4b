/*
 * Lays out one column for a WordPress project screen. It first sets up the layout node from a
 * modifier derived from scope and a 16f spacing. It then shows a status line, sample projects when
 * no project URL is set and samples are hidden, and three full-width cards. When a URL is set and
 * samples are hidden, five settings editors follow, then conditional highlight and message cards
 * and a trailing element built with 32f. Every value is read from the MutableState fields on each
 * call, and the editors write back through StateSetter objects built only when L() returns the
 * a1.m_2.a marker.
 */
package app.ui6

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.wordpress.WordPressSampleManager
import components.SampleProjects
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import app.ui6.StateSetterLambda as StateSetter

/**
 * Every state read below is a cast of MutableState.value, so each field must hold the type its use
 * expects (String?, non-null Boolean or List); otherwise the cast fails at runtime.
 */
@Suppress("UNCHECKED_CAST")
class ThemedBackgroundContent(
    val scope: b0.u1_2,
    val accentColor: Long,
    val projectName: androidx.compose.runtime.MutableState<*>,
    val isLoading: androidx.compose.runtime.MutableState<*>,
    val projectUrl: androidx.compose.runtime.MutableState<*>,
    val showSamples: androidx.compose.runtime.MutableState<*>,
    val callbacks: eg.c_2,
    val context: Context,
    val onSampleSelected: androidx.compose.runtime.MutableState<*>,
    val onOpenProject: androidx.compose.runtime.MutableState<*>,
    val onRemoveProject: androidx.compose.runtime.MutableState<*>,
    val onEditProject: androidx.compose.runtime.MutableState<*>,
    val onShareProject: androidx.compose.runtime.MutableState<*>,
    val onDuplicateProject: androidx.compose.runtime.MutableState<*>,
    val onExportProject: androidx.compose.runtime.MutableState<*>,
    val onImportProject: androidx.compose.runtime.MutableState<*>,
    val onRefresh: androidx.compose.runtime.MutableState<*>,
    val onDismissError: e.h_2,
    val onRetry: e.h_2,
    val errorMessage: androidx.compose.runtime.MutableState<*>,
    val statusMessage: androidx.compose.runtime.MutableState<*>,
    val recentProjects: androidx.compose.runtime.MutableState<*>,
    val emptyHint: androidx.compose.runtime.MutableState<*>,
    val footerHint: androidx.compose.runtime.MutableState<*>
) : Lambda<Unit>(3), Function3<g0.s_2, a1.n_2, Int, Unit> {
    override fun invoke(boxScope: g0.s_2, composer: a1.n_2, changed: Int) {
        // Uses the same test as the sibling content classes: changed = 16 masks to 16 with 0x51,
        // and only then does C() decide whether P() is called.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            composer.P()
        } else {
            val scrollModifier = g7.a_2.h1(androidx.compose.foundation.layout.c_2.c, scope)
            // The same 16f value feeds both the a_2.k call on the modifier and g0.h_2.h for the
            // measure policy, so changing it here changes both.
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, spacing)
            val measurePolicy = g0.t_2.a(g0.h_2.h(spacing), m1.b_2.D, composer, 6)
            val composerImpl = composer as a1.r
            // The hash is read before Z() so that it can be compared with L() after the node is
            // set up.
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = m1.a_2.c(composer, paddedModifier)
            val nodeFactory = k2.j.b
            // Emit the column layout node
            composerImpl.Z()
            // O chooses between l(nodeFactory) and i0(), and the same flag also forces the hash
            // update below.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            // Three a0 calls attach measurePolicy, localMap and, after the hash step,
            // materializedModifier, each paired with a different k2.j member.
            a1.e_2.a0(composer, measurePolicy, k2.j.f)
            a1.e_2.a0(composer, localMap, k2.j.e)
            val setCompositeKeyHash = k2.j.g
            // t0.a_2.B runs only when O is true or L() differs from the captured hash, not on
            // every pass.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                t0.a_2.B(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            a1.e_2.a0(composer, materializedModifier, k2.j.d)
            val name = projectName.value as String?
            val loading = isLoading.value as Boolean
            // For example, loading true with a null URL gives false, and loading true with any
            // non-null URL gives true; isLoading must hold a non-null Boolean here and at every
            // later read.
            val showBadge = loading && (projectUrl.value as String?) != null
            WordPressSettingsScreenKt.StatusText(6, accentColor, composer, name, showBadge)
            // Each V call in this method is closed by a p(false) on every path, including when its
            // if body is skipped. New branches must keep these pairs balanced, and the final
            // p(true) closes the Z() opened above.
            composerImpl.V(-267489912)
            val url = projectUrl.value as String?
            val emptyMarker = a1.m_2.a
            // Sample projects appear only when no URL is set and showSamples is false; a URL or
            // showSamples = true hides them.
            if (url == null && !(showSamples.value as Boolean)) {
                val sampleTitle = Strings.sampleProjects
                val sampleSubtitle = Strings.sampleWpSubtitle
                composerImpl.V(-267486698)
                var samples = composerImpl.L()
                // getSampleProjects is called only when L() returns the same object as
                // emptyMarker. Otherwise whatever L() returned is used as the list, and it must be
                // a List for the cast below.
                if (samples === emptyMarker) {
                    samples = WordPressSampleManager.getSampleProjects()
                    composerImpl.f0(samples)
                }
                val sampleList = samples as List<*>
                composerImpl.p(false)
                // SampleProjectSelection takes callbacks, context and many of the state holders in
                // a fixed positional order, so its argument list must match its constructor
                // exactly.
                val onSampleClick = SampleProjectSelection(
                    callbacks, context, showSamples, onSampleSelected, onOpenProject, isLoading,
                    onRemoveProject, projectUrl, onEditProject, projectName, onShareProject,
                    onDuplicateProject, 1
                )
                SampleProjects.sampleProjectsSection(sampleTitle, sampleSubtitle, sampleList, onSampleClick, composer, 512)
            }
            composerImpl.p(false)
            val modifierBase = m1.n_2.a
            // These three cards are unconditional and full width through c_2.e(modifierBase,
            // 1.0f). Each wraps its content class with i1.d_2.d under a different fixed key.
            t8.a_2.j(
                androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), null, null, null, null,
                i1.d_2.d(
                    2126880866, true,
                    SettingsCardContent(accentColor, onEditProject, onExportProject, onImportProject, 2), composer
                ),
                composer, 196614, 30
            )
            t8.a_2.j(
                androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), null, null, null, null,
                i1.d_2.d(
                    -1860834599, true,
                    FileActionsCardContent(accentColor, context, onRefresh, onDismissError), composer
                ),
                composer, 196614, 30
            )
            t8.a_2.j(
                androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), null, null, null, null,
                i1.d_2.d(
                    492023642, true,
                    ProjectActionsCardContent(
                        accentColor, showSamples, onRetry, callbacks, context, onSampleSelected,
                        onOpenProject, isLoading, onRemoveProject, onExportProject, errorMessage,
                        projectUrl, projectName
                    ),
                    composer
                ),
                composer, 196614, 30
            )
            composerImpl.V(-267104449)
            // The settings editors need a URL and showSamples false, which is the same test as the
            // lower highlight card; when samples are shown, all of the editors are hidden.
            if ((projectUrl.value as String?) != null && !(showSamples.value as Boolean)) {
                val errorText = errorMessage.value as String?
                composerImpl.V(-267098863)
                var errorSetter = composerImpl.L()
                if (errorSetter === emptyMarker) {
                    // Each editor reads its state's current value and gets a StateSetter for that
                    // same state, built only when L() returns emptyMarker. The number argument
                    // differs for each setter and is passed straight to StateSetter.
                    errorSetter = StateSetter(errorMessage as MutableState<Any?>, 9)
                    composerImpl.f0(errorSetter)
                }
                val onErrorChange = errorSetter as (String) -> Unit
                composerImpl.p(false)
                val statusText = statusMessage.value as String?
                composerImpl.V(-267095470)
                var statusSetter = composerImpl.L()
                if (statusSetter === emptyMarker) {
                    statusSetter = StateSetter(statusMessage as MutableState<Any?>, 10)
                    composerImpl.f0(statusSetter)
                }
                val onStatusChange = statusSetter as (String) -> Unit
                composerImpl.p(false)
                WordPressSettingsScreenKt.SettingsItem(errorText, onErrorChange, statusText, onStatusChange, accentColor, composer, 27696)
                // The options come from onShareProject, which must hold a List, and the selected
                // value from onDuplicateProject. The option setter writes back into
                // onDuplicateProject.
                val options = onShareProject.value as List<*>
                val selectedOption = onDuplicateProject.value as String?
                composerImpl.V(-267085741)
                var optionSetter = composerImpl.L()
                if (optionSetter === emptyMarker) {
                    optionSetter = StateSetter(onDuplicateProject as MutableState<Any?>, 11)
                    composerImpl.f0(optionSetter)
                }
                val onOptionChange = optionSetter as (String) -> Unit
                composerImpl.p(false)
                WordPressSettingsScreenKt.OptionList(options, selectedOption, onOptionChange, isLoading.value as Boolean, accentColor, composer, 24968)
                // ListSection and OptionList read isLoading.value again at this point instead of
                // reusing loading.
                WordPressSettingsScreenKt.ListSection(recentProjects.value as List<*>, isLoading.value as Boolean, accentColor, composer, 392)
                val emptyText = emptyHint.value as String?
                composerImpl.V(-267068303)
                var emptySetter = composerImpl.L()
                if (emptySetter === emptyMarker) {
                    emptySetter = StateSetter(emptyHint as MutableState<Any?>, 12)
                    composerImpl.f0(emptySetter)
                }
                val onEmptyChange = emptySetter as (String) -> Unit
                composerImpl.p(false)
                WordPressSettingsScreenKt.PermalinkSelector(emptyText, onEmptyChange, accentColor, composer, 432)
                val footerText = footerHint.value as String?
                composerImpl.V(-267060364)
                var footerSetter = composerImpl.L()
                if (footerSetter === emptyMarker) {
                    footerSetter = StateSetter(footerHint as MutableState<Any?>, 5)
                    composerImpl.f0(footerSetter)
                }
                val onFooterChange = footerSetter as (String) -> Unit
                composerImpl.p(false)
                WordPressSettingsScreenKt.LanguageSelector(footerText, onFooterChange, accentColor, composer, 432)
                WordPressSettingsScreenKt.SectionHeader(accentColor, composer, 6)
            }
            composerImpl.p(false)
            composerImpl.V(-267051674)
            // This card is shown whenever showSamples is true, whatever the URL. Its colour comes
            // from accentColor and 0.1f through t1.w_2.b and x0.w3_2.r.
            if (showSamples.value as Boolean) {
                t8.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), null,
                    x0.w3_2.r(t1.w_2.b(0.1f, accentColor), composer, 6), null, null,
                    i1.d_2.d(-1201583563, true, HighlightCardContent(accentColor, onSampleSelected, 1), composer),
                    composer, 196614, 26
                )
            }
            composerImpl.p(false)
            // A non-null onOpenProject value becomes a message card. Its colour comes from the y
            // member of the value read through x0.j1_2.a, and MessageCardContent also receives the
            // state holder itself.
            val message = onOpenProject.value as String?
            composerImpl.V(-267026905)
            if (message != null) {
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f)
                val colorSchemeLocal = x0.j1_2.a
                t8.a_2.j(
                    fullWidth, null,
                    x0.w3_2.r((composerImpl.k(colorSchemeLocal) as x0.h1_2).y, composer, 0), null, null,
                    i1.d_2.d(360845696, true, MessageCardContent(message, onOpenProject, 0), composer),
                    composer, 196614, 26
                )
            }
            composerImpl.p(false)
            composerImpl.V(-266999044)
            // This uses the same condition as the settings block; the card combines 0.08f with
            // accentColor and is given projectUrl.
            if ((projectUrl.value as String?) != null && !(showSamples.value as Boolean)) {
                t8.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, 1.0f), null,
                    x0.w3_2.r(t1.w_2.b(0.08f, accentColor), composer, 6), null, null,
                    i1.d_2.d(1151274678, true, HighlightCardContent(accentColor, projectUrl, 2), composer),
                    composer, 196614, 26
                )
            }
            composerImpl.p(false)
            // This last element, built from modifierBase and 32f, always comes after all the
            // conditional cards.
            g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifierBase, 32f))
            composerImpl.p(true)
        }
    }
}
