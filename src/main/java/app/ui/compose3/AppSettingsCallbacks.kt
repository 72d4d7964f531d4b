package app.ui.compose3

import app.ai.agent.AppSettings

/** A callback handed the AI coding settings (ActionFunction kinds 25 and 26 run it with their argument). */
typealias AppSettingsCallback = (AppSettings) -> Unit

typealias AppSettingsAction = (AppSettings) -> Unit
