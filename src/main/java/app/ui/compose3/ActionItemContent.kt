package app.ui.compose3

import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer

/** The category list's last row (`MultiScreenLambda` 0, kind 1): the button that adds a category, labelled by
 * [CategoryLabelContent] 10 and 9 (its icon and text). */
class ActionItemContent(private val onClick: () -> Unit, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        TextButton(onClick = onClick) {
            CategoryLabelContent.addIcon(currentComposer, 0)
            CategoryLabelContent.addCategoryButton(currentComposer, 0)
        }
    }
}
