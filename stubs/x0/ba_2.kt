// Stand-in for Jetpack Compose material3 (minified x0.ba_2 = TimePickerColors): the stand-in draws no colours.
package x0

class ba_2 {
    /** The clock dial's content colour (black; the stand-in draws none). */
    @JvmField val f: Long = 0xFF000000L
}
