/*
 * Renders the long-press menu inside a caller-supplied column scope and picks a menu layout from
 * the kind of long-press result. Each item callback is a small action object that binds the result
 * to either onOpenUrl or onSaveAction. onDismiss is handed to every menu unchanged.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.LongPressHandler

class LongPressMenuContent(@JvmField val result: LongPressHandler.LongPressResult, @JvmField val onOpenUrl: (String) -> Unit, @JvmField val onSaveAction: (String) -> Unit, @JvmField val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Binding result to a local gives each branch a smart-cast subtype, so its url, title,
            // imageUrl or linkUrl can be read directly.
            when (val pressResult = result) {
                is LongPressHandler.LongPressResult.Image -> {
                    LongPressMenuItems.ImageMenu(imageUrl = pressResult.url, onOpen = ImageLongPressAction2(onOpenUrl, pressResult), onSave = LongPressImageAction(onSaveAction, pressResult), onDismiss = onDismiss)
                }
                is LongPressHandler.LongPressResult.Video -> {
                    // The video and link menus both send their single click to onSaveAction, not
                    // onOpenUrl. They differ only in title and icon: video uses a fixed string,
                    // and a link uses its own title.
                    LongPressMenuItems.UrlMenu(
                        url = pressResult.url,
                        title = Strings.longPressMenuVideo,
                        icon = s1.i_2.s(),
                        onClick = VideoUrlAction(onSaveAction, pressResult),
                        onDismiss = onDismiss
                    )
                }
                is LongPressHandler.LongPressResult.Link -> {
                    LongPressMenuItems.UrlMenu(
                        url = pressResult.url,
                        title = pressResult.title,
                        icon = s8.a_2.w(),
                        onClick = LinkTargetAction(onSaveAction, pressResult),
                        onDismiss = onDismiss
                    )
                }
                is LongPressHandler.LongPressResult.ImageLink -> {
                    // Opening the image goes to onOpenUrl, while saving the image and copying the
                    // link both go to onSaveAction.
                    LongPressMenuItems.ImageLinkMenu(
                        imageUrl = pressResult.imageUrl,
                        linkUrl = pressResult.linkUrl,
                        onOpenImage = LongPressImageAction4(onOpenUrl, pressResult),
                        onSaveImage = ImageLinkInvoker(onSaveAction, pressResult),
                        onCopyLink = ImageLinkLongPressAction(onSaveAction, pressResult),
                        onDismiss = onDismiss
                    )
                }
                else -> {
                    // Any other result kind draws no item and calls onDismiss directly during
                    // composition.
                    onDismiss()
                }
            }
        }
        }
    }
}
