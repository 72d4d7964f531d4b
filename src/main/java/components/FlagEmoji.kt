package components

import java.util.Locale

/** The flag of a two-letter country code (regional indicator letters); other codes show a globe. */
fun flagEmoji(countryCode: String): String {
    val code = countryCode.uppercase(Locale.ROOT)
    if (code.length != 2 || !code.all { it in 'A'..'Z' }) return "🌐"
    return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
