package editor

/** The module developer's code editor tabs: the JavaScript and the CSS of the module. */
enum class EditorTab { JS, CSS }
