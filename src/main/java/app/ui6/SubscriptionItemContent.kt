/*
 * Renders one row of a lazy list of browsers, following the Compose convention of scope, index,
 * composer and a changed bitmask. Mode 0 draws an option card for a `BrowserItem`, marked when its
 * package name matches the `WebViewInfo` held by `selectedState`. Any other mode draws a toggle
 * section for a `RecommendedBrowser`, marked when a `BrowserItem` with the same package name
 * appears in the list held by `selectedState`. Both branches share the same change tracking and
 * skip test, and both wrap their drawing in a replace group.
 */
package app.ui6

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import browsercards.BrowserCards

/**
 * `selectedState` holds a nullable `WebViewInfo` in mode 0 and a list of `BrowserItem` otherwise.
 * `items` must hold the matching element type for the mode.
 */
class SubscriptionItemContent(val items: List<*>, val selectedState: MutableState<*>, val context: Context, val mode: Int) : kotlin.jvm.internal.Lambda<Unit>(4),
    Function4<Any, Any, Any, Any, Unit> {
    override fun invoke(itemScope: Any, index: Any, composer: Any, extra: Any) {
        val scope: LazyItemScope
        val position: Int
        val composerImpl: Composer
        val changedFlags: Int
        var flags: Int
        when (mode) {
            0 -> {
                scope = itemScope as LazyItemScope
                position = (index as Number).toInt()
                composerImpl = composer as Composer
                changedFlags = (extra as Number).toInt()
                // Bits 6 describe the scope argument. When the caller left them 0, the composer is
                // asked, and 4 (changed) or 2 (same) is recorded. Bits 48 do the same for the
                // index, using 32 or 16.
                flags = if ((changedFlags and 6) == 0) {
                    val scopeBits = if (composerImpl.changed(scope)) 4 else 2
                    changedFlags or scopeBits
                } else {
                    changedFlags
                }
                if ((changedFlags and 48) == 0) {
                    val indexBits = if (composerImpl.changed(position)) 32 else 16
                    flags = flags or indexBits
                }
                // Skip recomposition when neither the scope nor the index changed
                if ((flags and 147) != 146 || !composerImpl.skipping) {
                    // `position` indexes `items` directly, so an index outside the list throws.
                    val item = items[position] as BrowserItem
                    // Each mode uses its own group key. Every `startReplaceGroup` on this path
                    // must be matched by `endReplaceGroup` before returning.
                    composerImpl.startReplaceGroup(2139538454)
                    val current = selectedState.value as WebViewInfo?
                    BrowserCards.drawOptionCard(item, current?.packageName == item.packageName, ActionLambda(29, context, item), composerImpl, 8)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                scope = itemScope as LazyItemScope
                position = (index as Number).toInt()
                composerImpl = composer as Composer
                changedFlags = (extra as Number).toInt()
                flags = if ((changedFlags and 6) == 0) {
                    val scopeBits = if (composerImpl.changed(scope)) 4 else 2
                    changedFlags or scopeBits
                } else {
                    changedFlags
                }
                if ((changedFlags and 48) == 0) {
                    val indexBits = if (composerImpl.changed(position)) 32 else 16
                    flags = flags or indexBits
                }
                // Skip recomposition when neither the scope nor the index changed
                if ((flags and 147) != 146 || !composerImpl.skipping) {
                    val browser = items[position] as RecommendedBrowser
                    composerImpl.startReplaceGroup(2140257747)
                    // An empty list marks no browser as installed. Each element is cast to
                    // `BrowserItem`, so any other element type throws.
                    val installed = (selectedState.value as List<*>).any { (it as BrowserItem).packageName == browser.packageName }
                    // Two `StoreLinkLambda` instances, with modes 0 and 1, become the two actions
                    // of the toggle section.
                    val openAction = StoreLinkLambda(context, browser, 0)
                    val storeAction = StoreLinkLambda(context, browser, 1)
                    BrowserCards.drawToggleSection(browser, installed, openAction, storeAction, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
