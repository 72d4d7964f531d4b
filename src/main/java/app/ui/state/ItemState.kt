package app.ui.state

/** The home list's item options, passed to its list content (nothing reads them yet). */
class ItemOptions

/** The home list's item settings, passed to its list content (nothing reads them yet). */
class ItemSettings
