package app.compose.util

/** The outlined composable helpers under the name their `app.compose.util` readers import. */
typealias ComposeHelpers = app.agent.ui.ComposeHelpers
