package app.ui.host

/** What the main activity shows over its screens: [updateCheck] runs the update check at start. */
class OverlayState(@JvmField val updateCheck: Boolean = true)
