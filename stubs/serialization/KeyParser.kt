// Stand-in for Tink's internal key parsing function (com.google.crypto.tink.internal.KeyParser) in the one-argument
// form the AEAD key parser implements: the real KeyParser is an abstract class made by KeyParser.create whose parse
// also takes a SecretKeyAccess, so a class can't implement it.
package serialization

import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.ProtoKeySerialization

interface KeyParser {
    fun parseKey(serialization: ProtoKeySerialization): Key
}
