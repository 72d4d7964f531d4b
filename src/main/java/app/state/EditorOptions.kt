package app.state

/** The code editor's options, handed to its type selector (`ScriptEditorContent` kind 1); no member is read. */
class EditorOptions
