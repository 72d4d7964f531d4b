/*
 * Builds a tabbed code viewer over a list of CodeBlock values. Kind 0 draws only the header:
 * scrollable tabs plus copy, play and overflow buttons. Any other kind draws the full viewer,
 * which nests a kind-0 instance above a horizontal pager and a page counter. The shared PagerState
 * is the one record of which file is current. Tab clicks animate it through a coroutine in scope,
 * swipes change it directly, and the tab highlight, indicator, action buttons and counter all read
 * pager.currentPage. The caller owns expanded, which opens and closes the overflow menu across
 * recompositions.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ai.agent.CodeBlock
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pager's page count must not exceed files.size, because the viewer indexes files[page]
 * directly and a page past the end throws.
 */
class FileTabsLambda(
    private val kind: Int,
    private val theme: CodeTheme,
    private val pager: PagerState,
    private val files: List<CodeBlock>,
    private val scope: CoroutineScope,
    private val onTabSelected: (CodeBlock) -> Unit,
    private val onClose: ((CodeBlock) -> Unit)?,
    private val onDismiss: (() -> Unit)?,
    private val listState: ClipboardManager,
    private val onEdit: (String) -> Unit,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> renderHeader()
            else -> renderViewer()
        }
    }

    @Composable
    private fun renderHeader() {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the tabs whatever width the action buttons leave. Tabs that
                // don't fit scroll sideways.
                ScrollableTabRow(
                    selectedTabIndex = pager.currentPage,
                    modifier = Modifier.weight(1f),
                    containerColor = Color.Transparent,
                    contentColor = theme.foreground,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        if (pager.currentPage < tabPositions.size) {
                            // The indicator is drawn only when the current page has a tab
                            // position. With an empty files list, 0 < 0 fails and no indicator is
                            // drawn instead of an index error.
                            TabRowDefaults.SecondaryIndicator(
                                Modifier.tabIndicatorOffset(tabPositions[pager.currentPage])
                            )
                        }
                    },
                    divider = {},
                    tabs = {
                        files.forEachIndexed { index, file ->
                            Tab(
                                selected = pager.currentPage == index,
                                onClick = { scope.launch { pager.animateScrollToPage(index) } }
                            ) {
                                // Each label receives its own index, which it compares with
                                // pager.currentPage to choose the primary colour. The tab's click
                                // launches a coroutine because animateScrollToPage suspends.
                                FilePageLambda(0, index, file = file, pagerState = pager, colors = theme)()
                            }
                        }
                    }
                )
                Row(
                    modifier = Modifier.padding(start = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // getOrNull yields null when files is empty or the page is out of range. A
                    // null hides the play button and the Close item and turns the copy button into
                    // a no-op.
                    val currentFile = files.getOrNull(pager.currentPage)
                    // 仅对 html/htm/css/js 文件显示该按钮
                    if (currentFile != null && listOf("html", "htm", "css", "js").contains(currentFile.language)) {
                        // The match is case-sensitive and lists "js" but not "javascript", unlike
                        // the lowercased badge mapping. The lambda is keyed on currentFile, so it
                        // is rebuilt when the page changes.
                        IconButton(
                            onClick = remember(currentFile, onTabSelected) { { onTabSelected(currentFile) } },
                            modifier = Modifier.size(32.dp)
                        ) {
                            Icon(Icons.Default.PlayArrow, contentDescription = Strings.cdPreview, modifier = Modifier.size(18.dp))
                        }
                    }
                    // This click lambda is not remembered, so each recomposition creates a new one
                    // bound to the current file.
                    IconButton(
                        onClick = {
                            if (currentFile != null) {
                                listState.setText(AnnotatedString(currentFile.content))
                                // The content goes to the clipboard first and then the same text
                                // is handed to onEdit.
                                onEdit(currentFile.content)
                            }
                        },
                        modifier = Modifier.size(32.dp)
                    ) {
                        // Kind 0 of ActionIconLambda is the copy icon.
                        ActionIconLambda(0, theme)()
                    }
                    // The overflow button appears only when at least one of onClose or onDismiss
                    // is supplied.
                    if (onClose != null || onDismiss != null) {
                        Box {
                            IconButton(
                                onClick = remember { { expanded.value = true } },
                                modifier = Modifier.size(32.dp)
                            ) {
                                // Any kind other than 0 gives the "more" icon.
                                ActionIconLambda(1, theme)()
                            }
                            // The Box anchors the menu to the overflow button. Tapping outside
                            // clears expanded through onDismissRequest.
                            DropdownMenu(
                                expanded = expanded.value,
                                onDismissRequest = remember { { expanded.value = false } }
                            ) {
                                // Close needs both a callback and a current file. Both items reset
                                // expanded before running their callback, so the menu is shut even
                                // if the callback changes the file list.
                                if (onClose != null && currentFile != null) {
                                    DropdownMenuItem(
                                        text = { Text("Close") },
                                        onClick = {
                                            expanded.value = false
                                            onClose.invoke(currentFile)
                                        }
                                    )
                                }
                                if (onDismiss != null) {
                                    DropdownMenuItem(
                                        text = { Text("Dismiss") },
                                        onClick = {
                                            expanded.value = false
                                            onDismiss.invoke()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun renderViewer() {
        Column {
            Surface(
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = theme.background
            ) {
                // The header reuses this class with kind 0 and the same pager and expanded, so
                // tabs, pages and menu stay in step.
                FileTabsLambda(
                    0, theme, pager, files, scope, onTabSelected, onClose, onDismiss, listState, onEdit, expanded
                )()
            }
            // Each page shows the raw file content in monospace with no highlighting or scroll
            // container of its own.
            HorizontalPager(state = pager, modifier = Modifier.fillMaxWidth()) { page ->
                val file = files[page]
                Text(
                    text = file.content,
                    modifier = Modifier.padding(12.dp),
                    color = theme.foreground,
                    fontFamily = FontFamily.Monospace,
                    fontSize = 12.sp
                )
            }
            Surface(
                shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
                color = theme.background.copy(alpha = 0.5f)
            ) {
                // Pages are zero-based but shown one-based, so page 0 of three files reads "1 /
                // 3".
                Text(
                    text = "${pager.currentPage + 1} / ${files.size}",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
                    color = theme.foreground.copy(alpha = 0.6f),
                    fontSize = 11.sp
                )
            }
        }
    }
}
