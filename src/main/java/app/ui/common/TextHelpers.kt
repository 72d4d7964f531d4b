package app.ui.common

import java.io.File

/** String helpers the compiled mappers call in place of inlined string building (`ItemMapper`). */
object TextHelpers {
    /** The parts one after another (an HTML row built from its pieces). */
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("")

    /** [file]'s name; [name] is the argument's name in the caller, kept from its null check. */
    @JvmStatic
    fun fileName(file: File, name: String): String = file.name
}
