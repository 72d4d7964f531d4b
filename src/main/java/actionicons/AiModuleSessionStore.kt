package actionicons

import android.content.Context
import app.ui.util.UiUtils

/**
 * The delegate is created once at file level, so every Context shares it for this file name.
 */
val Context.sessionDataStore by UiUtils.createCoroutineScope("ai_module_developer_session")
