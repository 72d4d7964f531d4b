package app.input

/** Maps text offsets between the original text and its transformed (displayed) form. */
interface PositionMapping {
    fun toTransformed(offset: Int): Int
    fun toOriginal(offset: Int): Int
}
