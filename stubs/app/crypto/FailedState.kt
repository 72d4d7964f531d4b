// Stand-in for Tink's AEAD parameter variants (AesGcmParameters.Variant, AesGcmSivParameters.Variant,
// ChaCha20Poly1305Parameters.Variant, XChaCha20Poly1305Parameters.Variant) under the one holder name the AEAD key
// parser uses: each member is the real variant.
package app.crypto

import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters

object FailedState {
    @JvmField val AES_GCM_TINK: AesGcmParameters.Variant = AesGcmParameters.Variant.TINK
    @JvmField val AES_GCM_CRUNCHY: AesGcmParameters.Variant = AesGcmParameters.Variant.CRUNCHY
    @JvmField val AES_GCM_NO_PREFIX: AesGcmParameters.Variant = AesGcmParameters.Variant.NO_PREFIX
    @JvmField val AES_GCM_SIV_TINK: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.TINK
    @JvmField val AES_GCM_SIV_CRUNCHY: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.CRUNCHY
    @JvmField val AES_GCM_SIV_NO_PREFIX: AesGcmSivParameters.Variant = AesGcmSivParameters.Variant.NO_PREFIX
    @JvmField val CHACHA20_POLY1305_TINK: ChaCha20Poly1305Parameters.Variant = ChaCha20Poly1305Parameters.Variant.TINK
    @JvmField val CHACHA20_POLY1305_CRUNCHY: ChaCha20Poly1305Parameters.Variant = ChaCha20Poly1305Parameters.Variant.CRUNCHY
    @JvmField val CHACHA20_POLY1305_NO_PREFIX: ChaCha20Poly1305Parameters.Variant = ChaCha20Poly1305Parameters.Variant.NO_PREFIX
    @JvmField val XCHACHA20_POLY1305_TINK: XChaCha20Poly1305Parameters.Variant = XChaCha20Poly1305Parameters.Variant.TINK
    @JvmField val XCHACHA20_POLY1305_CRUNCHY: XChaCha20Poly1305Parameters.Variant = XChaCha20Poly1305Parameters.Variant.CRUNCHY
    @JvmField val XCHACHA20_POLY1305_NO_PREFIX: XChaCha20Poly1305Parameters.Variant = XChaCha20Poly1305Parameters.Variant.NO_PREFIX
}
