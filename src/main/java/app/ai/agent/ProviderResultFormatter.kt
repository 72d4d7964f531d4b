package app.ai.agent

/**
 * Formats the agent's project files ([ProviderResult]) for a listing. [cleaner] keeps a name's
 * letters, digits, dashes and underscores (`LambdaSelector` kind 7 cleans a file's extension with
 * it). Guess: the pattern, from the name alone.
 */
class ProviderResultFormatter {
    companion object {
        @JvmField
        val cleaner = NameCleaner(Regex("[^\\w-]"))
    }
}

/** Replaces every match of [pattern] in a text. */
class NameCleaner(private val pattern: Regex) {
    fun clean(text: String, replacement: String): String = pattern.replace(text, replacement)
}
