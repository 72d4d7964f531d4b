package com.brimevo.core.crypto

import android.content.Context
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** Holds the app's key material; one instance per process. */
class KeyManager private constructor(context: Context) {
    private val appContext = context.applicationContext

    companion object {
        @Volatile
        private var instance: KeyManager? = null

        fun getInstance(context: Context): KeyManager =
            instance ?: synchronized(this) { instance ?: KeyManager(context).also { instance = it } }

        /**
         * The asset key of a built app: PBKDF2 ([iterations], the encryption level's) over the app's package name, salted
         * with it. The build encrypts with it and the built app, reading the package name and iterations from its
         * encryption metadata, decrypts with it.
         */
        @JvmStatic
        fun deriveAssetKey(packageName: String, iterations: Int): SecretKeySpec {
            val spec = PBEKeySpec(packageName.toCharArray(), packageName.toByteArray(), iterations, 256)
            return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
        }
    }
}
