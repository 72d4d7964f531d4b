package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Pieces of the app store screens, called in compiled form (composer and changed flags last or first). */
object AppStoreScreens {
    /** A small badge: the icon before the status text. */
    @Composable
    fun StatusBadge(
        icon: ImageVector, text: String, color: Long, fontSize: Long, lineHeight: Long, fontWeight: Any?,
        composer: Composer?, changed: Int, defaults: Int
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(14.dp))
            Text(text)
        }
    }

    /** One line of an app's details: icon, label, then its value. */
    @Composable
    fun InfoLabel(
        changed: Int, fontSize: Long, composer: Composer?, text: String, label: String, modifier: Modifier,
        icon: ImageVector
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(16.dp))
            Text(label)
            Text(text)
        }
    }

    /** A section's title above its list (InfoTextLambda kind 1). */
    @Composable
    fun SectionLabel(text: String, composer: Composer?, changed: Int) {
        Text(text, Modifier.padding(vertical = 8.dp), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
    }

    /** A console list's load error: the server's message (or none) and the retry button. */
    @Composable
    fun ErrorView(message: String?, onRetry: () -> Unit, composer: Composer?, changed: Int) {
        Column(Modifier.padding(16.dp)) {
            if (message != null) Text(message)
            Button(onClick = onRetry) { Text(com.brimevo.core.i18n.Strings.retry) }
        }
    }
    /** A sheet's head: its title, the refresh button (a spinner while [refreshing]) and the [trailing] slot. */
    @Composable
    fun SheetHeader(title: String, refreshing: Boolean, onRefresh: () -> Unit, trailing: Any?, composer: Composer, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            androidx.compose.ui.node.runContent(trailing, composer)
            if (refreshing) androidx.compose.material3.CircularProgressIndicator(Modifier.size(20.dp))
            else androidx.compose.material3.TextButton(onClick = onRefresh) { Text(com.brimevo.core.i18n.Strings.refresh) }
        }
    }

    /** The author's figures: module count, average rating and installs under [installsLabel]. */
    @Composable
    fun StatsRow(moduleCount: Int, averageRating: Float, totalInstalls: Int, installsLabel: String, composer: Composer?, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${com.brimevo.core.i18n.Strings.storeMyModules} $moduleCount", Modifier.weight(1f))
            Text("\u2605 ${"%.1f".format(averageRating)}", Modifier.weight(1f))
            Text("$installsLabel $totalInstalls", Modifier.weight(1f))
        }
    }

    /** A list's loading state: a spinner over [text]. */
    @Composable
    fun LoadingView(text: String, composer: Composer?, changed: Int) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            androidx.compose.material3.CircularProgressIndicator()
            Text(text)
        }
    }

    /** An empty list: [icon], [title] and [subtitle]; a tap runs [onAction]. */
    @Composable
    fun EmptyStateView(icon: ImageVector, title: String, subtitle: String, onAction: Function0<*>, composer: Composer?, changed: Int) {
        Column(Modifier.padding(16.dp).clickable { onAction() }, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, null, Modifier.size(48.dp))
            Text(title)
            Text(subtitle)
        }
    }

    /** A rating summary row (compiled form; its restart lambda is `ComposeParamsLambda`): the four values it is called with. */
    @Composable
    fun RatingSummaryRow(gridColumns: Int, aspectRatio: Float, titleRes: Int, subtitle: String, composer: Composer?, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(aspectRatio.toString())
            Text(gridColumns.toString())
            Text(titleRes.toString())
            Text(subtitle)
        }
    }

    /** A review statistics row (compiled form; its restart lambda is `LabeledTextLambda`): its label, then its values. */
    @Composable
    fun ReviewStatsRow(label: String, title: Int, count: Float, message: Int, tint: Int, composer: Composer?, changed: Int) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label)
            Text(count.toString())
            Text(title.toString())
            Text(message.toString())
        }
    }

    /** The holder's file-level list that compiled pieces read only to load the holder first; its entries are in no file. */
    @JvmField val items: List<Any?> = emptyList()
}
