/*
 * Calls AppStoreScreens.ReviewStatsRow again with the five values and the changed flags captured
 * at construction, setting the lowest flag bit through updateChangedFlags. The composer passed in
 * is forwarded, and p2 is never read.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [AppStoreScreens.ReviewStatsRow] with the arguments it was first called with.
 */
internal class LabeledTextLambda(
    private val label: String,
    private val title: Int,
    private val count: Float,
    private val message: Int,
    private val tint: Int,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AppStoreScreens.ReviewStatsRow(label, title, count, message, tint, p1, updateChangedFlags(changedFlags or 1))
    }
}
