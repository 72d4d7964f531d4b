/*
 * Stores an optional function; a non-null one must subclass Lambda.
 */
package app.dalnera

import kotlin.jvm.internal.Lambda

class FunctionHolder(function: (() -> Any?)?) {
    val function: Lambda<*>? = function as Lambda<*>?
}
