/*
 * Registers entries for the list currently held in itemsState on the receiver p1: one entry per
 * element, with a key and a content type taken from ListItemSelector and a body built by
 * AuthScreenLambda, then one more entry holding AppListComposables.trailingItem. The other
 * constructor values are only forwarded to AuthScreenLambda, several of them cast to a1.g1_2 or
 * k1.u_2 on the way.
 */
package app.ui6

import android.content.Context
import apk.builder.ApkBuilder
import app.navigation.EditAppNavigation
import app.navigation.RouteArgAction
import rd.ShortcutHelper
import app.ui.compose3.AuthScreenLambda
import com.brimevo.core.stats.WebsiteScreenshotService
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class AppListLazyContentLambda(private val itemsState: androidx.compose.runtime.State<*>, private val navigator: ShortcutHelper, private val dispatcher: eg.c_2, private val nameState: androidx.compose.runtime.State<*>, private val urlState: androidx.compose.runtime.MutableState<*>, private val iconState: androidx.compose.runtime.MutableState<*>, private val repository: RouteArgAction, private val viewModel: EditAppNavigation, private val onOpen: Function1<*, *>, private val labels: Map<*, *>, private val downloader: q6.h_2, private val screenshotService: WebsiteScreenshotService?, private val listStateA: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, private val listStateB: androidx.compose.runtime.snapshots.SnapshotStateMap<*, *>, private val dimensions: x0.d8_2, private val selectionState: androidx.compose.runtime.MutableState<*>, private val previewState: androidx.compose.runtime.MutableState<*>, private val sourceHolder: ApkBuilder, private val context: Context, private val extraStateA: androidx.compose.runtime.MutableState<*>, private val extraStateB: androidx.compose.runtime.MutableState<*>) : Lambda<Unit>(1), Function1<h0.g_2, Unit> {

    override fun invoke(p1: h0.g_2) {
        // The list is read once per invoke, so the entry count follows whatever list the state
        // holds at that moment; a value that is not a List throws ClassCastException.
        val value = itemsState.value as List<Any?>
        val size = value.size
        val keySelector = ListItemSelector(value, 1)
        val contentTypeSelector = ListItemSelector(value, 2)
        val compose = AuthScreenLambda(
            value, navigator, dispatcher, nameState as a1.g1_2, urlState as a1.g1_2, iconState as a1.g1_2,
            repository, viewModel, onOpen, labels, downloader,
            screenshotService, listStateA as k1.u_2, listStateB as k1.u_2, dimensions,
            selectionState as a1.g1_2, previewState as a1.g1_2, sourceHolder, context,
            extraStateA as a1.g1_2, extraStateB as a1.g1_2
        )
        p1.o(size, keySelector, contentTypeSelector, i1.c_2(compose, true, -1091073711))
        // This runs after the per-element entries, so the trailing item always follows the last
        // element, and it is still added when the list is empty.
        com.android.billingclient.api.f_2.q(p1, null, AppListComposables.trailingItem, 3)
    }
}
