package app.ui6

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** Holder of the image icon the publish form's add-screenshot button draws, and the module store's divider. */
object ChatRenderer {
    val imageIcon: ImageVector = ImageVector("Image")

    /** The app list's refresh card (`ScreenContentLambda4` kind 3; a button's RowScope content): "refresh" (guess). */
    @JvmField
    val cardContent = i1.c_2({ _: Any?, _: androidx.compose.runtime.Composer, _: Int -> androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.refresh) }, false, 0)

    /** The divider between the module store's sections. */
    @Composable
    fun Divider() = HorizontalDivider()
    /** The media picker prompt's icon (the same image icon). */
    @JvmStatic fun getMediaIcon(): ImageVector = imageIcon

    /**
     * A click built as `ChatRenderer(state, kind)` (`ComposeContentLambda` case 12, kind 23): sets the flag
     * [state] on (guess: the first commit holds no body for it).
     */
    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(state: androidx.compose.runtime.MutableState<Any?>, kind: Int): () -> Unit = { state.value = true }
}
