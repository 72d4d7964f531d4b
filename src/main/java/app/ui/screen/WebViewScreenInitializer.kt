/*
 * Builds UI behavior for several screens as one one-argument function object whose branch is
 * picked by kind. Each of the six constructors maps its inputs into the same five MutableState
 * slots and three Any? slots, so a slot's meaning depends on which constructor built the object.
 * Kind 0 turns a Context into a configured WebView. Kinds 1 to 3 and the fallback branch launch
 * coroutines and return at once. Kind 4 fills a LazyColumn from the states, and kind 5 copies a
 * module template into editor states. The casts in invoke must match the types that the matching
 * constructor stored, or a ClassCastException follows.
 */
package app.ui.screen

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ai.agent.AiCodingSession
import app.ai.agent.ProjectStorage
import com.brimevo.core.extension.ModuleTemplate
import com.brimevo.core.webview.DownloadBridge
import java.io.File
import kotlin.jvm.internal.Lambda
import pages.ComposableSingletons
import kotlinx.coroutines.launch
import app.ui6.ListItemLambda
import app.ui6.LoadStateCoroutine
import data.Repository as ProjectRepository
import repository.ProjectState
import app.ui.compose3.PanelContentLambda
import app.ui.compose3.ProjectExportCoroutine
import screens.SectionHeaderContent
import app.navigation.PanelSlotLambda

/**
 * Needed because the slots are stored as MutableState<Any?> and are cast back to narrower generic
 * types in invoke.
 */
