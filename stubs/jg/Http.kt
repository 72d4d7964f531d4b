// Stand-in for OkHttp internals under their minified names (jg): y_2 = Protocol (r = its ALPN name), b0_2 = Response
// (x = its body; e() = newBuilder, whose g is the body and a() builds the response again). Only what the cache's
// body stripping and the ALPN list use.
package jg

enum class y_2(@JvmField val r: String) {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    QUIC("quic"),
}

class b0_2(
    @JvmField val code: Int,
    @JvmField val message: String,
    @JvmField val headers: Map<String, List<String>>,
    @JvmField val x: Any?,
) {
    fun e(): Builder = Builder(code, message, headers, x)

    class Builder(
        @JvmField var code: Int,
        @JvmField var message: String,
        @JvmField var headers: Map<String, List<String>>,
        @JvmField var g: Any?,
    ) {
        fun a(): b0_2 = b0_2(code, message, headers, g)
    }
}
