package app.community2

/** A named group with an optional display name and picture, as its icon draws it. */
data class FeatureGroup(
    val name: String,
    val displayName: String?,
    val imageUrl: String?
)
