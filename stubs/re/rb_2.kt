// Stand-in for a minified holder of composable singletons (re.rb_2): `y` is the module store's empty-state surface
// content, an "Extension" icon (guess from the store it sits in).
package re

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object rb_2 {
    @JvmField
    val y = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Extension"), null) }, false, 0)

    /** ComposeContentLambda2's icon-button contents (guesses, its callers are not built): H0 and v2 the pick buttons
     *  of kinds 24/25 ("Check"), t2 a web app's missing-icon placeholder ("Language"), y0 kind 21's button ("OpenInNew"). */
    @JvmField
    val H0 = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Check"), null) }, false, 0)
    @JvmField
    val v2 = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Check"), null) }, false, 0)
    @JvmField
    val t2 = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Language"), null) }, false, 0)
    @JvmField
    val y0 = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("OpenInNew"), null) }, false, 0)

    /** ActivationPageContent kind 12's code row button (guess, as its action je.h_2 kind 7): a "Refresh" icon. */
    @JvmField
    val W0 = i1.c_2({ _: Composer, _: Int -> Icon(ImageVector("Refresh"), null) }, false, 0)

    /** ScreenContentLambda4 kind 11's name (M0) and description (N0) field labels. */
    @JvmField
    val M0 = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.categoryName) }, false, 0)
    @JvmField
    val N0 = i1.c_2({ _: Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.description) }, false, 0)
}