@Suppress("UNCHECKED_CAST")
class WebViewScreenInitializer : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Fixed at construction; it selects the branch in invoke.
     */
    val kind: Int
    val firstState: MutableState<Any?>
    val secondState: MutableState<Any?>
    val thirdState: MutableState<Any?>
    val fourthState: MutableState<Any?>
    /**
     * Holds non-state inputs such as scopes, repositories or contexts. For kind 5 these slots hold
     * extra states.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fifthState: MutableState<Any?>

    /**
     * Kind 5: name, description, icon and category go into the state slots, code, CSS and config
     * items into the arg slots, and visibleState into fifthState.
     */
    constructor(
        nameState: MutableState<Any?>,
        descriptionState: MutableState<Any?>,
        iconState: MutableState<Any?>,
        categoryState: MutableState<Any?>,
        codeState: MutableState<Any?>,
        cssCodeState: MutableState<Any?>,
        configItemsState: MutableState<Any?>,
        visibleState: MutableState<Any?>
    ) : super(1) {
        kind = 5
        firstState = nameState
        secondState = descriptionState
        thirdState = iconState
        fourthState = categoryState
        firstArg = codeState
        secondArg = cssCodeState
        thirdArg = configItemsState
        fifthState = visibleState
    }

    /**
     * Kind 4: the loading and selection states come first, the two lists go to the third and
     * fourth slots, and the expanded state goes to fifthState.
     */
    constructor(
        loadingState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        scope: eg.c_2,
        repository: ProjectRepository,
        projectState: ProjectState,
        firstListState: MutableState<Any?>,
        secondListState: MutableState<Any?>,
        expandedState: MutableState<Any?>
    ) : super(1) {
        kind = 4
        firstState = loadingState
        secondState = selectionState
        firstArg = scope
        secondArg = repository
        thirdArg = projectState
        thirdState = firstListState
        fourthState = secondListState
        fifthState = expandedState
    }

    /**
     * Kind 0: progressState is cast to MutableState here, so a value that is not one fails at
     * construction rather than in invoke.
     */
    constructor(
        owner: androidx.lifecycle.LifecycleOwner?,
        filePath: String?,
        html: String?,
        webViewState: MutableState<Any?>,
        progressState: a1.d1_2,
        flagState: MutableState<Any?>,
        urlState: MutableState<Any?>,
        messagesState: MutableState<Any?>
    ) : super(1) {
        kind = 0
        firstArg = owner
        secondArg = filePath
        thirdArg = html
        firstState = webViewState
        fifthState = progressState as MutableState<Any?>
        secondState = flagState
        thirdState = urlState
        fourthState = messagesState
    }

    /**
     * Kind 3: the first counter stays in thirdArg, and the other two are cast into the fourth and
     * fifth state slots.
     */
    constructor(
        scope: eg.c_2,
        context: Context,
        firstStateArg: MutableState<Any?>,
        secondStateArg: MutableState<Any?>,
        thirdStateArg: MutableState<Any?>,
        firstCounter: a1.e1_2,
        secondCounter: a1.e1_2,
        thirdCounter: a1.e1_2
    ) : super(1) {
        kind = 3
        firstArg = scope
        secondArg = context
        firstState = firstStateArg
        secondState = secondStateArg
        thirdState = thirdStateArg
        thirdArg = firstCounter
        fourthState = secondCounter as MutableState<Any?>
        fifthState = thirdCounter as MutableState<Any?>
    }

    /**
     * Kind 6 has no branch of its own; invoke handles it in the else branch.
     */
    constructor(
        scope: eg.c_2,
        repository: ProjectRepository,
        firstStateArg: MutableState<Any?>,
        secondStateArg: MutableState<Any?>,
        firstCounter: a1.d1_2,
        secondCounter: a1.d1_2,
        thirdCounter: a1.d1_2,
        thirdStateArg: MutableState<Any?>
    ) : super(1) {
        kind = 6
        firstArg = scope
        secondArg = repository
        firstState = firstStateArg
        secondState = secondStateArg
        fifthState = firstCounter as MutableState<Any?>
        thirdArg = secondCounter
        fourthState = thirdCounter as MutableState<Any?>
        thirdState = thirdStateArg
    }

    /**
     * The caller chooses kind. Invoke reads these slots for kinds 1 and 2.
     */
    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        storage: ProjectStorage,
        session: AiCodingSession,
        firstStateArg: MutableState<Any?>,
        secondStateArg: MutableState<Any?>,
        thirdStateArg: MutableState<Any?>,
        fourthStateArg: MutableState<Any?>,
        fifthStateArg: MutableState<Any?>,
        kind: Int
    ) : super(1) {
        this.kind = kind
        firstArg = scope
        secondArg = storage
        thirdArg = session
        firstState = firstStateArg
        secondState = secondStateArg
        thirdState = thirdStateArg
        fourthState = fourthStateArg
        fifthState = fifthStateArg
    }

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // WebView 工厂（创建 WebView 实例）
                val ctx = param as Context
                // The new WebView is published to firstState before it is configured, so anything
                // reading that state, such as a WebViewCallbacks2 of kind 1, can reach it.
                val webView = WebView(ctx)
                val owner = firstArg as androidx.lifecycle.LifecycleOwner?
                val filePath = secondArg as String?
                val html = thirdArg as String?
                val progressState = fifthState as a1.d1_2
                firstState.value = webView

                // 白色背景
                webView.setBackgroundColor(android.graphics.Color.WHITE)

                // 注册下载 JS 接口
                if (owner != null) {
                    // The bridge is registered only when an owner is given. Page scripts see it as
                    // the global object AndroidDownload.
                    val downloadBridge = DownloadBridge(ctx, owner)
                    webView.addJavascriptInterface(downloadBridge, "AndroidDownload")
                }

                // The URL callback is a WebViewCallbacks2 of kind 0: it stores the URL in
                // thirdState and sets secondState to true.
                val chromeCallback = a0.s0(26, progressState, secondState)
                val urlCallback = WebViewCallbacks2(thirdState, secondState, 0)
                val clientCallback = androidx.compose.foundation.lazy.layout.s0(secondState, 7)
                val chromeExtraCallback = d0.l1_2(fourthState, 2)

                // 配置 WebSettings
                val settings = webView.settings
                // Together, loadWithOverviewMode and useWideViewPort fit wide pages to the screen
                // width. Built-in zoom stays on while the on-screen zoom buttons are hidden.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = true
                settings.allowContentAccess = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.setSupportZoom(true)
                settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                settings.allowFileAccessFromFileURLs = false
                settings.allowUniversalAccessFromFileURLs = false
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.databaseEnabled = true

                // WebViewClient
                val webViewClient = PageLoadClient(urlCallback, clientCallback)
                // The client is installed before any load call, so the first page load already
                // goes through it.
                webView.setWebViewClient(webViewClient)

                // WebChromeClient
                val webChromeClient = WebConsoleClient(chromeCallback, chromeExtraCallback)
                // This client receives the progress state and secondState through chromeCallback,
                // and fourthState through chromeExtraCallback.
                webView.setWebChromeClient(webChromeClient)

                // 加载本地文件或 HTML 内容
                if (filePath != null) {
                    val file = File(filePath)
                    // Reads the whole file on the calling thread. A missing or unreadable file
                    // throws here, before the view is returned.
                    val content = file.readText(Charsets.UTF_8)
                    val parentFile = file.parentFile
                    // A file with no parent directory passes an empty path to the base URL
                    // builder.
                    val absolutePath = parentFile?.absolutePath
                    webView.loadDataWithBaseURL(
                        com.android.billingclient.api.f_2.B("https://localhost/__local__/", absolutePath ?: "", "/"),
                        content,
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else if (html != null) {
                    // Relative URLs in the HTML resolve against this fixed base.
                    webView.loadDataWithBaseURL("https://localhost/__local__/", html, "text/html", "UTF-8", null)
                }

                return webView
            }
            1 -> {
                // Launches a coroutine on the scope, which must be an eg.c_2, that builds
                // LoadStateCoroutine with the checkpoint id and all five states. Invoke returns
                // without waiting.
                val checkpointId = param as String
                val scope = firstArg as eg.c_2
                val storage = secondArg as ProjectStorage
                val session = thirdArg as AiCodingSession

                scope.launch {
                    LoadStateCoroutine(
                        storage,
                        session,
                        checkpointId,
                        firstState as MutableState<AiCodingSession?>,
                        secondState as MutableState<Any>,
                        thirdState as MutableState<String>,
                        fourthState as MutableState<String>,
                        fifthState as MutableState<String?>
                    )
                }
            }
            2 -> {
                val checkpointId = param as String
                // Same work as kind 1, except the scope is cast to a plain CoroutineScope.
                val scope2 = firstArg as kotlinx.coroutines.CoroutineScope
                val storage2 = secondArg as ProjectStorage
                val session2 = thirdArg as AiCodingSession

                scope2.launch {
                    LoadStateCoroutine(
                        storage2,
                        session2,
                        checkpointId,
                        firstState as MutableState<AiCodingSession?>,
                        secondState as MutableState<Any>,
                        thirdState as MutableState<String>,
                        fourthState as MutableState<String>,
                        fifthState as MutableState<String?>
                    )
                }
            }
            3 -> {
                // A null Uri starts nothing. Otherwise the export runs in the launched coroutine
                // and invoke returns before it finishes.
                val exportUri = param as Uri?
                if (exportUri != null) {
                    val exportScope = firstArg as eg.c_2
                    val exportContext = secondArg as Context
                    val firstCounter = thirdArg as a1.e1_2
                    val secondCounter = fourthState as a1.e1_2
                    val thirdCounter = fifthState as a1.e1_2

                    exportScope.launch(
                        block = ProjectExportCoroutine(
                            exportContext,
                            exportUri,
                            firstState as MutableState<String?>,
                            secondState as MutableState<String?>,
                            thirdState as MutableState<Boolean>,
                            firstCounter,
                            secondCounter,
                            thirdCounter
                        )
                    )
                }
            }
            4 -> {
                // LazyListScope 列表构建
                val lazyColumn = param as LazyListScope

                // Loading wins over everything and shows only the loading item. Otherwise a
                // non-null selection shows the panel, and anything else shows the lists.
                if (firstState.value as Boolean) {
                    com.android.billingclient.api.f_2.q(lazyColumn, null, ComposableSingletons.loadingItem, 3)
                } else if ((secondState.value as String?) != null) {
                    val scope = firstArg as eg.c_2
                    val repository = secondArg as ProjectRepository
                    val projectState = thirdArg as ProjectState
                    // Note the argument order: the selection state goes in before the loading
                    // state, unlike the slot order.
                    val panelContent = PanelContentLambda(
                        secondState,
                        firstState,
                        thirdState,
                        fourthState,
                        scope,
                        projectState,
                        repository
                    )
                    com.android.billingclient.api.f_2.q(lazyColumn, null, i1.c_2(panelContent, true, 113466577), 3)
                } else {
                    // The header receives both lists, and the expandable slot receives fifthState.
                    val headerContent = SectionHeaderContent(thirdState, fourthState, 9)
                    com.android.billingclient.api.f_2.q(lazyColumn, null, i1.c_2(headerContent, true, -654763919), 3)
                    val slotContent = PanelSlotLambda(fifthState, 28)
                    com.android.billingclient.api.f_2.q(lazyColumn, null, i1.c_2(slotContent, true, 724188968), 3)

                    // 展开时显示第二个列表
                    if ((fifthState.value as Boolean) && !(fourthState.value as List<*>).isEmpty()) {
                        val entries = fourthState.value as List<*>
                        val entriesSize = entries.size
                        val contentType = ListItemLambda(entries, 4)
                        val rowContent = ListItemContent(entries as List<Any?>, 3)
                        lazyColumn.items(entriesSize, null, contentType, i1.c_2(rowContent, true, -632812321))
                    }

                    // The section title always appears. Below it comes either the empty
                    // placeholder or the first list with a key factory.
                    com.android.billingclient.api.f_2.q(lazyColumn, null, ComposableSingletons.sectionTitle, 3)
                    if ((thirdState.value as List<*>).isEmpty()) {
                        com.android.billingclient.api.f_2.q(lazyColumn, null, ComposableSingletons.emptyItem, 3)
                    } else {
                        val entries = thirdState.value as List<*>
                        val entriesSize = entries.size
                        val itemKey = ListItemLambda(entries, 5)
                        val contentType = ListItemLambda(entries, 6)
                        val rowContent = ListItemContent(entries as List<Any?>, 4)
                        lazyColumn.items(entriesSize, itemKey, contentType, i1.c_2(rowContent, true, -632812321))
                    }
                }
            }
            5 -> {
                // 应用模块模板
                val template = param as ModuleTemplate
                // Copies every template field into its editor state, then sets fifthState to
                // false.
                firstState.value = template.name
                secondState.value = template.description
                thirdState.value = template.icon
                fourthState.value = template.category
                (firstArg as MutableState<Any?>).value = template.code
                (secondArg as MutableState<Any?>).value = template.cssCode
                (thirdArg as MutableState<Any?>).value = template.configItems
                fifthState.value = false
            }
            else -> {
                // A non-number argument throws here.
                val index = (param as Number).toInt()
                val scope3 = firstArg as eg.c_2
                val repository = secondArg as ProjectRepository
                val firstCounter = fifthState as a1.d1_2
                val secondCounter = thirdArg as a1.d1_2
                val thirdCounter = fourthState as a1.d1_2

                // The page at index: its offset is index pages of the limit, then the paging load runs.
                firstCounter.intValue = index * secondCounter.intValue
                scope3.launch(
                    block = ProjectExportCoroutine(
                        scope3,
                        repository,
                        firstState,
                        secondState,
                        firstCounter,
                        secondCounter,
                        thirdCounter,
                        thirdState
                    )
                )
            }
        }
        // Every branch except kind 0 returns Unit.
        return Unit
    }
}
