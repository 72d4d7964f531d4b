package app.community.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.community2.CommunityModuleDetail
import app.navigation.RouteArgAction

/**
 * The module list's header row (kind 26): the module's name, author and description. Compiled-form item content
 * (scope, composer, changed). [dialogState] (the page's report flag) is set by the page's action row, not here.
 */
class BottomSheetHeaderContent(
    private val module: CommunityModuleDetail,
    private val callbacks: RouteArgAction,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(module.name)
            Text(module.authorName)
            module.description?.let { Text(it) }
        }
        return Unit
    }
}
