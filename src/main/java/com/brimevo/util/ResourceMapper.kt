package com.brimevo.util

import app.ui5.FileHelpers
import java.io.File

/**
 * Each instance applies one fixed transform chosen by kind. The input must be a MatchResult for
 * kinds 0 and 1 and a File otherwise, or the cast throws.
 */
class ResourceMapper private constructor(private val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as MatchResult).groupValues.let { g -> "${g[1]}=\".${g[2]}\"" }
        1 -> (it as MatchResult).groupValues.let { g -> "${g[1]}=\"${PathUtil.pathPrefix.replace(g[2], "./")}\"" }
        2 -> FileHelpers.fileValue(it as File, "it")
        else -> !FileFilters.isIgnored(((it as File)).name)
    }

    companion object {
        /** Rebuilds a matched `attr="value"` with a "." put in front of the value. */
        val ATTR_DOT = ResourceMapper(0)

        /** Rebuilds a matched `attr="value"` with the value's prefix replaced by "./". */
        val ATTR_PATH = ResourceMapper(1)

        /** Maps a file through FileHelpers.fileValue. */
        val FILE_PATH = ResourceMapper(2)

        /** Keep a file if FileFilters.isIgnored does NOT match its name. */
        val FILTER_NAMES = ResourceMapper(3)
    }
}
