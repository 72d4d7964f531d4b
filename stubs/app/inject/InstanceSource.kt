// Stand-in for javax.inject's Provider as the transport library uses it (minified here as app.inject.InstanceSource).
package app.inject

interface InstanceSource {
    fun get(): Any
}
