package app.ui6

/** A permission row's state as the permission filters read it: its key and whether it is granted. */
data class PermissionItem(val key: String, val granted: Boolean)
