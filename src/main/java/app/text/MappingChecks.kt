package app.text

/** The range checks a validating [app.input.PositionMapping] applies to what the wrapped mapping returns. */
object MappingChecks {
    fun checkTransformed(transformed: Int, transformedLength: Int, original: Int) {
        check(transformed in 0..transformedLength) {
            "PositionMapping.toTransformed returned invalid mapping: $original -> $transformed is not in range of transformed text [0, $transformedLength]"
        }
    }

    fun checkOriginal(original: Int, originalLength: Int, transformed: Int) {
        check(original in 0..originalLength) {
            "PositionMapping.toOriginal returned invalid mapping: $transformed -> $original is not in range of original text [0, $originalLength]"
        }
    }
}
