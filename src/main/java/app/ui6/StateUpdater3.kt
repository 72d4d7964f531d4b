/*
 * One function class serves many call sites. useSelectedPlayer is fixed at construction and picks
 * which cast is applied before the received value is written into the shared MutableState. Most
 * variants store a String; others store a List, ModuleUiConfig, Boolean, TeamSearchItem or Int.
 * Variant 7 instead fills a LazyListScope with permission rows. A value whose type does not match
 * the variant fails at the cast rather than being stored.
 */
package app.ui6

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ModulePermission
import com.brimevo.core.extension.ModuleUiConfig
import kotlin.jvm.internal.Lambda
import app.community2.TeamSearchItem

// Shared callback that stores the received value in the given state; the variant selects the expected type
class StateUpdater3(
    val openInEditorMode: MutableState<Any?>,
    val useSelectedPlayer: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Unknown variants fall through to else and are treated as a String, like most of the numbered
     * cases.
     */
    override fun invoke(param1: Any?) {
        when (useSelectedPlayer) {
            0 -> openInEditorMode.value = param1 as String
            1 -> openInEditorMode.value = param1 as String
            2 -> openInEditorMode.value = param1 as String
            3 -> openInEditorMode.value = param1 as String
            4 -> openInEditorMode.value = param1 as String
            5 -> openInEditorMode.value = param1 as String
            6 -> openInEditorMode.value = param1 as String
            7 -> {
                // Here param1 is the list scope, not a value to store; the state is handed to
                // every PermissionItem instead of being assigned.
                val jvmSuppressWildcards = param1 as LazyListScope
                // one list row per module permission
                val values = ModulePermission.values().toList()
                // Rows follow enum declaration order, one per ModulePermission, and each row is
                // given the same shared state.
                jvmSuppressWildcards.items(values) { permission ->
                    PermissionItem(permission, openInEditorMode)
                }
            }
            8 -> openInEditorMode.value = param1 as List<*>
            9 -> openInEditorMode.value = param1 as List<*>
            10 -> openInEditorMode.value = param1 as ModuleUiConfig
            11 -> openInEditorMode.value = param1 as Boolean
            12 -> openInEditorMode.value = param1 as String
            13 -> openInEditorMode.value = param1 as Boolean
            14 -> openInEditorMode.value = param1 as Boolean
            15 -> openInEditorMode.value = param1 as String
            16 -> openInEditorMode.value = param1 as String
            17 -> openInEditorMode.value = param1 as String
            18 -> openInEditorMode.value = param1 as String
            19 -> openInEditorMode.value = param1 as String
            20 -> openInEditorMode.value = param1 as String
            21 -> openInEditorMode.value = param1 as String
            22 -> openInEditorMode.value = param1 as String
            23 -> openInEditorMode.value = param1 as String
            24 -> openInEditorMode.value = param1 as String
            25 -> openInEditorMode.value = param1 as TeamSearchItem
            // Any Number is accepted and narrowed with toInt, so 3.9 is stored as 3.
            26 -> openInEditorMode.value = (param1 as Number).toInt()
            27 -> openInEditorMode.value = param1 as String
            28 -> openInEditorMode.value = param1 as String
            else -> openInEditorMode.value = param1 as String
        }
    }
}
