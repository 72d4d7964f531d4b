// Stand-in for the minified string helper ie.h_2 of the app's build (a shrinker-merged class of
// kotlin string steps): p joins three parts into one string, as a string template does.
package ie

object h_2 {
    @JvmStatic
    fun p(first: Any?, middle: String, last: Any?): String = "$first$middle$last"
}
