/*
 * Fills a LazyListScope with seven fixed items, each taking its content from a ResourceType
 * property; the items appear in the list in the same order as these calls.
 */
package actionicons

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyListContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = ResourceType.firstItemContent)
        scope.item(content = ResourceType.secondItemContent)
        scope.item(content = ResourceType.thirdItemContent)
        scope.item(content = ResourceType.fourthItemContent)
        scope.item(content = ResourceType.fifthItemContent)
        scope.item(content = ResourceType.sixthItemContent)
        scope.item(content = ResourceType.seventhItemContent)
    }
}
