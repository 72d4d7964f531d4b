package app.script

/** The code editor's look, handed to its parts (`ScriptEditorContent` kind 1); no member is read. */
class EditorTheme
