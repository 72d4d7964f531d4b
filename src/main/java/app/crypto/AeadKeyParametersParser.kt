/*
 * Turns a Tink ProtoKeySerialization into a typed AEAD key, with kind, fixed at construction,
 * choosing which of four key formats parseKey accepts. Each branch checks the type URL, decodes
 * the protobuf value, requires version 0, maps the output prefix type to a variant and attaches
 * the serialization's ID requirement. The AES branches also validate the key size and fill a
 * KeyBuilder, while the ChaCha branches pass the variant straight to the key class's create. The
 * same object also serves as a result callback that only logs and as a Product factory, and
 * neither of those reads kind.
 */
package app.crypto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.brimevo.core.logging.AppLogger

import results.ResultCallback

import factory.DefaultOptions
import factory.Product
import factory.ProductFactory

import input.Input

import keys.KeyBuilder

import com.google.crypto.tink.proto.AesGcmKey as AesGcmKeyProto
import com.google.crypto.tink.proto.AesGcmSivKey as AesGcmSivKeyProto
import com.google.crypto.tink.proto.ChaCha20Poly1305Key as ChaCha20Poly1305KeyProto
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.proto.XChaCha20Poly1305Key as XChaCha20Poly1305KeyProto

import com.google.crypto.tink.util.SecretBytes

import serialization.KeyParser
import com.google.crypto.tink.internal.ProtoKeySerialization

import com.google.crypto.tink.Key

import com.google.crypto.tink.util.Bytes
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.AesGcmSivParameters
import com.google.crypto.tink.aead.ChaCha20Poly1305Key
import com.google.crypto.tink.aead.XChaCha20Poly1305Key

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

/**
 * kind 选择解析的密钥类型：0 为 AES-GCM，1 为 AES-GCM-SIV，2 为 ChaCha20-Poly1305，其他为 XChaCha20-Poly1305
 */
class AeadKeyParametersParser(@JvmField val kind: Int) : KeyParser, ResultCallback, ProductFactory {

    /**
     * Casts the result to Boolean, so a null or non-Boolean result throws instead of logging; true
     * logs the granted message and false the denied one.
     */
    override fun onResult(result: Any?) {
        val granted = result as Boolean
        if (granted) {
            AppLogger.d("WebViewActivity", "通知权限已授予")
        } else {
            AppLogger.d("WebViewActivity", "通知权限被拒绝")
        }
    }

    /**
     * Pairs the given input with DefaultOptions.INSTANCE; no state of this parser is involved.
     */
    override fun create(input: Input): Product {
        return Product(input, DefaultOptions.INSTANCE)
    }

