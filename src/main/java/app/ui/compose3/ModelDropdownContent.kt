/*
 * Renders a model picker in two layers, chosen by the constructor that is used. The outer layer
 * draws a read-only text field showing the selected model, with an exposed dropdown menu below it.
 * The inner layer lists each saved model as a menu item. Both layers share selectedModelState and
 * expandedState, so picking an item sets the selection and closes the menu, and the outer field
 * shows the new choice on recomposition. The outer invoke builds an inner instance inside the
 * dropdown content and calls it directly with the current composer.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brimevo.data.model.SavedModel
import kotlin.jvm.internal.Lambda

/**
 * 模型下拉菜单
 */
class ModelDropdownContent : Lambda<Unit>, Function3<Any, Composer, Int, Unit> {

    /**
     * Holds 0 for the item list and 1 for the field-and-menu box. The value depends only on which
     * constructor ran, since both constructors take the same three types in a different order.
     */
    private val mode: Int
    private val selectedModelState: MutableState<SavedModel?>
    private val expandedState: MutableState<Boolean>
    private val models: ArrayList<SavedModel>

    // mode=0: 下拉菜单项内容 (ColumnScope)
    constructor(
        models: ArrayList<SavedModel>,
        selectedModelState: MutableState<SavedModel?>,
        expandedState: MutableState<Boolean>,
    ) : super(3) {
        mode = 0
        this.models = models
        this.selectedModelState = selectedModelState
        this.expandedState = expandedState
    }

    // mode=1: 下拉菜单框内容 (ExposedDropdownMenuBoxScope)
    constructor(
        selectedModelState: MutableState<SavedModel?>,
        expandedState: MutableState<Boolean>,
        models: ArrayList<SavedModel>,
    ) : super(3) {
        mode = 1
        this.selectedModelState = selectedModelState
        this.expandedState = expandedState
        this.models = models
    }

    override fun invoke(p1: Any, composer: Composer, changed: Int) {
        // Mode 0 never reads p1, while mode 1 casts p1 to ExposedDropdownMenuBoxScope and throws
        // if it is given anything else.
        if (mode == 0) {
            // 渲染下拉菜单项
            models.forEach { model ->
                DropdownMenuItem(
                    text = {
                        ModelCardLambda(model, 0)(currentComposer, 0)
                    },
                    // MultiStepLambda kind 15 (pending merged class), written in place: pick the model, close the menu.
                    onClick = { selectedModelState.value = model; expandedState.value = false }
                )
            }
        } else {
            // 渲染 ExposedDropdownMenuBox 的内容
            val scope = p1 as ExposedDropdownMenuBoxScope
            // Uses the alias, then the model's name, then an empty string when nothing is
            // selected. For example, a selection with a null alias and model name X shows X.
            val selectedModelName = selectedModelState.value?.alias
                ?: selectedModelState.value?.model?.name
                ?: ""

            TextField(
                value = selectedModelName,
                onValueChange = {},
                readOnly = true,
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value)
                },
                modifier = with(scope) {
                    // menuAnchor is reachable only within the box scope, which is why with(scope)
                    // is needed; it anchors the menu's position to this field.
                    Modifier.fillMaxWidth().menuAnchor()
                },
            )

            // Dismissing the menu only clears expandedState and leaves the selection unchanged.
            // The remembered lambda keeps the same instance across recompositions.
            scope.ExposedDropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = remember { { expandedState.value = false } },
            ) {
                // 渲染下拉菜单项
                ModelDropdownContent(
                    models,
                    selectedModelState,
                    expandedState
                )(this as ColumnScope, currentComposer, 0)
            }
        }
    }
}
