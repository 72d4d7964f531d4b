/*
 * Forwards a stored long-press result and its five callbacks to LongPressMenuItems during
 * composition.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LongPressMenuWrapper(private val result: LongPressHandler.LongPressResult, private val onDismiss: () -> Unit, private val onCopy: (String) -> Unit, private val onDownload: (String?) -> Unit, private val onShare: (String?) -> Unit, private val onOpen: (String?) -> Unit, private val flags: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The incoming changed value is not used. The stored flags, with the lowest bit set, go
    // through updateChangedFlags instead.
    LongPressMenuItemsKt.LongPressMenuItems(this.result, this.onDismiss, this.onCopy, this.onDownload, this.onShare, this.onOpen, composer, updateChangedFlags(this.flags or 1))
  }
}
