package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.LongPressHandler.LongPressResult

/**
 * The long-press menus, one per menu style. Each entry is the first commit's action for its kind
 * and address: it hands the address to its callback and closes the menu.
 */
object LongPressMenuItems {

    private class Entry(val label: String, val run: () -> Unit)

    /** The entries for [result], each action closing the menu through [onDismiss] once it has run. */
    @Suppress("UNCHECKED_CAST")
    private fun entries(
        result: LongPressResult?,
        onCopy: (String) -> Any?,
        onSaveImage: (String) -> Any?,
        onDownloadVideo: (String) -> Any?,
        onShare: (String) -> Any?,
        onDismiss: () -> Unit
    ): List<Entry> {
        val copy = onCopy as (String) -> Unit
        val save = onSaveImage as (String) -> Unit
        val share = onShare as (String) -> Unit
        return when (result) {
            is LongPressResult.Link -> listOf(
                Entry(Strings.longPressCopyLink, LinkLongPressAction(copy, result, onDismiss)),
                Entry(Strings.longPressShareLink, LinkOpenAction(share, result, onDismiss))
            )
            is LongPressResult.Image -> listOf(
                Entry(Strings.longPressSaveImage, ImageUrlAction(save, result, onDismiss)),
                Entry(Strings.longPressCopyImageUrl, ImageLongPressAction(copy, result, onDismiss))
            )
            is LongPressResult.ImageLink -> listOf(
                Entry(Strings.longPressSaveImage, ImageLinkAction(save, result, onDismiss)),
                Entry(Strings.longPressCopyLink, ImageLinkCopyAction(copy, result, onDismiss)),
                Entry(Strings.longPressCopyImageUrl, ImageSourceAction(copy, result, onDismiss)),
                Entry(Strings.longPressShareLink, ImageLinkOpenAction(share, result, onDismiss))
            )
            is LongPressResult.Video -> listOf(
                Entry(Strings.longPressDownloadVideo, LongPressVideoAction(onDownloadVideo as (String) -> Unit, result, onDismiss)),
                Entry(Strings.longPressCopyVideoUrl, VideoLinkActionLambda(copy, result, onDismiss)),
                Entry(Strings.longPressShareLink, VideoLinkInvoker(share, result, onDismiss))
            )
            null -> emptyList()
        }
    }

    private fun titleOf(result: LongPressResult?): String = when (result) {
        is LongPressResult.Link -> result.title
        is LongPressResult.Image -> result.url
        is LongPressResult.ImageLink -> result.linkUrl
        is LongPressResult.Video -> result.url
        null -> ""
    }

    @Composable
    private fun DialogMenu(result: LongPressResult?, entries: List<Entry>, onDismiss: () -> Unit) {
        if (entries.isEmpty()) {
            onDismiss()
            return
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            title = { Text(titleOf(result), maxLines = 2) },
            text = {
                Column(Modifier.fillMaxWidth()) {
                    entries.forEach { entry ->
                        TextButton(onClick = entry.run) { Text(entry.label) }
                    }
                }
            }
        )
    }

