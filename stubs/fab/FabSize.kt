// Stand-in for material's ExtendedFloatingActionButton.Size (under the name MultiHolder uses): the button's width,
// height, start/end (primary/secondary) padding and layout params in one state.
package fab

interface FabSize {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPrimaryPadding(): Int
    fun getSecondaryPadding(): Int
    fun getLayoutParams(): android.view.ViewGroup.LayoutParams
}
