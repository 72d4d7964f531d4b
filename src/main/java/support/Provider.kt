package support

/** A value supplier a post card is handed (nothing in the card reads it yet). */
typealias Provider = () -> Any?
