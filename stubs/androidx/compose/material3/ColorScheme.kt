// Stand-in for Jetpack Compose material3 (androidx.compose.material3.ColorScheme = minified x0.h1_2): the 36 colours
// in the constructor's order, as ARGB Longs in fields a..J (what the compiled form reads) and by their real names.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class ColorScheme(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long, @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long,
) {
    val primary get() = Color(a)
    val onPrimary get() = Color(b)
    val primaryContainer get() = Color(c)
    val onPrimaryContainer get() = Color(d)
    val inversePrimary get() = Color(e)
    val secondary get() = Color(f)
    val onSecondary get() = Color(g)
    val secondaryContainer get() = Color(h)
    val onSecondaryContainer get() = Color(i)
    val tertiary get() = Color(j)
    val onTertiary get() = Color(k)
    val tertiaryContainer get() = Color(l)
    val onTertiaryContainer get() = Color(m)
    val background get() = Color(n)
    val onBackground get() = Color(o)
    val surface get() = Color(p)
    val onSurface get() = Color(q)
    val surfaceVariant get() = Color(r)
    val onSurfaceVariant get() = Color(s)
    val surfaceTint get() = Color(t)
    val inverseSurface get() = Color(u)
    val inverseOnSurface get() = Color(v)
    val error get() = Color(w)
    val onError get() = Color(x)
    val errorContainer get() = Color(y)
    val onErrorContainer get() = Color(z)
    val outline get() = Color(A)
    val outlineVariant get() = Color(B)
    val scrim get() = Color(C)
    val surfaceBright get() = Color(D)
    val surfaceContainer get() = Color(E)
    val surfaceContainerHigh get() = Color(F)
    val surfaceContainerHighest get() = Color(G)
    val surfaceContainerLow get() = Color(H)
    val surfaceContainerLowest get() = Color(I)
    val surfaceDim get() = Color(J)
}

/** Material's baseline light scheme. */
fun lightColorScheme(): ColorScheme = ColorScheme(
    0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8, 0xFF1D192B,
    0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFE7E0EC,
    0xFF49454F, 0xFF6750A4, 0xFF313033, 0xFFF4EFF4, 0xFFB3261E, 0xFFFFFFFF, 0xFFF9DEDC, 0xFF410E0B, 0xFF79747E,
    0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0, 0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1,
)

/** The scheme in force (minified x0.j1_2.a). */
val LocalColorScheme = androidx.compose.runtime.staticCompositionLocalOf { lightColorScheme() }

/** Material's baseline dark scheme. */
fun darkColorScheme(): ColorScheme = ColorScheme(
    0xFFD0BCFF, 0xFF381E72, 0xFF4F378B, 0xFFEADDFF, 0xFF6750A4, 0xFFCCC2DC, 0xFF332D41, 0xFF4A4458, 0xFFE8DEF8,
    0xFFEFB8C8, 0xFF492532, 0xFF633B48, 0xFFFFD8E4, 0xFF1C1B1F, 0xFFE6E1E5, 0xFF1C1B1F, 0xFFE6E1E5, 0xFF49454F,
    0xFFCAC4D0, 0xFFD0BCFF, 0xFFE6E1E5, 0xFF313033, 0xFFF2B8B5, 0xFF601410, 0xFF8C1D18, 0xFFF9DEDC, 0xFF938F99,
    0xFF49454F, 0xFF000000, 0xFF3B383E, 0xFF211F26, 0xFF2B2930, 0xFF36343B, 0xFF1D1B20, 0xFF0F0D13, 0xFF141218,
)
