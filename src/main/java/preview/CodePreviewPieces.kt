package preview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ai.agent.FileType
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.CodeFile
import model.CodeTab
import navigation.PreviewLauncher
import views.CodeColors

// Pieces of composables.ContentLambda's code preview (kinds 8 to 12), written from their callers there.

private fun slot(block: () -> Unit): Function2<Composer, Int, Unit> = { _, _ -> block() }

/** The code preview's parts: the code view (the project's views.CodeViews.CodeBlock), a file kind's icon, its colours. */
object CodePreview {
    /** The code under its language label (ContentLambda kind 9). */
    @JvmStatic
    fun CodeView(code: String, language: String, colors: CodeColors, modifier: Modifier, composer: Composer, changed: Int) =
        views.CodeViews.CodeBlock(code, language, colors, modifier, composer, changed)

    /** A file kind's icon: the code icon, labelled with the kind's name. */
    @JvmStatic
    fun FileTypeIcon(type: FileType, modifier: Modifier, composer: Composer, changed: Int) {
        Icon(Icons.Filled.Code, contentDescription = type.name, modifier = modifier)
    }

    /** The code body's colours: light text on a dark background in the dark theme, the reverse otherwise. */
    @JvmStatic
    fun rememberCodeColors(composer: Composer): CodeColors =
        if (composer.consume(app.theme.LocalIsDarkTheme)) CodeColors(Color.White.value.toLong(), Color.Black.value.toLong())
        else CodeColors(Color.Black.value.toLong(), Color.White.value.toLong())
}

/** The code preview header's preview button (ContentLambda kind 12): opens the file's HTML preview. */
class LaunchPreviewAction(private val launcher: PreviewLauncher, private val file: CodeFile) : () -> Unit {
    override fun invoke() = launcher.open(file)
}

/** A file card's preview button (ContentLambda kind 11): opens the file's HTML preview. */
class OpenPreviewAction(private val launcher: PreviewLauncher, private val file: CodeFile, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.open(file)
}

/** The preview and close buttons' contents. */
object PreviewContents {
    @JvmField val previewIconContent = slot { Icon(Icons.Filled.PlayArrow, contentDescription = Strings.preview) }
    @JvmField val previewButtonContent = slot { Text(Strings.preview) }
    @JvmField val closeButtonContent = slot { Icon(Icons.Filled.Close, contentDescription = Strings.close) }
}

/** A code tab's click (ContentLambda kind 8): in [scope], the pager moves to the tab's page. */
class SelectTabAction(
    private val scope: CoroutineScope,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}

/** A code tab's label: its title, marked while its page is the current one. */
class TabLabelContent(
    private val tab: CodeTab,
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val index: Int,
    private val colors: CodeColors,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(if (pagerState.currentPage == index) "• ${tab.title}" else tab.title)
    }
}

/** A file card's version badge: "v" and the saved version count. */
class VersionBadgeContent(private val file: CodeFile, private val kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text("v${file.versionCount}")
    }
}
