// Stand-in for Jetpack Compose (minified a1.v0 = a pending-work holder of the recomposer): i() drops its pending work.
package a1

interface v0 {
    fun i()
}
