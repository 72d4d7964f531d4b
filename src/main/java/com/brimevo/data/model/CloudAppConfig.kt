package com.brimevo.data.model

/** Stored as JSON; no caller reads a field of it yet, so every one equals every other. */
class CloudAppConfig {
    override fun equals(other: Any?): Boolean = other is CloudAppConfig

    override fun hashCode(): Int = javaClass.hashCode()
}
