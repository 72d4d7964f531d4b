// Stand-in for Jetpack Compose material3 (androidx.compose.material3.Typography = minified x0.va_2): the 15 styles in
// the constructor's order, in fields a..o (what the compiled form reads) and by their real names.
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class Typography(
    @JvmField val a: TextStyle = TextStyle(fontSize = 57.sp), @JvmField val b: TextStyle = TextStyle(fontSize = 45.sp),
    @JvmField val c: TextStyle = TextStyle(fontSize = 36.sp), @JvmField val d: TextStyle = TextStyle(fontSize = 32.sp),
    @JvmField val e: TextStyle = TextStyle(fontSize = 28.sp), @JvmField val f: TextStyle = TextStyle(fontSize = 24.sp),
    @JvmField val g: TextStyle = TextStyle(fontSize = 22.sp), @JvmField val h: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    @JvmField val i: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium), @JvmField val j: TextStyle = TextStyle(fontSize = 16.sp),
    @JvmField val k: TextStyle = TextStyle(fontSize = 14.sp), @JvmField val l: TextStyle = TextStyle(fontSize = 12.sp),
    @JvmField val m: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium), @JvmField val n: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    @JvmField val o: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium),
) {
    val displayLarge get() = a
    val displayMedium get() = b
    val displaySmall get() = c
    val headlineLarge get() = d
    val headlineMedium get() = e
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelLarge get() = m
    val labelMedium get() = n
    val labelSmall get() = o
}

/** The typography in force (minified x0.wa_2.a). */
val LocalTypography = androidx.compose.runtime.staticCompositionLocalOf { Typography() }
