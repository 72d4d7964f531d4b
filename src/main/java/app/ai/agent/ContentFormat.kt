package app.ai.agent

/** The format of an edited file; the editor previews [HTML] files. */
enum class ContentFormat { HTML, CSS, JS, TEXT }