    /**
     * A type URL mismatch surfaces as IllegalArgumentException, while decode errors, wrong
     * versions, bad key sizes and unknown prefix types surface as GeneralSecurityException or its
     * subclass InvalidAlgorithmParameterException.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: ProtoKeySerialization): Key {
        when (kind) {
            0 -> {
                // The URL is compared before any decoding, so a serialization of another key type
                // is rejected without reading its bytes; this exception is not converted by the
                // catch below.
                if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    // Only an InvalidProtocolBufferException from this decode is turned into
                    // GeneralSecurityException; every other exception thrown inside the try
                    // propagates unchanged.
                    val keyProto = AesGcmKeyProto.parseFrom(serialization.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    // Any nonzero version, for example 1, is rejected before the key bytes are
                    // examined.
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Starts as the no-prefix variant, which stays in place when the prefix
                    // ordinal is 3.
                    var variant = FailedState.AES_GCM_NO_PREFIX
                    val size = keyProto.keyValue.size()
                    // A 20-byte key, for example, throws with "Invalid key size 20", and this
                    // check runs before the prefix type is read.
                    if (size != 16 && size != 24 && size != 32) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size))
                    }
                    val prefixType = serialization.outputPrefixType as OutputPrefixType
                    val ordinal = prefixType.ordinal
                    // Ordinal 1 gives the TINK variant, 3 keeps no prefix, 2 and 4 both give the
                    // CRUNCHY variant, and anything else, such as 0, throws; the message reports
                    // the enum's proto number, not its ordinal.
                    if (ordinal == 1) {
                        variant = FailedState.AES_GCM_TINK
                    } else if (ordinal != 3) {
                        if (ordinal != 2 && ordinal != 4) {
                            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.number)
                        }
                        variant = FailedState.AES_GCM_CRUNCHY
                    }
                    // IV size 12 and tag size 16 are fixed here, so only the key size and the
                    // variant come from the serialized data.
                    val parameters = AesGcmParameters.builder().setKeySizeBytes(size).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build()
                    val builder = KeyBuilder(0.toByte(), 21)
                    // keyBytes and idRequirement are cleared first and set again below, so neither
                    // keeps a value the constructor may have given it.
                    builder.keyBytes = null
                    builder.idRequirement = null
                    builder.parameters = parameters
                    // The key value passes through Bytes and then SecretBytes, so the key holds
                    // its own byte array rather than the protobuf's ByteString.
                    val keyMaterial = Bytes.copyFrom(keyProto.keyValue.toByteArray())
                    builder.keyBytes = SecretBytes.copyFrom(keyMaterial.toByteArray(), InsecureSecretKeyAccess.get())
                    // The ID requirement is taken as it is, null included, from the serialization
                    // rather than derived from the variant chosen above.
                    builder.idRequirement = serialization.idRequirementOrNull as Int?
                    return builder.buildAesGcmKey()
                } catch (e: InvalidProtocolBufferException) {
                    // The decoding exception is not attached as a cause; only this message reaches
                    // the caller.
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }
            1 -> {
                if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
                }
                try {
                    val keyProto = AesGcmSivKeyProto.parseFrom(serialization.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    var variant = FailedState.AES_GCM_SIV_NO_PREFIX
                    val size = keyProto.keyValue.size()
                    // Unlike the AES-GCM branch, 24-byte keys are rejected here.
                    if (size != 16 && size != 32) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", size))
                    }
                    val prefixType = serialization.outputPrefixType as OutputPrefixType
                    val ordinal = prefixType.ordinal
                    if (ordinal == 1) {
                        variant = FailedState.AES_GCM_SIV_TINK
                    } else if (ordinal != 3) {
                        if (ordinal != 2 && ordinal != 4) {
                            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.number)
                        }
                        variant = FailedState.AES_GCM_SIV_CRUNCHY
                    }
                    // Only key size and variant are set; this parameter type is given no IV or tag
                    // size.
                    val parameters = AesGcmSivParameters.builder().setKeySizeBytes(size).setVariant(variant).build()
                    val builder = KeyBuilder(0.toByte(), 22)
                    builder.keyBytes = null
                    builder.idRequirement = null
                    builder.parameters = parameters
                    val keyMaterial = Bytes.copyFrom(keyProto.keyValue.toByteArray())
                    builder.keyBytes = SecretBytes.copyFrom(keyMaterial.toByteArray(), InsecureSecretKeyAccess.get())
                    builder.idRequirement = serialization.idRequirementOrNull as Int?
                    return builder.buildAesGcmSivKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmSivKey failed")
                }
            }
            2 -> {
                if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
                }
                try {
                    val keyProto = ChaCha20Poly1305KeyProto.parseFrom(serialization.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val prefixType = serialization.outputPrefixType as OutputPrefixType
                    val ordinal = prefixType.ordinal
                    // Uses the same grouping as the AES branches, with 2 and 4 both meaning
                    // CRUNCHY; any other ordinal yields null.
                    val variant = when (ordinal) {
                        1 -> FailedState.CHACHA20_POLY1305_TINK
                        2 -> FailedState.CHACHA20_POLY1305_CRUNCHY
                        3 -> FailedState.CHACHA20_POLY1305_NO_PREFIX
                        4 -> FailedState.CHACHA20_POLY1305_CRUNCHY
                        else -> null
                    }
                    if (variant != null) {
                        // No key length is checked in this branch; the raw key value goes straight
                        // to create with the variant and ID requirement.
                        val keyMaterial = Bytes.copyFrom(keyProto.keyValue.toByteArray())
                        return ChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyMaterial.toByteArray(), InsecureSecretKeyAccess.get()), serialization.idRequirementOrNull as Int?)
                    }
                    // Reached only when the variant is null, that is, for an unmapped prefix
                    // ordinal.
                    throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.number)
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
                }
            }
            else -> {
                // A parser built with an unexpected kind, e.g. 5, lands here and rejects every key
                // type except XChaCha20-Poly1305 with IllegalArgumentException.
                if ((serialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
                }
                try {
                    val keyProto = XChaCha20Poly1305KeyProto.parseFrom(serialization.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val prefixType = serialization.outputPrefixType as OutputPrefixType
                    val ordinal = prefixType.ordinal
                    val variant = when (ordinal) {
                        1 -> FailedState.XCHACHA20_POLY1305_TINK
                        2 -> FailedState.XCHACHA20_POLY1305_CRUNCHY
                        3 -> FailedState.XCHACHA20_POLY1305_NO_PREFIX
                        4 -> FailedState.XCHACHA20_POLY1305_CRUNCHY
                        else -> null
                    }
                    if (variant != null) {
                        val keyMaterial = Bytes.copyFrom(keyProto.keyValue.toByteArray())
                        // As in the ChaCha20 branch, key length is not checked before create.
                        return XChaCha20Poly1305Key.create(variant, SecretBytes.copyFrom(keyMaterial.toByteArray(), InsecureSecretKeyAccess.get()), serialization.idRequirementOrNull as Int?)
                    }
                    throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.number)
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
                }
            }
        }
    }
}
