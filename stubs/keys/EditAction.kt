// Stand-in for Compose foundation's key command table under the name `app/task/ActionHandler` kind 2 reads: the
// command a key event maps to, as the editing action code (0..46) the handler runs; anything else is -1 (no action).
package keys

object EditAction {
    @JvmStatic
    fun codeOf(command: Int): Int = if (command in 0..46) command else -1
}
