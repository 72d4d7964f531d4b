package model

/** A file of a code viewer's pages: its text. */
data class CodeFile(val content: String)

/** A code block's language (its name labels the block). */
data class LanguageSpec(val name: String)

/** What a share dialog shares (its confirm hands on the entered name). */
class ShareInfo

/** A project a project card shows. */
class WebProject
