package com.brimevo.ui.codepreview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import app.ai.agent.AiCodingAgent
import app.ui.actions.DispatchLambda2
import app.ui.compose3.ScreenContent
import app.ui.screen.ConsoleLogEntry
import app.ui.screen.MenuActions
import app.ui.screen.OpenLinkAction
import app.ui.screen.SourceCodeLambda
import app.ui.screen.WebConsoleClient
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.DownloadBridge
import com.brimevo.ui.shell.ShellScaffoldBackIcon
import com.brimevo.ui.shell.ShellScaffoldRefreshIcon
import java.io.File

/**
 * Previews an HTML file (extra `extra_file_path`) under its title (`extra_title`) in a WebView (its
 * links can download through `AndroidDownload`), with the page's console below it; its source can be viewed and the
 * file opened in a browser.
 */
class HtmlPreviewActivity : ComponentActivity() {
    var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("extra_file_path")
        if (path == null) {
            finish()
            return
        }
        val title = intent.getStringExtra("extra_title") ?: File(path).name
        // The coding agent's get_console_logs reads this preview's console.
        AiCodingAgent.consoleLogs.clear()
        setContent {
            val logs = remember { mutableStateListOf<ConsoleLogEntry>() }
            val showConsole = remember { mutableStateOf(false) }
            val autoScroll = remember { mutableStateOf(true) }
            val showSource = remember { mutableStateOf(false) }
            val clipboard = remember {
                object : androidx.compose.ui.platform.ClipboardManager {
                    override fun setText(annotatedString: AnnotatedString) =
                        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, annotatedString.text))
                }
            }
            Scaffold(topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = { IconButton(onClick = { DispatchLambda2(this@HtmlPreviewActivity, 21).invoke() }) { ShellScaffoldBackIcon() } },
                    // The first commit's view source and open in browser (MenuActions' icons; OpenLinkAction kind 0 is built
                    // in the actions' row) beside reload.
                    actions = {
                        IconButton(onClick = { showSource.value = true }) { MenuActions.VIEW_SOURCE() }
                        IconButton(onClick = { webView?.reload() }) { ShellScaffoldRefreshIcon() }
                        IconButton(onClick = OpenLinkAction(path, this, this@HtmlPreviewActivity)) { MenuActions.OPEN_IN_BROWSER() }
                        TextButton(onClick = { showConsole.value = !showConsole.value }) { Text(Strings.console) }
                    }
                )
            }) { padding ->
                // The first commit's source dialog (SourceCodeLambda's card): the file's text by lines, copy all and close.
                if (showSource.value) Dialog(onDismissRequest = { showSource.value = false }) {
                    SourceCodeLambda(File(path).readText(), { showSource.value = false }, clipboard, this@HtmlPreviewActivity, 2)(currentComposer, 0)
                }
                Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                    AndroidView(factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            settings.allowFileAccess = true
                            webViewClient = WebViewClient()
                            webChromeClient = WebConsoleClient({}, { logs.add(it); AiCodingAgent.consoleLogs.add(it) })
                            addJavascriptInterface(DownloadBridge(context, this@HtmlPreviewActivity), "AndroidDownload")
                            webView = this
                            loadUrl("file://" + File(path).absolutePath)
                        }
                    }, modifier = Modifier.weight(1f))
                    // The first commit's console panel (compose3.ScreenContent variant 5) over the page's entries; a tapped line's
                    // message goes to the clipboard.
                    val entries = logs.map {
                        app.console.ConsoleLogEntry(app.console.ConsoleLevel.valueOf(it.level.name), it.message, it.source.orEmpty(), it.lineNumber, it.timestamp)
                    }
                    ScreenContent(entries, showConsole.value, { logs.clear() }, { autoScroll.value = !autoScroll.value }, { entry ->
                        clipboard.setText(AnnotatedString((entry as app.console.ConsoleLogEntry).message))
                    }, { showConsole.value = false }).Content()
                }
            }
        }
    }
}
