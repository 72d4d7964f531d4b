package codegen

/** A language badge: its code (such as "en-us"). */
data class LanguageTag(val code: String)
