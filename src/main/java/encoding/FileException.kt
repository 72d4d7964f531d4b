/*
 * An IOException whose constructors build the message in one of three ways. It can come from a
 * file, an optional target and a reason. For an IndexOutOfBoundsException cause, it is a fixed
 * out-of-space text, optionally followed by a colon and an extra message. Otherwise it is passed
 * straight to IOException.
 */
package encoding

import java.io.File
import java.io.IOException

class FileException : IOException {
    constructor(
        file: File,
        target: File?,
        reason: String
    ) : super(buildMessage(file, target, reason)) {
    }

    constructor(cause: IndexOutOfBoundsException) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.",
        cause
    ) {
    }

    constructor(
        message: String,
        cause: IndexOutOfBoundsException
    ) : super("CodedOutputStream was writing to a flat byte array and ran out of space.: $message", cause) {
    }

    constructor(message: String?) : super(message) {}
    constructor(cause: Throwable?) : super(cause) {}
    constructor(message: String?, cause: Throwable?) : super(message, cause) {}
    constructor() : super() {}

    companion object {
        /**
         * For file a, target b and reason exists, the result is "a -> b: exists"; a null target
         * gives "a: exists".
         */
        private fun buildMessage(file: File, target: File?, reason: String): String {
            val builder = StringBuilder(file.toString())
            if (target != null) {
                builder.append(" -> $target")
            }
            builder.append(": $reason")
            return builder.toString()
        }
    }
}
