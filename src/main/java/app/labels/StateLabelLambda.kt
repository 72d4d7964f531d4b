package app.labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings

/**
 * The store module panel's button labels (`app.ui6.ModuleContentLambda` variants 0 and 1): a progress ring while
 * [busyState] holds true, else the action's name: kind 15 publish, kind 29 the store item's update (a new version).
 */
class StateLabelLambda(private val busyState: MutableState<*>, private val kind: Int) : (RowScope) -> Unit {
    override fun invoke(scope: RowScope) {
        if (busyState.value == true) CircularProgressIndicator()
        else Text(if (kind == 29) Strings.storeUpdateModule else Strings.storePublishModule)
    }
}
