/*
 * Formats a byte as two lowercase hex digits: 10 gives 0a.
 */
package app.rasp

val HexByteFormatter: (Byte) -> String = {
    "%02x".format(it)
}
