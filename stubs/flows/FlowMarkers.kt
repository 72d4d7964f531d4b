// Stand-in for kotlinx.coroutines' internal flow symbol NO_VALUE (a shared flow's "no initial value" marker),
// which the library keeps internal.
package flows

object FlowMarkers {
    /** Marks that no initial value was given. */
    @JvmField
    val NO_VALUE: Any = Any()
}
