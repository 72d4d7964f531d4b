/*
 * Renders the body of a sheet inside a column scope: a tab selector at the top and, below it, one
 * of two lists chosen by the int state media. Index 0 shows download records and index 1 shows
 * installed extension modules. Each tab has a centred empty-state placeholder, a row of count
 * badges and a LazyColumn filled by downloadItems or installedModuleItems. SheetTabSelector
 * receives the same download lists, module state and tab index that pick the body, so every part
 * reads one shared set of state. Any other index draws only the selector and the spacer.
 */
package app.ui6

import app.ui.actions.downloadItems
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import app.ui.screen.EnabledModulesBadge
import app.community2.ActionTarget
import app.ui.compose3.ActiveDownloadsBadge
import app.ui.compose3.DownloadSizeBadge
import kotlinx.coroutines.CoroutineScope
import app.ui.screen2.InstalledModulesBadge
import kotlin.jvm.internal.Lambda

/**
 * target and onError are plain ArrayLists, read as they are at each invocation. value, listState
 * and media are snapshot states, so reading them here ties this content to their changes.
 */
class ModalSheetContent(
    val mode: Boolean,
    val target: ArrayList<Any?>,
    val value: MutableState<List<Any?>>,
    listState: MutableState<List<ExtensionModule>>,
    val media: MutableIntState,
    val method: Long,
    val onError: ArrayList<Any?>,
    val view: ActionTarget,
    val extensionManager: CoroutineScope,
    val active: ExtensionManager
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The constructor takes a MutableState, but this class only reads it. It is kept as a
     * read-only State.
     */
    val listState: State<List<ExtensionModule>> = listState

    override fun invoke(ColumnScope: ColumnScope, composer: Composer, i: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For i = 16, 16 and 0x51 gives 16, so it can skip. For i = 17 the result is 17,
        // so it recomposes.
        if (i and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Children stack in this order: the selector surface, a 12dp spacer, then the body of
            // the chosen tab. All of them sit inside 20dp horizontal padding.
            Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = Color.Transparent
                ) {
                    // The selector gets both download lists, the module state and the tab index
                    // state together.
                    SheetTabSelector(target, value, listState, media)
                }
                Spacer(Modifier.height(12.dp))
                // Tab 0 lists downloads, tab 1 lists installed modules
                when (media.intValue) {
                    0 -> {
                        // On the downloads tab, mode alone chooses between the placeholder and the
                        // list. The sizes of target and value are not checked here.
                        if (mode) {
                            // weight(1f) gives this box the column height left after the selector
                            // and spacer, so the placeholder is centred in that space.
                            Box(
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                contentAlignment = Alignment.Center
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The icon sits on a transparent 72dp surface shaped with 22dp
                                    // rounded corners.
                                    Surface(
                                        modifier = Modifier.size(72.dp),
                                        shape = RoundedCornerShape(22.dp),
                                        color = Color.Transparent
                                    ) {
                                        DownloadsEmptyIcon()
                                    }
                                    // The headline uses 0.6 alpha and medium weight. The hint
                                    // below it uses 0.35 alpha and a smaller style, so it reads
                                    // fainter.
                                    Text(
                                        text = "还没有下载记录",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                    Text(
                                        text = "在应用商店中浏览并下载你感兴趣的应用吧",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.35f),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        } else {
                            // The summary row shows a badge only when its source has something to
                            // show. With every source empty, the row holds just the spacer.
                            Row(
                                modifier = Modifier.padding(bottom = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (target.isNotEmpty()) {
                                    Surface(
                                        shape = RoundedCornerShape(6.dp),
                                        color = MaterialTheme.colorScheme.primaryContainer
                                    ) {
                                        ActiveDownloadsBadge(target)
                                    }
                                }
                                // This reads value.value, so the queued badge appears or
                                // disappears as soon as that state's list changes.
                                if (value.value.isNotEmpty()) {
                                    Surface(
                                        shape = RoundedCornerShape(6.dp),
                                        color = MaterialTheme.colorScheme.surfaceContainerLow
                                    ) {
                                        QueuedDownloadsBadge(value)
                                    }
                                }
                                // The size badge needs a positive total. method = 0L or any
                                // negative value hides it.
                                if (method > 0L) {
                                    Surface(
                                        shape = RoundedCornerShape(6.dp),
                                        color = MaterialTheme.colorScheme.surfaceContainerLow
                                    ) {
                                        DownloadSizeBadge(view, method)
                                    }
                                }
                                // This weighted spacer takes the free width of the row and pushes
                                // the failed-downloads action to the right end.
                                Spacer(Modifier.weight(1f))
                                if (onError.isNotEmpty()) {
                                    // Each tap calls handleFailedDownloads with the failed list
                                    // and view. The action appears only while onError holds
                                    // entries.
                                    Surface(
                                        onClick = { handleFailedDownloads(onError, view) },
                                        shape = RoundedCornerShape(8.dp),
                                        color = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.5f)
                                    ) {
                                        FailedDownloadsActionLabel()
                                    }
                                }
                            }
                            // The list adds 32dp of bottom padding after its last item and 8dp
                            // between items. downloadItems builds the entries from the same
                            // target, onError, view and value used above.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(bottom = 32.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                downloadItems(target, onError, view, value)
                            }
                        }
                    }

                    // Unlike the downloads tab, this tab picks its placeholder by checking whether
                    // the module list is empty.
                    1 -> {
                        if (listState.value.isEmpty()) {
                            Box(
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                contentAlignment = Alignment.Center
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Surface(
                                        modifier = Modifier.size(72.dp),
                                        shape = RoundedCornerShape(22.dp),
                                        color = Color.Transparent
                                    ) {
                                        ModulesEmptyIcon()
                                    }
                                    Text(
                                        text = "还没有安装模块",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                    Text(
                                        text = "在模块市场中浏览并安装你喜欢的模块吧",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.35f),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        } else {
                            Row(
                                modifier = Modifier.padding(bottom = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This counts modules whose enabled flag is true. For example,
                                // three modules with two enabled give 2. It is recounted on every
                                // composition of this row.
                                val enabledCount = listState.value.count { it.enabled }
                                // The background is a fixed ARGB colour at 0.1 alpha rather than a
                                // theme colour, so it does not follow light or dark schemes.
                                Surface(
                                    shape = RoundedCornerShape(6.dp),
                                    color = Color(0xFF10B981).copy(alpha = 0.1f)
                                ) {
                                    EnabledModulesBadge(enabledCount)
                                }
                                Surface(
                                    shape = RoundedCornerShape(6.dp),
                                    color = MaterialTheme.colorScheme.surfaceContainerLow
                                ) {
                                    // The badge gets the whole State rather than a number and
                                    // reads the list itself.
                                    InstalledModulesBadge(listState)
                                }
                            }
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(bottom = 32.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // installedModuleItems gets the module state, the CoroutineScope
                                // held in extensionManager and the ExtensionManager held in
                                // active.
                                installedModuleItems(listState, extensionManager, active)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
