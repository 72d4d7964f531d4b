package com.brimevo.core.disguise

/** Stored as JSON; no caller reads a field of it yet, so every one equals every other. */
class DisguiseConfig {
    override fun equals(other: Any?): Boolean = other is DisguiseConfig

    override fun hashCode(): Int = javaClass.hashCode()
}
