package asset

/** An asset file offered in a pick list (`ListItemContent3` kind 4): its name and where it lies. */
data class Asset(val name: String, val path: String)
