package app.pages

import ai.AiApiClient
import ai.AiConfigManager
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui6.ModelPickerContent
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel

/** Screens the route table calls by holder name. */
object PageViews {
    /** The AI settings route: the keys and models of [ModelPickerContent] under a top bar with back. */
    @JvmStatic
    fun PageView(onBack: () -> Unit, composer: Composer, changed: Int) = AiSettingsScreen(onBack)
}

@Composable
fun AiSettingsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val configManager = remember { AiConfigManager(context) }
    val apiClient = remember { AiApiClient() }
    val scope = rememberCoroutineScope()
    val hostState = remember { SnackbarHostState() }
    val apiKeys = configManager.apiKeys.collectAsState(emptyList())
    val savedModels = configManager.savedModels.collectAsState(emptyList())
    val showAddKeyDialog = remember { mutableStateOf(false) }
    val editingKey = remember { mutableStateOf<ApiKeyConfig?>(null) }
    val selectedKey = remember { mutableStateOf<ApiKeyConfig?>(null) }
    val showModelDialog = remember { mutableStateOf(false) }
    val editingModel = remember { mutableStateOf<SavedModel?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(Strings.aiSettingsFeature) },
                navigationIcon = { IconButton(onClick = onBack) { Text(Strings.back) } },
            )
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        ModelPickerContent(
            padding, apiClient, apiKeys, showAddKeyDialog, editingKey, scope, configManager, hostState,
            savedModels, selectedKey, showModelDialog, editingModel,
        )
    }
}
