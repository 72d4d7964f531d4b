package ke

/** The kind of a code tag chip (its colour is the language's: JavaScript yellow, CSS blue) and its label. */
enum class TagType(val label: String) {
    JAVASCRIPT("JavaScript"),
    CSS("CSS"),
}
