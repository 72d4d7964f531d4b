package app.rasp

/**
 * RASP 配置
 */
data class RaspConfig(
    // ########## 篡改检测 ##########
    val dexCrcVerify: Boolean,
    val memoryIntegrity: Boolean,
    val jniCallValidation: Boolean,
    val timingCheck: Boolean,
    val stackTraceFilter: Boolean,

    // ########## 签名验证 ##########
    val multiPointSignatureVerify: Boolean,
    val apkChecksumValidation: Boolean,
    val resourceIntegrity: Boolean,
    val certificatePinning: Boolean,

    // ########## 响应 ##########
    val responseStrategy: String,
    val responseDelay: Int,
    val enableHoneypot: Boolean,
    val enableSelfDestruct: Boolean
)
