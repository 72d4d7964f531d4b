package codegen

/** A tag chip's text. */
data class TagItem(val text: String)
