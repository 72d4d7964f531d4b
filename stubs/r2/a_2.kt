// Stand-in for Jetpack Compose ui (minified r2.a_2 = AccessibilityAction): an action's label and what it runs.
package r2

class a_2<T : Function<Boolean>>(val label: String?, val action: T?)
