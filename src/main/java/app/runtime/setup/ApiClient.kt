package app.runtime.setup

/** A runtime archive's download source: its address, and the alternatives tried in turn when it fails. */
class ApiClient(val url: String, val mirrors: List<String>)
