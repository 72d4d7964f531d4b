package app.ui.compose3

import app.ai.agent.ProviderResult

/** A callback handed a project file row (ActionFunction kinds 25 select and 26 HTML action run it with their argument). */
typealias AppSettingsCallback = (ProviderResult) -> Unit

typealias AppSettingsAction = (ProviderResult) -> Unit
