package com.brimevo.core.crypto

import android.content.Context

/** Holds the app's key material; one instance per process. */
class KeyManager private constructor(context: Context) {
    private val appContext = context.applicationContext

    companion object {
        @Volatile
        private var instance: KeyManager? = null

        fun getInstance(context: Context): KeyManager =
            instance ?: synchronized(this) { instance ?: KeyManager(context).also { instance = it } }
    }
}
