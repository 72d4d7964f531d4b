package ae

/** A running local service as the port manager lists it: its name, port and kind (c; the list groups by it). */
class f_2(@JvmField val name: String, @JvmField val port: Int, @JvmField val c: g_2) {
    override fun toString() = "$name  localhost:$port"
}
