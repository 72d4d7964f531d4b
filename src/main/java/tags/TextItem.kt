package tags

/** A labelled count's tag (`ComposableRenderer` kind 12: a dot in [color], then "title: count"); [color] is ARGB. */
data class TextItem(val title: String, val color: Long)
