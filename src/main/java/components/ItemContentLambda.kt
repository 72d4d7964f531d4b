package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.community2.CommunityModuleDetail
import community.CommunityListEntry

/**
 * A community row's body. Kind 23: a module's name and description, a tap opens it by id through
 * [action]; kind 24: a module comment, its author (a tap opens the author by id through [action]) over its text.
 */
class ItemContentLambda(private val kind: Int, private val item: Any?, private val action: (Any?) -> Unit) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            23 -> {
                val module = item as CommunityModuleDetail
                Column(modifier = Modifier.clickable { action(module.id) }) {
                    Text(module.name)
                    module.description?.let { Text(it) }
                }
            }
            else -> {
                val entry = item as CommunityListEntry
                Column {
                    Text(entry.userName, modifier = Modifier.clickable { action(entry.userId) })
                    Text(entry.content)
                }
            }
        }
    }
}
