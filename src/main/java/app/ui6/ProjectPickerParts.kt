package app.ui6

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/** The Node.js project card's pick button (kind 7): opens the folder picker with no initial folder. */
class ProjectLauncherAction(
    private val launcher: ActivityResultLauncher<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = launcher.launch(null)
}

/**
 * The picker card's selected project: the first commit's [ProjectInfoContent] (ready line, folder name, detected
 * framework, the Go binary or the Node.js entry file) in the card's tint; [variant] 0 is the Go card's.
 */
class SelectedProjectCardContent(
    private val tintColor: Long,
    private val selectedPath: MutableState<String?>,
    private val folderState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        ProjectInfoContent(Color(tintColor), selectedPath, folderState, statusState, variant)
}

/** The Go project card's button label. */
object GoProjectPickerLambdas {
    @JvmField
    val selectButtonContent = { _: RowScope, _: Composer, _: Int -> Text(Strings.goSelectProject) }
}

/** The Node.js project card's button label. */
object NodeJsProjectPickerLambdas {
    @JvmField
    val selectButtonContent = { _: RowScope, _: Composer, _: Int -> Text(Strings.njsSelectProjectFolder) }
}
