/*
 * Singleton function passing each File to FileHelpers.fileValue with the fixed argument "it".
 */
package app.result2

import app.ui5.FileHelpers
import java.io.File

object FileTransform : (File) -> Any? {
    override fun invoke(file: File): Any? = FileHelpers.fileValue(file, "it")
}
