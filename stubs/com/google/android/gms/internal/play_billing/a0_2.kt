package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.clickable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * Stand-in for a minified class of merged static helpers; each member forwards to the real
 * library function its callers use it as; e is composables.ContentLambda kind 3's confirm dialog (a guess, in
 * bf.MergedContentBodies).
 */
object a0_2 {
    /** c(item, onClick, modifier, onChange) (ComposeLambda kind 0; guess): the item's text; a tap runs onClick. */
    @JvmStatic
    fun c(item: app.ui.compose.m_2?, onClick: Function0<*>?, modifier: androidx.compose.ui.Modifier?, onChange: Function1<*, *>?,
          composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.Text(item.toString(), modifier = (modifier ?: androidx.compose.ui.Modifier).clickable { onClick?.invoke() })

    /** a(settings, onChange, onPick) = the splash settings card (merged here): the project's splash.SplashCards. */
    @JvmStatic
    fun a(settings: Any?, onChange: Any?, onPick: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        splash.SplashCards.SplashSettingsCard(settings as app.community3.EditState?, onChange as Function1<*, *>?, onPick as Function0<*>?, composer, changed)

    /** a(state, onEnabled, onAnnouncement) = the create form's announcement card (merged here): app.ui6.AnnouncementSection. */
    @JvmStatic
    fun a(state: Any?, onEnabled: (Any?) -> Unit, onAnnouncement: (Any?) -> Unit) =
        app.ui6.AnnouncementSection(state as app.community3.EditState, onEnabled, onAnnouncement)
    /** o(onPicked, modifier) = the Node.js project's folder card (merged here): the project's app.ui6.ProjectSourceCard. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(onPicked: Any?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui6.ProjectSourceCard(onPicked as (android.net.Uri?) -> Unit, modifier ?: androidx.compose.ui.Modifier)

    /** i(columns, modifier, state, contentPadding, horizontal, vertical, fling, reverse, content) = LazyVerticalGrid. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun i(
        columns: Any?, modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, horizontal: Any?, vertical: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
        columns as androidx.compose.foundation.lazy.grid.GridCells, modifier ?: androidx.compose.ui.Modifier, state,
        contentPadding as androidx.compose.foundation.layout.PaddingValues?,
        content = { (content as (androidx.compose.foundation.lazy.grid.LazyGridScope) -> Any?).invoke(this) },
    )

    /** kotlin.lazy(initializer). */
    @JvmStatic
    fun <T> S(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** DataStore<Preferences>.edit(transform); transform is a suspend (MutablePreferences) -> Unit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun I(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    /** A Boolean state's value (the compiled form's read of a remembered flag). */
    @JvmStatic
    fun l(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean

    /** navigation's navArgument(name, builder): a route argument's definition. */
    @JvmStatic
    fun U(name: String, builder: androidx.navigation.NavArgumentBuilder.() -> Unit): androidx.navigation.NamedNavArgument =
        androidx.navigation.navArgument(name, builder)

    /** Drag-and-drop hit test: whether [position] (packed floats, in the root) lies in the target's bounds. */
    @JvmStatic
    fun x(target: draganddrop.DragTargetNode, position: Long): Boolean =
        target.bounds.contains(geometry.PointOffset.x(position), geometry.PointOffset.y(position))

    /**
     * Z(node, rect) = scrollIntoView on a focusable node (MultiStateCoroutine 3): asks the node's scrolling parents to
     * show it (all of it: no rect). The harness lays nothing out, so the request is counted on the node; it never
     * suspends.
     */
    @JvmStatic
    fun Z(node: b0.g0_2, @Suppress("UNUSED_PARAMETER") rect: Any?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>): Any? {
        node.bringIntoViewRequests++
        return Unit
    }

    /** The update dialog's "later" (the project's own step, app.navigation.postponeUpdate). */
    @JvmStatic
    fun t(updateInfoState: androidx.compose.runtime.MutableState<com.brimevo.util.UpdateInfo?>, showDialogState: androidx.compose.runtime.MutableState<Boolean>) =
        app.navigation.postponeUpdate(updateInfoState, showDialogState)

    /** isSystemInDarkTheme(): whether the configuration is in night mode. */
    @JvmStatic
    fun P(): Boolean {
        val uiMode = androidx.compose.ui.platform.LocalContext.current.resources.configuration.uiMode
        return (uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /** The port manager route's screen (the project's own app.ui6.PortManagerScreen). */
    @JvmStatic
    internal fun k(onBack: app.navigation.NavAction, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui6.PortManagerScreen(onBack)

    /** The bytes as lowercase hex, two digits a byte (the encrypted APK builder's signature field), by the project's own hex mapping. */
    @JvmStatic
    fun b0(bytes: ByteArray): String = bytes.joinToString("") { app.asset.crypto.MappingFunction.hexFormatter(it) as String }

    /** IntOffset(x, y), packed (x in the high 32 bits, y in the low). */
    @JvmStatic
    fun g(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** The export dialog's background running section (the project's own app.ui.compose3.BackgroundRunSection). */
    @JvmStatic
    fun b(
        enabled: Boolean,
        config: com.brimevo.data.model.BackgroundRunExportConfig,
        onEnabledChange: (Boolean) -> Unit,
        onConfigChange: (com.brimevo.data.model.BackgroundRunExportConfig) -> Unit,
    ) = app.ui.compose3.BackgroundRunSection(enabled, config, onEnabledChange, onConfigChange)

    /** ToolbarLabelLambda kind 10: a parameterless panel whose content no file names; an empty slot. */
    @JvmStatic
    fun s(composer: androidx.compose.runtime.Composer, changed: Int) = Unit

    /** StatusIconContent's variants 0 to 2: the project's own status icons (app.ui.compose3.FlowCollectors). */
    @JvmStatic
    fun m(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose3.FlowCollectors.StatusIcon("Status0", modifier)

    @JvmStatic
    fun p(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose3.FlowCollectors.StatusIcon("Status1", modifier)

    @JvmStatic
    fun q(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose3.FlowCollectors.StatusIcon("Status2", modifier)

    /**
     * Compose foundation's ContextMenuArea(state, onDismiss, menu builder, modifier, enabled, content): the content in a
     * box (the stand-in has no pointer input to open the menu).
     */
    @JvmStatic
    fun d(state: Any?, onDismiss: Function0<*>, builder: Function1<*, *>, modifier: androidx.compose.ui.Modifier?,
          enabled: Boolean, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.node.compiledNode(composer, "Box", modifier, {}) {
            androidx.compose.ui.node.runContent(content, composer)
        }

    /**
     * A compiled list of chips (ComposeLambda variant 10: items, enabled, onClick): one "Text" node a item, in a row;
     * clicking one calls onClick while enabled.
     */
    @JvmStatic
    fun u(items: List<*>, enabled: Boolean, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.compiledNode(composer, "Row", androidx.compose.ui.Modifier, {}) {
            for (item in items) {
                androidx.compose.material3.Text(item.toString(),
                    androidx.compose.ui.Modifier.clickable(enabled = enabled) { onClick.invoke() })
            }
        }

    /**
     * A running server's row (`MessageRowContent` 2: item, tap, open): its name and address in a tappable row, and an
     * open button.
     */
    @JvmStatic
    fun v(item: app.events.AppStatItem, onClick: Function0<*>, onOpen: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.ui.node.compiledNode(composer, "Row", androidx.compose.ui.Modifier.clickable { onClick.invoke() }, {}) {
            androidx.compose.material3.Text(item.name + "  " + item.url)
            androidx.compose.material3.TextButton(onClick = { onOpen.invoke() }) { androidx.compose.material3.Text(com.brimevo.core.i18n.Strings.portManagerOpen) }
        }
    /** A service kind's chip (`ServiceListLambda` kind 3): the kind and how many running services it has. */
    @JvmStatic
    fun w(category: ae.g_2, count: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.compose.material3.Text("${category.name} ($count)")
    /** An entry's row (ScreenContentLambda2 mode 4): forwards to the project's app.ui.entries.EntryRow. */
    @JvmStatic
    fun w(entry: app.ui.entries.EntryItem, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.entries.EntryRow(entry, index)

    /** e (composables.ContentLambda kind 3): a confirm dialog, bf.MergedContentBodies.confirmDialog. */
    @JvmStatic
    fun e(text: String, onDismiss: Function0<*>, onConfirm: Function0<*>, onCancel: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        bf.MergedContentBodies.confirmDialog(text, onDismiss, onConfirm, onCancel)
}
