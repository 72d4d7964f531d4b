// Stand-in for Jetpack Compose (androidx.compose.ui.text.input edit commands): what an input method asks a field to
// do, as values.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

interface EditCommand

class CommitTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)
}

class SetComposingTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)
}

class FinishComposingTextCommand : EditCommand

class DeleteAllCommand : EditCommand
