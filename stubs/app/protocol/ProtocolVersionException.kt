// Stand-in for Play services FIDO U2F's unsupported-protocol-version exception (ProtocolVersion's lookup throws it).
package app.protocol

class ProtocolVersionException(val version: String?) : Exception("Protocol version $version not supported")
