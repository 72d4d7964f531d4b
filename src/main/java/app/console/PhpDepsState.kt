package app.console

/**
 * PHP 依赖准备的状态（就绪、错误）。
 */
sealed class PhpDepsState
