package com.brimevo.core.forcedrun

/**
 * 硬件控制 (闪光灯摩斯码等)。
 */
object NativeHardwareController {

    private val MORSE = mapOf(
        'A' to ".-", 'B' to "-...", 'C' to "-.-.", 'D' to "-..", 'E' to ".", 'F' to "..-.",
        'G' to "--.", 'H' to "....", 'I' to "..", 'J' to ".---", 'K' to "-.-", 'L' to ".-..",
        'M' to "--", 'N' to "-.", 'O' to "---", 'P' to ".--.", 'Q' to "--.-", 'R' to ".-.",
        'S' to "...", 'T' to "-", 'U' to "..-", 'V' to "...-", 'W' to ".--", 'X' to "-..-",
        'Y' to "-.--", 'Z' to "--..", '0' to "-----", '1' to ".----", '2' to "..---",
        '3' to "...--", '4' to "....-", '5' to ".....", '6' to "-....", '7' to "--...",
        '8' to "---..", '9' to "----."
    )

    /** 文本的摩斯码：字母间一个空格，单词间 " / "，不能编码的字符略去。 */
    @JvmStatic
    fun textToMorseDisplay(text: String): String =
        text.trim().uppercase().split(Regex("\\s+"))
            .map { word -> word.mapNotNull { MORSE[it] }.joinToString(" ") }
            .filter { it.isNotEmpty() }
            .joinToString(" / ")
}
