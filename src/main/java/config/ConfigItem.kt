package config

/**
 * A config setting shown by ContentLambda kind 7, which picks one of ten editors by its type's ordinal. The first
 * seven kinds follow the module settings' kinds (com.brimevo.core.extension.ConfigItemType); the last three are guesses.
 */
data class ConfigItem(val key: String, val label: String, val value: String = "", val type: Type = Type.TEXT, val options: List<String> = emptyList()) {
    enum class Type { TEXT, TEXTAREA, NUMBER, BOOLEAN, SELECT, COLOR, URL, PASSWORD, EMAIL, DATE }
}
