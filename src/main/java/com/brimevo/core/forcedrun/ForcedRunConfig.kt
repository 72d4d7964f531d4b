package com.brimevo.core.forcedrun

/** Stored as JSON; no caller reads a field of it yet, so every one equals every other. */
class ForcedRunConfig {
    override fun equals(other: Any?): Boolean = other is ForcedRunConfig

    override fun hashCode(): Int = javaClass.hashCode()
}
