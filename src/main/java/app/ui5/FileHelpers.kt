package app.ui5

import java.io.File

/** File helpers the outlined lambda bodies call. */
object FileHelpers {
    /** The file's path; [paramName] names the argument in the null-check message, as the outlined lambdas pass it. */
    @JvmStatic
    fun fileValue(file: File?, paramName: String): String = requireNotNull(file) { "$paramName must not be null" }.path
}
