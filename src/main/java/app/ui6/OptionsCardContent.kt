package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui.screen.BuildInfoContent
import com.brimevo.core.i18n.Strings
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.NodeJsBuildMode

/**
 * An options card's content; the kind picks the form. Kind 1 (Node.js project): the build mode, a radio row a mode (the
 * other two holders are carried). Else (Node.js project, non-static modes): what its three holders hold, as text (a guess: no caller shows
 * more).
 */
@Suppress("UNCHECKED_CAST")
class OptionsCardContent private constructor(
    private val kind: Int,
    private val color: Long,
    private val slots: List<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    constructor(color: Long, first: MutableState<*>, second: MutableState<*>, third: MutableState<*>, kind: Int) :
        this(kind, color, listOf(first, second, third))

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> Column(modifier = Modifier.padding(8.dp)) {
                // A radio row a mode: the first commit's BuildInfoContent 1 (a tap selects the mode).
                for ((mode, name, description) in listOf(
                    Triple(NodeJsBuildMode.STATIC, Strings.njsModeStatic, Strings.njsModeStaticDesc),
                    Triple(NodeJsBuildMode.API_BACKEND, Strings.njsModeApi, Strings.njsModeApiDesc),
                    Triple(NodeJsBuildMode.FULLSTACK, Strings.njsModeFullstack, Strings.njsModeFullstackDesc),
                )) BuildInfoContent(mode, color, slots[0], name, description, 1).invoke(currentComposer, 0)
            }
            else -> Column(modifier = Modifier.padding(16.dp)) {
                slots.forEach { state -> (state as MutableState<*>).value?.let { Text(text = it.toString(), color = Color(color)) } }
            }
        }
    }
}
