package app.ui.editor

import com.brimevo.core.extension.CodeSnippet

/** Uses a code snippet (inserts it into the module being edited). */
typealias SnippetCallbacks = (CodeSnippet) -> Unit
