package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The outlined star of ratings and featured badges. */
object OutlineIcons {
    @JvmStatic fun getStarOutlineIcon(): ImageVector = ImageVector("StarOutline")
}

/** The chat panels' close icon. */
object ChatIcons {
    @JvmStatic val close: ImageVector get() = ImageVector("Close")
}

/** The saved-items (bookmarks) icon. */
object BookmarkIcons {
    @JvmStatic fun getBookmarksIcon(): ImageVector = ImageVector("Bookmarks")
}

/** The plain-permalink option's icon. */
object PermalinkIcons {
    @JvmStatic fun getPlainIcon(): ImageVector = ImageVector("Link")
}

/** A tutorial chapter's header icon. */
object AppIcons {
    @JvmStatic fun headerIcon(): ImageVector = ImageVector("MenuBook")
}
