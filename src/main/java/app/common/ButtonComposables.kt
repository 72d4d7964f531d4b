package app.common

import androidx.compose.foundation.layout.RowScopeInstance
import app.ui6.HostsScreenLambda

/** Button contents: [content] is the hosts import-from-URL dialog's confirm label (`ScriptEditorContent` kind 5). */
object ButtonComposables {
    @JvmField
    val content: i1.c_2 = i1.c_2({ HostsScreenLambda.DownloadAndImportButton(RowScopeInstance) }, false, 0)
}
