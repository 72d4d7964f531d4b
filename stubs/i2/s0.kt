// Stand-in for Jetpack Compose (minified i2.s0 = Placeable.PlacementScope): nothing is placed; the type only.
package i2

abstract class s0
