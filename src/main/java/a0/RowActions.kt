package a0

import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ExtensionManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The API key row's test button (ActivationPageContent kind 10, [kind] 13): the key is tried against its provider
 * and [status] shows "[OK] ..." or "[FAIL] ..." (the row colours the status by that mark), as the first commit's
 * testApiKey words it.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun q0_2(scope: CoroutineScope, viewModel: yc.t_2, config: ApiKeyConfig, status: androidx.compose.runtime.State<*>, kind: Int): () -> Unit = {
    scope.launch {
        (status as MutableState<Any?>).value = viewModel.testConnection(config).fold(
            onSuccess = { "[OK] ${config.provider.name} 连接成功" },
            onFailure = { "[FAIL] 连接失败: ${it.message}" },
        )
    }
}

/**
 * The module export dialog's "export to a custom location" card (ActivationPageContent kind 15, [kind] 19): the
 * module waits in [pendingModule] while the document picker ([launcher]) asks where to write its export file, named
 * by the manager.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun q0_2(manager: ExtensionManager, module: ExtensionModule, launcher: e.h_2, pendingModule: a1.g1_2, kind: Int): () -> Unit = {
    (pendingModule as MutableState<Any?>).value = module
    launcher.launch(manager.getModuleExportFileName(module.id))
}
