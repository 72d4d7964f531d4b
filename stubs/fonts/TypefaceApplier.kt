// Stand-in for material's resource font callback (under the name MultiHolder uses): applyTypeface(typeface) = a font
// was loaded, apply it.
package fonts

interface TypefaceApplier {
    fun applyTypeface(typeface: android.graphics.Typeface)
}