    @Composable
    private fun PopupMenu(x: Float, y: Float, entries: List<Entry>, onDismiss: () -> Unit) {
        if (entries.isEmpty()) {
            onDismiss()
            return
        }
        Box(Modifier.offset(x.dp, y.dp)) {
            DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
                entries.forEach { entry ->
                    DropdownMenuItem(text = { Text(entry.label) }, onClick = entry.run)
                }
            }
        }
    }

    /**
     * Save and copy only: the first commit's sheet ([LongPressMenuContent]), whose first callback saves the
     * image and whose second copies the address.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun SimpleMenu(result: LongPressResult?, onDismiss: () -> Unit, onCopy: (String) -> Any?, onSaveImage: (String) -> Any?) {
        if (result == null) {
            onDismiss()
            return
        }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            LongPressMenuContent(result, onSaveImage as (String) -> Unit, onCopy as (String) -> Unit, onDismiss)(this)
        }
    }

    @Composable
    fun FullMenu(
        result: LongPressResult?, onDismiss: () -> Unit, onCopy: (String) -> Any?, onSaveImage: (String) -> Any?,
        onDownloadVideo: (String) -> Any?, onShare: (String) -> Any?
    ) {
        DialogMenu(result, entries(result, onCopy, onSaveImage, onDownloadVideo, onShare, onDismiss), onDismiss)
    }

    /** An action sheet: the entries in a column, with a cancel entry last. */
    @Composable
    fun IosMenu(
        result: LongPressResult?, onDismiss: () -> Unit, onCopy: (String) -> Any?, onSaveImage: (String) -> Any?,
        onDownloadVideo: (String) -> Any?, onShare: (String) -> Any?
    ) {
        val entries = entries(result, onCopy, onSaveImage, onDownloadVideo, onShare, onDismiss)
        if (entries.isEmpty()) {
            onDismiss()
            return
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.cancel) } },
            text = {
                Column(Modifier.fillMaxWidth()) {
                    Text(titleOf(result), maxLines = 1)
                    entries.forEach { entry ->
                        Text(entry.label, Modifier.fillMaxWidth().clickable(onClick = entry.run).padding(12.dp))
                    }
                }
            }
        )
    }

    @Composable
    fun FloatingMenu(
        result: LongPressResult?, x: Float, y: Float, onDismiss: () -> Unit, onCopy: (String) -> Any?,
        onSaveImage: (String) -> Any?, onDownloadVideo: (String) -> Any?, onShare: (String) -> Any?
    ) {
        PopupMenu(x, y, entries(result, onCopy, onSaveImage, onDownloadVideo, onShare, onDismiss), onDismiss)
    }

    @Composable
    fun ContextMenu(
        result: LongPressResult?, x: Float, y: Float, onDismiss: () -> Unit, onCopy: (String) -> Any?,
        onSaveImage: (String) -> Any?, onDownloadVideo: (String) -> Any?, onShare: (String) -> Any?
    ) {
        PopupMenu(x, y, entries(result, onCopy, onSaveImage, onDownloadVideo, onShare, onDismiss), onDismiss)
    }
    /** One kind's menu: [title] and [url] above its entries; the entry runs [onClick] and closes. */
    @Composable
    private fun KindMenu(title: String, url: String, entries: List<Entry>, onDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            Text(title, maxLines = 1)
            if (url != title) Text(url, maxLines = 1)
            entries.forEach { entry ->
                Text(entry.label, Modifier.fillMaxWidth().clickable { entry.run(); onDismiss() }.padding(12.dp))
            }
        }
    }

    /** An image's sheet (`LongPressMenuContent`): [onOpen] gets the sheet's first callback (save), [onSave] its second (copy). */
    @Composable
    fun ImageMenu(imageUrl: String, onOpen: () -> Unit, onSave: () -> Unit, onDismiss: () -> Unit) {
        KindMenu(imageUrl, imageUrl, listOf(Entry(Strings.longPressSaveImage, onOpen), Entry(Strings.longPressCopyImageUrl, onSave)), onDismiss)
    }

    /** A link's or a video's sheet: the one entry sends the address on. */
    @Composable
    fun UrlMenu(url: String, title: String, icon: Any?, onClick: () -> Unit, onDismiss: () -> Unit) {
        KindMenu(title, url, listOf(Entry(Strings.longPressCopyLink, onClick)), onDismiss)
    }

    /** An image link's sheet: as [ImageMenu] for the image, and the link copied. */
    @Composable
    fun ImageLinkMenu(imageUrl: String, linkUrl: String, onOpenImage: () -> Unit, onSaveImage: () -> Unit, onCopyLink: () -> Unit, onDismiss: () -> Unit) {
        KindMenu(linkUrl, imageUrl, listOf(
            Entry(Strings.longPressSaveImage, onOpenImage),
            Entry(Strings.longPressCopyImageUrl, onSaveImage),
            Entry(Strings.longPressCopyLink, onCopyLink)
        ), onDismiss)
    }

    /**
     * Restart forms ComposeBlockWrapper recomposes (variants 0-2: item, row, section): a label and three
     * actions, as the image sheet takes them (open, save, dismiss).
     */
    @Composable
    fun renderMenuItem(label: String, onOpen: () -> Unit, onSave: () -> Unit, onDismiss: () -> Unit, composer: Any?, changed: Int) =
        ImageMenu(label, onOpen, onSave, onDismiss)

    @Composable
    fun renderMenuRow(label: String, onOpen: () -> Unit, onSave: () -> Unit, onDismiss: () -> Unit, composer: Any?, changed: Int) =
        ImageMenu(label, onOpen, onSave, onDismiss)

    @Composable
    fun renderMenuSection(label: String, onOpen: () -> Unit, onSave: () -> Unit, onDismiss: () -> Unit, composer: Any?, changed: Int) =
        ImageMenu(label, onOpen, onSave, onDismiss)

    /** Restart form of the positioned menu (`LongPressMenuLambda`); the composer is the current one. */
    @Composable
    fun render(
        result: LongPressResult?, offsetX: Float, offsetY: Float, onDismiss: () -> Unit, onCopyLink: (String) -> Any?,
        onOpenLink: (String) -> Any?, onSaveImage: (String) -> Any?, onShare: (String) -> Any?, composer: Any?, updateChangedFlags: Int
    ) = FloatingMenu(result, offsetX, offsetY, onDismiss, onCopyLink, onOpenLink, onSaveImage, onShare)

    /** Restart form of the positioned menu (`LongPressMenuContent3`, through `LongPressMenuKt`). */
    @Composable
    fun LongPressMenu(
        result: LongPressResult?, x: Float, y: Float, onDismiss: () -> Unit, onCopy: (String) -> Any?,
        onOpen: (String) -> Any?, onDownload: (String) -> Any?, onShare: (String) -> Any?, composer: Any?, changed: Int
    ) = FloatingMenu(result, x, y, onDismiss, onCopy, onOpen, onDownload, onShare)

    /** Restart form of the dialog menu (`LongPressMenuWrapper`, through `LongPressMenuItemsKt`). */
    @Composable
    fun LongPressMenuItems(
        result: LongPressResult?, onDismiss: () -> Unit, onCopy: (String) -> Any?, onDownload: (String?) -> Any?,
        onShare: (String?) -> Any?, onOpen: (String?) -> Any?, composer: Any?, changed: Int
    ) = FullMenu(result, onDismiss, onCopy, onDownload, onShare, onOpen)
}

/** The file-class names the restart lambdas call the menus by. */
typealias LongPressMenuKt = LongPressMenuItems
typealias LongPressMenuItemsKt = LongPressMenuItems

/** Restart form of the positioned menu (`LongPressMenuContent2`). */
@Composable
fun LongPressMenuItems(
    result: LongPressResult?, x: Float, y: Float, onDismiss: () -> Unit, onCopy: (String) -> Any?, onOpen: (String) -> Any?,
    onDownload: (String) -> Any?, onShare: (String) -> Any?, composer: Any?, changed: Int
) = LongPressMenuItems.FloatingMenu(result, x, y, onDismiss, onCopy, onOpen, onDownload, onShare)
