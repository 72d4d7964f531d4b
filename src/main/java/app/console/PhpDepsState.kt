package app.console

/**
 * PHP 依赖准备的状态（就绪、错误）。
 */
sealed class PhpDepsState {
    object Idle : PhpDepsState()
    object Checking : PhpDepsState()
    object Installing : PhpDepsState()
    object Starting : PhpDepsState()
}
