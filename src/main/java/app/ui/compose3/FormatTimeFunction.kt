package app.ui.compose3

import kotlin.jvm.internal.FunctionReferenceImpl

class FormatTimeFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Long, Any?> {
    /**
     * Delegates to BgmLrcPlayer.formatTime. The shared FORMAT_TIME instance lets callers pass
     * this reference without creating a new one each time.
     */
    override fun invoke(timestamp: Long): String {
        return BgmLrcPlayer.formatTime(timestamp)
    }

    companion object {
        @JvmField
        val FORMAT_TIME = FormatTimeFunction(
            1,
            BgmLrcPlayer::class.java,
            "formatTime",
            "ManualLrcAlignerDialog\$formatTime(J)Ljava/lang/String;",
            0
        )
    }
}
