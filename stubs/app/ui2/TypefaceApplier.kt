// Stand-in for material's resource font callback (under the name MultiHolder uses): applyTypeface(typeface) = a font
// was loaded, apply it. In the file's own package: a stand-in package named `fonts` would put a fonts/ folder on the
// test class path, where Robolectric's native graphics looks for the system fonts.
package app.ui2

interface TypefaceApplier {
    fun applyTypeface(typeface: android.graphics.Typeface)
}
