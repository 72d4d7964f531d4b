package com.brimevo.core.isolation

/** 伪装 IP 的地址范围。 */
enum class IpRange {
    RANDOM,
    CHINA,
    USA,
    EUROPE,
    JAPAN
}
