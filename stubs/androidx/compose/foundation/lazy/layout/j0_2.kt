// Stand-in for a minified class of merged DisposableEffect results (androidx.compose.foundation.lazy.layout.j0_2):
// each kind undoes what its effect set up when the effect leaves the composition. 4 and 5: a back handler's callback
// is removed; 6: the dialog is dismissed; 14: the PHP app's server is stopped; 15: the local HTTP server is stopped;
// 16: the WordPress PHP server is stopped; 12: a view's layout listener (material.SyncDataAction) is removed.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectResult

class j0_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4, 5 -> (target as androidx.activity.OnBackPressedCallback).remove()
            6 -> (target as android.app.Dialog).dismiss()
            12 -> (target as material.SyncDataAction).remove()
            14 -> (target as php.PhpAppRuntime).stop()
            15 -> (target as com.brimevo.core.webview.LocalHttpServer).stop()
            16 -> (target as com.brimevo.core.wordpress.WordPressPhpRuntime).stopServer()
        }
    }
}
