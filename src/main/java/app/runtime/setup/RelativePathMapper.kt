/*
 * Maps a File to its path relative to baseDir; base /a and file /a/b/c give b/c.
 */
package app.runtime.setup

import kotlin.jvm.internal.Lambda
import java.io.File

class RelativePathMapper(private val baseDir: File, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = (p1 as File).relativeTo(baseDir).path
}
