package com.brimevo.util

/** Path patterns for the project's page resources. */
object PathUtil {
    /** The leading slashes of a root-absolute path. */
    val pathPrefix = Regex("^/+")
}
