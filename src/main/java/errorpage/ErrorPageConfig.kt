/*
 * Describes how an error page is shown. By default it uses the satellite built-in style with a
 * random mini-game, a default retry label and a 15-second auto retry.
 */
package errorpage

data class ErrorPageConfig(
    val mode: ErrorPageKind = ErrorPageKind.BUILTIN_STYLE,
    val builtInStyle: BuiltInStyle = BuiltInStyle.SATELLITE,
    val customHtml: String? = null,
    val customMediaPath: String? = null,
    val showMiniGame: Boolean = true,
    val miniGameType: GameConfig = GameConfig.RANDOM,
    val retryButtonText: String = "重新加载",
    val autoRetrySeconds: Int = 15
)
