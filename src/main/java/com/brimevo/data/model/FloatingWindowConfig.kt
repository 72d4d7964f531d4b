package com.brimevo.data.model

/** Stored as JSON; no caller reads a field of it yet, so every one equals every other. */
class FloatingWindowConfig {
    override fun equals(other: Any?): Boolean = other is FloatingWindowConfig

    override fun hashCode(): Int = javaClass.hashCode()
}
