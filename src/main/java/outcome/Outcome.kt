package outcome

/** The result of an operation: `app.result.Success` with its data, or `app.result.Failure`. */
abstract class Outcome
