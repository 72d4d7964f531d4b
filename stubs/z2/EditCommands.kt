// Stand-in for Jetpack Compose (minified edit commands of androidx.compose.ui.text.input, as the edit log prints them):
// z_2 = SetComposingRegionCommand, g_2 = DeleteSurroundingTextCommand, h_2 = DeleteSurroundingTextInCodePointsCommand,
// b0_2 = SetSelectionCommand.
package z2

import androidx.compose.ui.text.input.EditCommand

class z_2(val start: Int, val end: Int) : EditCommand {
    override fun toString() = "SetComposingRegionCommand(start=$start, end=$end)"
}

class g_2(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString() = "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class h_2(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    override fun toString() =
        "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}

class b0_2(val start: Int, val end: Int) : EditCommand {
    override fun toString() = "SetSelectionCommand(start=$start, end=$end)"
}
