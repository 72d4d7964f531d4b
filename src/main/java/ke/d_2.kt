package ke

/** The compiled form's `when` table over [TagType] (CardContentLambda's chip colour): ordinal to case number. */
object d_2 {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(TagType.entries.size) { it + 1 }
}
