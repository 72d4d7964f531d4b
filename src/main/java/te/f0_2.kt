package te

/** The online status dot's content: the dot is the coloured surface itself, so it holds nothing. */
object f0_2 {
    @JvmField
    val j = i1.c_2({ }, false, 0)
}
