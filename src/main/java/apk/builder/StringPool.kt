package apk.builder

/** A parsed binary string pool. */
data class StringPool(
    val flags: Int,
    val isUtf8: Boolean,
    val strings: ArrayList<String>,
    val styleOffsets: IntArray,
    val stylesData: ByteArray?,
    val originalStringsDataSize: Int,
)
