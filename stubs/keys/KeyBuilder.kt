// Stand-in for Tink's AesGcmKey.Builder and AesGcmSivKey.Builder (com.google.crypto.tink.aead), merged under one name
// as the AEAD key parser (app.crypto.AeadKeyParametersParser) builds them: kind 21 AES-GCM, kind 22 AES-GCM-SIV. The
// real builders have private constructors; this one holds the fields and builds through them.
package keys

import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.AesGcmSivKey
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.util.SecretBytes

class KeyBuilder(@Suppress("UNUSED_PARAMETER") marker: Byte, @JvmField val kind: Int) {
    var parameters: Any? = null
    var keyBytes: SecretBytes? = null
    var idRequirement: Int? = null

    fun buildAesGcmKey(): AesGcmKey =
        AesGcmKey.builder().setParameters(parameters as AesGcmParameters?).setKeyBytes(keyBytes)
            .setIdRequirement(idRequirement).build()

    fun buildAesGcmSivKey(): AesGcmSivKey =
        AesGcmSivKey.builder().setParameters(parameters as AesGcmSivParameters?).setKeyBytes(keyBytes)
            .setIdRequirement(idRequirement).build()
}
