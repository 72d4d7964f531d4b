/*
 * Holds the arguments of one GradientCard call and replays them as a composable lambda; invoke
 * ignores its own changed argument.
 */
package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import model.ContentState

class ContentLambda3(
    val index: Int,
    val enabled: Boolean,
    val timeoutMillis: Long,
    val showIcon: Boolean,
    val expanded: Boolean,
    val weight: Float,
    val title: String,
    val state: ContentState,
    val count: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // count or 1 sets the lowest bit before both masks pass through updateChangedFlags.
        WordPressScreens.GradientCard(
            index, enabled, timeoutMillis, showIcon, expanded, weight, title, state, composer,
            updateChangedFlags(count or 1), updateChangedFlags(flags)
        )
    }
}
