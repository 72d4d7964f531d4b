package com.brimevo.core.blacktech

/** Stored as JSON; no caller reads a field of it yet, so every one equals every other. */
class BlackTechConfig {
    override fun equals(other: Any?): Boolean = other is BlackTechConfig

    override fun hashCode(): Int = javaClass.hashCode()
}
