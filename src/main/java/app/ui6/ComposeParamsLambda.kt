/*
 * Holds the arguments of RatingSummaryRow as a (Composer, Int) function that calls the row with
 * them again, ignoring its Int argument.
 */
package app.ui6

import androidx.compose.runtime.Composer

class ComposeParamsLambda(
    val gridColumns: Int,
    val aspectRatio: Float,
    val titleRes: Int,
    val subtitle: String,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppStoreScreens.RatingSummaryRow(gridColumns, aspectRatio, titleRes, subtitle, composer, a1.e_2.e0(changed or 1))
    }
}
