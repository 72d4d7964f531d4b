package com.brimevo.core.forcedrun

/** 强制运行的方式：固定时段、倒计时或持续时长。 */
enum class ForcedRunMode {
    FIXED_TIME,
    COUNTDOWN,
    DURATION
}
