// Stand-in for Jetpack Compose (minified m1.w_2 = the zIndex modifier node): E = its z-index.
package m1

class w_2(@JvmField var E: Float)
