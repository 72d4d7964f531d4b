// Stand-in for a minified Compose foundation type (b0.m1_2, the platform magnifier): d() = update its content (copy the
// magnified area again). The stand-in has no magnifier of its own; this is the shape a shown one has.
package b0

interface m1_2 {
    fun d()
}
