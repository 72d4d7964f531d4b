package app.community2

/**
 * One entry of a community card list (`ui4.AppCardLambda`): an app (type "app") or another kind of
 * item, with its icon address, a subtitle line, and its download count and rating when known.
 */
data class AppItem(
    val name: String?,
    val icon: String?,
    val type: String?,
    val subtitle: String?,
    val downloadCount: Int?,
    val rating: Float?,
)
