package app.script

/** The language of the code being edited (`ScriptEditorContent` kind 1: ordinal 0 is JavaScript, 1 is CSS). */
enum class ScriptType { JAVASCRIPT, CSS }
