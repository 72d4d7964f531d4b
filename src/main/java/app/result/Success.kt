package app.result

import outcome.Outcome

/** A result that represents a successful operation and contains the resulting `data`. */
data class Success(val data: Any?) : Outcome()
