/*
 * BitBoard packs five unrelated behaviours into one class, with the constructor used deciding
 * which. Every constructor fixes [type], fills [source] with the matching object, and sets [width]
 * and [height]. Each method then casts [source] to the type it expects. So only the methods that
 * fit the object's type can be called: the position-mapping methods for type 2, the timing and
 * value methods for type 0, and the cell methods and grid printout for type 4.
 */
package app.ui.actions

import app.input.PositionMapping
import app.text.MappingChecks
import androidx.compose.animation.core.Easing as KAutomatonConfig

/**
 * Serves several roles picked by [type]: 0 wraps a tween curve, 1 holds a callback,
 * 2 checks a wrapped position mapping, 3 holds a table of 256 boards and 4 is a byte grid.
 */
class BitBoard : TimedVectorSpec, PositionMapping {

    @JvmField
    val type: Int

    /**
     * What this holds depends on [type]: a DownloadUiState, a callback, a PositionMapping, an
     * array of 256 BitBoard slots, rows of bytes, or null for any other type.
     */
    @JvmField
    val source: Any?

    @JvmField
    val width: Int

    @JvmField
    val height: Int

    /**
     * Type 2 wraps [mapping]. Its results are checked by MappingChecks against [width] and
     * [height].
     */
    constructor(mapping: PositionMapping, width: Int, height: Int) {
        this.type = 2
        this.source = mapping
        this.width = width
        this.height = height
    }

    constructor(width: Int, height: Int, delegate: () -> Any?) {
        this.type = 1
        this.width = width
        this.height = height
        this.source = delegate
    }

    /**
     * Type 0: [width] is the duration and [height] is the delay, as read by durationMillis and
     * delayMillis. Both are also handed to TweenCurve.
     */
    constructor(width: Int, height: Int, mode: KAutomatonConfig) {
        this.type = 0
        this.width = width
        this.height = height
        this.source = DownloadUiState(TweenCurve(width, height, mode))
    }

    /**
     * Type 3 starts with 256 null slots and zero size.
     */
    constructor() {
        this.type = 3
        this.source = arrayOfNulls<BitBoard>(256)
        this.width = 0
        this.height = 0
    }

    constructor(width: Int, height: Int, type: Int) {
        this.type = type
        when (type) {
            // Type 4 stores rows first: height arrays, each with width bytes.
            4 -> {
                this.source = Array(height) { ByteArray(width) }
                this.width = width
                this.height = height
            }

            else -> {
                this.source = null
                this.width = width
                // Only the low three bits count; zero stands for eight
                val lowBits = height and 7
                // For example, height 13 keeps 13 and 7 = 5, and height 16 gives 0, which becomes
                // 8.
                this.height = if (lowBits == 0) 8 else lowBits
            }
        }
    }

    /**
     * The wrapped mapping's result goes to MappingChecks with [width] as the bound, but only when
     * i lies in 0..height. Outside that range it is returned unchecked.
     */
    override fun toTransformed(i: Int): Int {
        val x = (source as PositionMapping).toTransformed(i)
        if (i in 0..height) MappingChecks.checkTransformed(x, width, i)
        return x
    }

    /**
     * The mirror of toTransformed: the check uses [height] as the bound and runs only for i in
     * 0..width.
     */
    override fun toOriginal(i: Int): Int {
        val x = (source as PositionMapping).toOriginal(i)
        if (i in 0..width) MappingChecks.checkOriginal(x, height, i)
        return x
    }

    override fun isInfinite(): Boolean = false

    /**
     * Indexed row first, so column and row are swapped when reading the array.
     */
    fun cellAt(column: Int, row: Int): Byte = (source as Array<ByteArray>)[row][column]

    override fun durationNanos(initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): Long {
        // Delay plus duration in milliseconds, turned into nanoseconds. For example, width 300 and
        // height 50 give 350,000,000.
        return (delayMillis() + durationMillis()) * 1000000L
    }

    /**
     * The Int is cut down to its low byte, so 257 is stored as 1.
     */
    fun setCell(column: Int, row: Int, value: Int) {
        (source as Array<ByteArray>)[row][column] = value.toByte()
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: UnitValue,
        targetValue: UnitValue,
        initialVelocity: UnitValue,
    ): UnitValue {
        return (source as DownloadUiState).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(initialValue: UnitValue, targetValue: UnitValue, initialVelocity: UnitValue): UnitValue {
        // The velocity at the very end of play: it is read at the full delay-plus-duration time.
        val playTimeNanos = durationNanos(initialValue, targetValue, initialVelocity)
        val result = (source as DownloadUiState).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
        return result
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: UnitValue,
        targetValue: UnitValue,
        initialVelocity: UnitValue,
    ): UnitValue {
        return (source as DownloadUiState).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun delayMillis(): Int = height
    override fun durationMillis(): Int = width

    override fun toString(): String = when (type) {
        4 -> {
            // One two-character cell per byte: " 0", " 1" or blank
            val buffer = StringBuilder(width * 2 * height + 2)
            for (row in 0 until height) {
                val rowData = (source as Array<ByteArray>)[row]
                for (col in 0 until width) {
                    // For example, a 2×1 grid holding 0 and 5 prints " 0  " and then a newline.
                    val byte = rowData[col]
                    when (byte.toInt()) {
                        0 -> buffer.append(" 0")
                        1 -> buffer.append(" 1")
                        else -> buffer.append("  ")
                    }
                }
                buffer.append('\n')
            }
            buffer.toString()
        }

        else -> super.toString()
    }
}
