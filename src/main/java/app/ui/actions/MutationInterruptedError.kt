package app.ui.actions

import java.util.concurrent.CancellationException

/** Cancels a running mutation that a newer one interrupts (ShortcutCoroutine kind 1). */
class MutationInterruptedError(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) : CancellationException(message)
