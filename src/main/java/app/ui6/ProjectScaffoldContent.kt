/*
 * Passes a title style, a back action and the form body to x0.t_2.b, wrapping the last two with
 * i1.d_2.d under fixed keys. The back action is a j1.a_2 built from onBack. The body is a
 * ProjectScaffoldContentBody that receives every held value except onBack, in constructor order.
 */
package app.ui6

import kotlin.jvm.internal.Lambda

/**
 * Top app bar scaffold around the project form.
 */
class ProjectScaffoldContent(
    val onBack: () -> Unit,
    val body: Function4<Any?, Any?, Any?, Any?, Any?>,
    val showHeader: Boolean,
    val pathState: androidx.compose.runtime.MutableState<Any?>,
    val nameState: androidx.compose.runtime.MutableState<Any?>,
    val statusState: androidx.compose.runtime.MutableState<Any?>,
    val busyState: androidx.compose.runtime.MutableState<Any?>,
    val urlState: androidx.compose.runtime.MutableState<Any?>,
    val typeState: androidx.compose.runtime.MutableState<Any?>,
    val flagState: androidx.compose.runtime.MutableState<Any?>,
    val themeState: androidx.compose.runtime.MutableState<Any?>,
    val selectedState: androidx.compose.runtime.MutableState<Any?>,
    val isDarkMode: Boolean,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as a1.n_2
        // Mask 0xb keeps bits 1, 2 and 8. For example, p2 of 2 or 6 gives 2, so if C() also
        // returns true, only P() runs and no bar is built. p2 of 3 gives 3 and always builds the
        // bar.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as a1.r).C()) {
            (composer as a1.r).P()
        } else {
            x0.t_2.b(
                TextStyleDefaults.topBarTitle,
                null,
                i1.d_2.d(1925975202, true, j1.a_2(onBack, 5, 0.toByte()), composer),
                i1.d_2.d(
                    322156633,
                    true,
                    ProjectScaffoldContentBody(
                        body,
                        showHeader,
                        pathState,
                        nameState,
                        statusState,
                        busyState,
                        urlState,
                        typeState,
                        flagState,
                        themeState,
                        selectedState,
                        isDarkMode,
                    ),
                    composer,
                ),
                0.0f,
                null,
                null,
                composer,
                3462,
                242,
            )
        }
    }
}
