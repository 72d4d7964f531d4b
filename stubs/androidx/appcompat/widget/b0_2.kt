// Not an appcompat class: Jetpack Compose foundation's lazy list key/index map over the nearest item range (minified
// androidx.appcompat.widget.b0_2), as app.config.MultiStepLambda kind 2 builds it: the range and the list's content.
package androidx.appcompat.widget

class b0_2(@JvmField val range: IntRange, @JvmField val content: Any?)
