// Stand-in for the transport library's lazy provider (minified here as app.providers.LazyValue): gives its value.
package app.providers

fun interface LazyValue {
    fun get(): Any?
}
