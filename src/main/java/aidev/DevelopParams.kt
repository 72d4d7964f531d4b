package aidev

/** One AI module development request: what to build, the module's name and the code it starts from (none for a new one). */
data class DevelopParams(val requirement: String, val moduleName: String?, val existingCode: String?)
