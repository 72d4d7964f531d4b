package app.compose.android

/** Where a template's project opens (passed through by the template detail; no member is called yet). */
interface NavigationTarget
