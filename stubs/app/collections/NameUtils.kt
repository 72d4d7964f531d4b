// Stand-in for GeckoView's ServiceUtils (minified here as app.collections.NameUtils): the class name of a child
// process service, its type's name capitalised and the suffixes after it.
package app.collections

import org.mozilla.gecko.process.GeckoProcessType

object NameUtils {
    @JvmStatic
    fun serviceName(type: GeckoProcessType, vararg suffixes: String): String =
        "org.mozilla.gecko.process.GeckoChildProcessServices$" + type.toString().replaceFirstChar { it.uppercaseChar() } + suffixes.joinToString("")
}
