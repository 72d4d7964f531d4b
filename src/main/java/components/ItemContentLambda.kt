package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.community2.CommunityModuleDetail
import app.community2.CommunityUserProfile
import community.CommunityListEntry

/**
 * A community row's body. Kind 23: a module's name and description, a tap opens it by id through
 * [action]; kind 24: a module comment, its author (a tap opens the author by id through [action]) over its text. Kind 17 is a lazy list's item content over the user profiles
 * in [item] (`screen2.ModuleListBuilder` variant 2): the profile's name and user name, a tap hands it to [action].
 */
class ItemContentLambda(private val kind: Int, private val item: Any?, private val action: (Any?) -> Unit) :
    Function2<Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    constructor(items: List<Any?>, rows: List<Any?>, onClick: (Any?) -> Unit, kind: Int) : this(kind, rows, onClick)

    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val user = (item as List<*>)[(index as Number).toInt()] as CommunityUserProfile
        Column(modifier = Modifier.clickable { action(user) }) {
            Text(user.displayName ?: user.username)
            Text("@" + user.username)
        }
    }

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
