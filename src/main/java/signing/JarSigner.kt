package signing

import android.content.Context
import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate

/**
 * The APK signing key: a keystore the user imported (kept as `custom_keystore.p12` in the files dir, its password
 * beside it in `custom_keystore_password.txt`), else the builder's own key.
 */
class JarSigner(val context: Context) {
    /** [TYPE_CUSTOM_PKCS12] while an imported keystore is in use, else [TYPE_DEFAULT]. */
    var activeKeyType: String = TYPE_DEFAULT
        private set

    private var customEntry: KeyStore.PrivateKeyEntry? = null
    private var customAlias: String? = null

    private val keystoreFile: File get() = File(context.filesDir, "custom_keystore.p12")
    private val passwordFile: File get() = File(context.filesDir, "custom_keystore_password.txt")

    init {
        reloadKey()
    }

    /** Reads the imported keystore again; without one (or when it no longer opens) the builder's key is used. */
    fun reloadKey() {
        customEntry = null
        customAlias = null
        activeKeyType = TYPE_DEFAULT
        if (!keystoreFile.isFile || !passwordFile.isFile) return
        try {
            val password = passwordFile.readText().toCharArray()
            val store = KeyStore.getInstance("PKCS12").apply { keystoreFile.inputStream().use { load(it, password) } }
            val alias = store.aliases().toList().firstOrNull { store.isKeyEntry(it) } ?: return
            customEntry = store.getEntry(alias, KeyStore.PasswordProtection(password)) as KeyStore.PrivateKeyEntry
            customAlias = alias
            activeKeyType = TYPE_CUSTOM_PKCS12
        } catch (e: Exception) {
            customEntry = null
        }
    }

    /**
     * Imports a PKCS12 or JKS keystore opened with [password] (its key under the same password): its first key
     * entry is stored as the custom PKCS12 key. A wrong password or a file that is no keystore throws.
     */
    fun importKeystore(file: File, password: String): Boolean {
        val chars = password.toCharArray()
        val source = listOf("PKCS12", "JKS").firstNotNullOfOrNull { type ->
            runCatching { KeyStore.getInstance(type).apply { file.inputStream().use { load(it, chars) } } }.getOrNull()
        } ?: KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, chars) } }
        val alias = source.aliases().toList().firstOrNull { source.isKeyEntry(it) } ?: return false
        val entry = source.getEntry(alias, KeyStore.PasswordProtection(chars)) as KeyStore.PrivateKeyEntry
        val target = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        target.setEntry(alias, entry, KeyStore.PasswordProtection(chars))
        keystoreFile.outputStream().use { target.store(it, chars) }
        passwordFile.writeText(password)
        reloadKey()
        return activeKeyType == TYPE_CUSTOM_PKCS12
    }

    /** The imported key to sign with, or null when the builder's own key is to be used. */
    fun customKeyEntry(): KeyStore.PrivateKeyEntry? = customEntry

    /** The active key's type, alias, subject and validity; the default key's type otherwise. */
    fun keyInfo(): String {
        val cert = customEntry?.certificate as? X509Certificate ?: return activeKeyType
        return "$activeKeyType $customAlias: ${cert.subjectX500Principal.name} (${cert.notBefore} - ${cert.notAfter})"
    }

    companion object {
        const val TYPE_CUSTOM_PKCS12 = "PKCS12"
        const val TYPE_DEFAULT = "DEFAULT"
    }
}
