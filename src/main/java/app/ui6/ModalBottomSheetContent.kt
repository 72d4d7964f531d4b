/*
 * Builds a three-argument function that lays out a padded column and fills it from the shared
 * state holders passed to the constructor. The same refreshingState, loadingState, errorState,
 * modulesState and countState are read here and also handed to the ReloadMyModulesAction instances
 * given to the header and the error view, so both reload paths work on the holders this body
 * reads. After the header, it shows exactly one of four views, checked in order: loading, error,
 * empty list, then the module list. moduleCount, averageRating and totalInstalls only feed the
 * stats row.
 */
package app.ui6

import com.brimevo.core.i18n.Strings
import app.community2.CloudApiClient
import kotlin.jvm.internal.Lambda

// Bottom sheet body listing the user's own modules: header, stats, then loading, error, empty or list state.
class ModalBottomSheetContent(
    @JvmField val moduleCount: Int,
    @JvmField val averageRating: Float,
    @JvmField val totalInstalls: Int,
    @JvmField val onPublish: Function0<*>,
    @JvmField val refreshingState: a1.g1_2,
    @JvmField val scope: eg.c_2,
    @JvmField val apiClient: CloudApiClient,
    @JvmField val loadingState: a1.g1_2,
    @JvmField val errorState: a1.g1_2,
    @JvmField val modulesState: a1.g1_2,
    @JvmField val countState: a1.d1_2,
    @JvmField val statusMap: Map<*, *>,
    @JvmField val detailMap: Map<*, *>,
    @JvmField val selectedModuleState: a1.g1_2,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The first argument is unused; o1 must be a1.n_2 and o2 a Number, or the casts throw.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as a1.n_2
        val changed = (o2 as Number).toInt()
        // The mask 0x51 keeps bits 0, 4 and 6: for example 16 or 18 give 16 and allow skipping
        // when C() is true, while 17 gives 17 and always draws.
        if ((changed and 0x51) == 16 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            val fill = androidx.compose.foundation.layout.c_2.c
            val padded = androidx.compose.foundation.layout.a_2.m(fill, 20f, 0.0f, 2)
            // The column policy comes from g0.h_2.c and m1.b_2.D and is stored through the same a0
            // sequence used for localMap and materialized below.
            val columnPolicy = g0.t_2.a(g0.h_2.c, m1.b_2.D, composer, 0)
            val composerImpl = composer as a1.r
            val compoundKey = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = m1.a_2.c(composer, padded)
            val factory = k2.j.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.i0()
            }
            a1.e_2.a0(composer, columnPolicy, k2.j.f)
            a1.e_2.a0(composer, localMap, k2.j.e)
            val setKey = k2.j.g
            if (composerImpl.O || composerImpl.L() != compoundKey) {
                t0.a_2.B(compoundKey, composerImpl, compoundKey, setKey)
            }
            a1.e_2.a0(composer, materialized, k2.j.d)
            val strings = Strings
            val title = strings.storeMyModules
            // refreshingState.value is cast to Boolean, so a null value there throws. The header
            // receives reload variant 0 and trailing content keyed 1844089126, built from
            // HeaderTrailingContent variant 1.
            AppStoreScreens.SheetHeader(
                title, refreshingState.value as Boolean,
                ReloadMyModulesAction(
                    scope, apiClient, refreshingState, loadingState, errorState, modulesState, countState, 0
                ),
                i1.d_2.d(1844089126, true, HeaderTrailingContent(modulesState, 1), composer), composer, 3072
            )
            // Each V(key) here is closed by a p(false) before the next one; the whole column is
            // then closed by p(true) at the end.
            composerImpl.V(1827980434)
            val loading = loadingState.value as Boolean
            val modifier = m1.n_2.a
            // Stats appear only when not loading and the list is non-empty: with 3 modules and
            // loading false, a 10f spacer and the row are shown, while an empty list shows
            // neither.
            if (!loading && !(modulesState.value as List<*>).isEmpty()) {
                g0.b_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 10f))
                AppStoreScreens.StatsRow(moduleCount, averageRating, totalInstalls, "\u603b\u5b89\u88c5", composer, 3072)
            }
            composerImpl.p(false)
            // The Boolean returned by ie.h_2.m, called with a 12f modifier and loadingState, picks
            // the loading branch.
            if (ie.h_2.m(modifier, 12f, composer, loadingState) as Boolean) {
                composerImpl.V(833272200)
                AppStoreScreens.LoadingView("\u52a0\u8f7d\u6211\u7684\u6a21\u5757...", composer, 6)
                composerImpl.p(false)
            } else if ((errorState.value as String?) != null) {
                composerImpl.V(833369881)
                AppStoreScreens.ErrorView(
                    errorState.value as String?,
                    ReloadMyModulesAction(
                        scope, apiClient, refreshingState, loadingState, errorState, modulesState, countState, 1
                    ),
                    composer, 0
                )
                composerImpl.p(false)
            } else if ((modulesState.value as List<*>).isEmpty()) {
                composerImpl.V(833491339)
                AppStoreScreens.EmptyStateView(
                    sf.f_2.r(), strings.storeNoPublishedModules,
                    "\u5c06\u4f60\u5f00\u53d1\u7684\u6269\u5c55\u6a21\u5757\u53d1\u5e03\u5230\u5e02\u573a\n\u8ba9\u66f4\u591a\u7528\u6237\u4f53\u9a8c\u4f60\u7684\u521b\u610f",
                    onPublish, composer, 384
                )
                composerImpl.p(false)
            } else {
                // List branch: 8f spacing between items, and MyModulesListContent receives the
                // module list, both maps and selectedModuleState.
                composerImpl.V(833986502)
                val spacing = g0.h_2.h(8f)
                c2.c_2.h(
                    fill, null, androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 32f, 7), spacing, null, null,
                    false, MyModulesListContent(modulesState, statusMap, detailMap, selectedModuleState), composer,
                    24966, 234
                )
                composerImpl.p(false)
            }
            composerImpl.p(true)
        }
        return Unit
    }
}
