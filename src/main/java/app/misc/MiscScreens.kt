package app.misc

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.compose3.ScreenSectionLambda
import app.ui6.HostsScreenLambda
import app.ui6.importHostsSuspendLambda
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The screen the `hosts_adblock` route calls. */
object MiscScreens {
    /**
     * The ad-block settings: the state the first commit's ad-block section (`ScreenSectionLambda`'s ad-block kind:
     * `AdBlockSettingsContent` with its rule and reset dialogs) works on, in a scaffold with its snackbar host; a hosts
     * file picked through the launcher is imported into the one blocker and saved.
     */
    @JvmStatic
    @Composable
    fun MiscScreen(onBack: () -> Unit, composer: Composer?, changed: Int) {
        val context = LocalContext.current
        val adBlocker = remember { KoinJavaComponent.get<AdBlocker>(AdBlocker::class.java) }
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val selectedTab = remember { mutableIntStateOf(0) }
        val customRules = remember { mutableStateOf(adBlocker.customRules) }
        val ruleToEdit = remember { mutableStateOf<String?>(null) }
        val showRuleDialog = remember { mutableStateOf(false) }
        val showResetDialog = remember { mutableStateOf(false) }
        val ruleInput = remember { mutableStateOf("") }
        val importing = remember { mutableStateOf(false) }
        val ruleCount = remember { mutableIntStateOf(adBlocker.getHostsFileRuleCount()) }
        val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                scope.launch { importHostsSuspendLambda(adBlocker, context, uri, importing, snackbarHostState, ruleCount) }
            }
        }
        val section = ScreenSectionLambda(
            selectedTab, customRules, importLauncher, ruleToEdit, showRuleDialog, scope, adBlocker, context,
            snackbarHostState, showResetDialog, ruleInput,
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(Strings.adBlocking) },
                    navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState, snackbar = HostsScreenLambda.SnackbarHost) },
        ) { padding: PaddingValues -> section(padding, currentComposer, 0) }
    }
}
