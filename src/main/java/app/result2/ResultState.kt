package app.result2

/** The common type of this package's result states ([Error]). */
abstract class ResultState
